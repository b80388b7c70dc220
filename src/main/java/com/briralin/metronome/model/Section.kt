/*
 * Only the three constructor numbers take part in equals, copy and the stored JSON; playing is
 * never copied or stored and starts false.
 */
package com.briralin.metronome.model

/**
 * [repeatNum] beats, [length] ms from one beat to the next, then [delay] ms of rest before the next
 * section. [playing] marks the section that a run is in.
 */
data class Section(val repeatNum: Int, val length: Long, val delay: Long) {
    var playing = false
}
