/*
 * Holds the chosen background music item, and its name as observable text that starts empty.
 */
package com.briralin.metronome.viewmodel

import androidx.lifecycle.MutableLiveData

import com.briralin.metronome.model.MusicItem

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class BgMusicSelectVm : BaseViewModel() {
    //当前选择的bg music
    var curSelectedItem: MusicItem? = null
    val curSelectedName = MutableLiveData<String>("")
}
