/*
 * Loads a plan's sections for the list screen and writes the edited list back to that plan.
 * loadListData remembers the plan's id and name; before any load, or while they are blank, the
 * selected plan is used instead.
 */
package com.briralin.metronome.viewmodel

import com.briralin.metronome.model.Section
import com.briralin.metronome.util.PlanStorage

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SectionListViewModel : BaseViewModel() {
    private var storedPlanId: String = ""
    private var storedPlanName: String = ""

    fun loadListData(planId: String?): List<Section> {
        val plan = PlanStorage.getPlanOrSelected(planId)
        storedPlanId = plan.id
        storedPlanName = plan.name
        return PlanStorage.copySections(plan.sections)
    }

    fun saveListData(listData: List<*>?) {
        // Items that are not sections are dropped, and a null list stores an empty section list.
        val sections = listData?.filterIsInstance<Section>() ?: emptyList()
        PlanStorage.updatePlanSections(getCurrentPlanId(), sections)
    }

    fun getCurrentPlanId(): String = if (storedPlanId.isNotBlank()) {
        storedPlanId
    } else {
        PlanStorage.getPlanOrSelected(null).id
    }

    fun getCurrentPlanName(): String = if (storedPlanName.isNotBlank()) {
        storedPlanName
    } else {
        PlanStorage.getPlanOrSelected(null).name
    }
}
