/*
 * The outcome of creating a plan: its id and sections, or a string resource naming the error.
 */
package com.briralin.metronome.viewmodel

import com.briralin.metronome.model.Section

data class PlanCreationResult(
    val planId: String? = null,
    val sections: List<Section> = emptyList(),
    val errorMessageRes: Int? = null
) {
    /**
     * An id together with an error resource still counts as a failure.
     */
    val success: Boolean
        get() = planId != null && errorMessageRes == null
}
