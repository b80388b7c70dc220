/*
 * Selection changes go through notifyChange, which marks every property of the item as changed, so
 * the bound row redraws without the list adapter being told.
 */
package com.briralin.metronome.model

import androidx.databinding.BaseObservable

/**
 * One audio track of the device; its row is bound to it and follows [selected].
 */
class MusicItem(val name: String, val uri: String) : BaseObservable() {
    var selected = false
        set(value) {
            field = value
            notifyChange()
        }
}
