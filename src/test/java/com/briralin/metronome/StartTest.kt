/*
 * Robolectric tests of first launch and of PlanStorage. The launcher shows the default plan 默认计划,
 * and first use stores exactly that one plan and selects it. A selected plan survives a fresh init
 * and is given for a null or unknown id.
 */
package com.briralin.metronome

import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.briralin.metronome.util.PlanStorage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsTheDefaultPlan() {
        val activity = launch().get()
        assertEquals("默认计划", activity.findViewById<Spinner>(R.id.spinner_plan).selectedItem)
        assertEquals(
            listOf(listOf("节拍间隔: 1 秒", "共 4 拍", "节后休息: 2 秒")),
            rows(activity.findViewById<RecyclerView>(R.id.rv_play)).take(1)
        )
        val shown = texts(activity.findViewById(android.R.id.content))
        // containsAll ignores order and any other texts on the screen.
        assertTrue(shown.containsAll(listOf("当前第1 小节", "0", "背景音乐: ", "暂停")))
    }

    @Test
    fun firstUseStoresOneSelectedDefaultPlan() {
        val plans = PlanStorage.getPlans()
        assertEquals(listOf("默认计划"), plans.map { it.name })
        assertTrue(plans[0].sections.isNotEmpty())
        // A second read must give the same list, so reading does not add the default plan again.
        assertEquals(plans, PlanStorage.getPlans())
        assertEquals(plans[0], PlanStorage.getPlanOrSelected(null))
    }

    @Test
    fun selectedPlanOutlivesTheStorageInstanceAndAnswersUnknownIds() {
        val second = PlanStorage.addPlan("第二", PlanStorage.defaultSections())
        PlanStorage.selectPlan(second.id)
        PlanStorage.init(RuntimeEnvironment.getApplication())
        assertEquals(second, PlanStorage.getPlanOrSelected(null))
        // An unknown id falls back to the selected plan just as null does, while a known id gives
        // its own plan.
        assertEquals(second, PlanStorage.getPlanOrSelected("no such id"))
        assertEquals("默认计划", PlanStorage.getPlanOrSelected(PlanStorage.getPlans()[0].id).name)
    }
}
