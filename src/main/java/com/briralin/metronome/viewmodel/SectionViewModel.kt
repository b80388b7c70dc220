/*
 * Holds one section's repeat count, length and delay as editable text, filled from a section and
 * parsed back into a new one once none is empty.
 */
package com.briralin.metronome.viewmodel

import androidx.lifecycle.MutableLiveData

import com.briralin.metronome.model.Section

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SectionViewModel : BaseViewModel() {
    val repeatNum = MutableLiveData("")
    val length = MutableLiveData("")
    val delay = MutableLiveData("")

    fun setSection(section: Section) {
        repeatNum.value = section.repeatNum.toString()
        length.value = section.length.toString()
        delay.value = section.delay.toString()
    }

    fun checkEmpty(): Boolean {
        return repeatNum.value.isNullOrEmpty() ||
                length.value.isNullOrEmpty() ||
                delay.value.isNullOrEmpty()
    }

    /**
     * A null or empty field fails here, so check checkEmpty first; text that is not a number still
     * throws NumberFormatException.
     */
    fun getSection(): Section {
        return Section(
            repeatNum.value!!.toInt(),
            length.value!!.toLong(),
            delay.value!!.toLong()
        )
    }
}
