package com.briralin.metronome.viewmodel

/**
 * Renaming these keys makes values saved under the old names unreachable.
 */
const val SP_BG_URI = "bgUri"
const val SP_BG_NAME = "bgName"
const val RESUME = "继续"
const val PAUSE = "暂停"
