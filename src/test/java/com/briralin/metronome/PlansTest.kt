/*
 * Drives the spinner and the add-plan dialog on the play screen as a user would. Each test starts
 * from a store that getPlans seeds with a single default plan. Every check looks at both the
 * screen and PlanStorage, so a choice or a new plan must be persisted as well as shown. createPlan
 * is also called directly to see which string resource each refusal carries, and that a refusal
 * stores nothing.
 */
package com.briralin.metronome

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.briralin.metronome.model.Section
import com.briralin.metronome.util.PlanStorage
import com.briralin.metronome.viewmodel.PlayViewModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlansTest {
    @Test
    fun pickingThePlanShowsAndKeepsIt() {
        // addPlan's own getPlans seeds the default plan first, so this plan is listed second.
        val second = PlanStorage.addPlan("慢练", listOf(Section(2, 3000, 0)))
        val activity = launch().get()
        val spinner = activity.findViewById<Spinner>(R.id.spinner_plan)
        // The seeded plan plus this one.
        assertEquals(2, spinner.count)
        spinner.setSelection(1)
        idle()
        // The single row of Section(2, 3000, 0): 3000 ms shown as 3 seconds, 2 beats and a rest of
        // 0.
        assertEquals(listOf(listOf("节拍间隔: 3 秒", "共 2 拍", "节后休息: 0 秒")), rows(activity.findViewById(R.id.rv_play)))
        // The pick is also stored as the selected plan.
        assertEquals(second.id, PlanStorage.getPlanOrSelected(null).id)
    }

    @Test
    fun addingAPlanByNameStoresSelectsAndShowsIt() {
        val activity = launch().get()
        activity.findViewById<Button>(R.id.btn_add_plan).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // AlertDialog puts the view from setView inside its custom frame, so the EditText is that
        // frame's first child.
        val name = dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText
        assertEquals(activity.getString(R.string.plan_name_hint), name.hint)
        name.setText("晨练")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val spinner = activity.findViewById<Spinner>(R.id.spinner_plan)
        assertEquals("晨练", spinner.selectedItem)
        assertEquals("晨练", PlanStorage.getPlanOrSelected(null).name)
        // Three rows, as many sections as defaultSections gives.
        assertEquals(3, rows(activity.findViewById<RecyclerView>(R.id.rv_play)).size)
    }

    @Test
    fun blankOrTakenNamesAreRefusedAndStoreNothing() {
        val activity = launch().get()
        // The same view model the screen uses, from the activity's store.
        val vm = ViewModelProvider(activity)[PlayViewModel::class.java]
        // A whitespace-only name counts as blank.
        val blank = vm.createPlan("  ")
        assertEquals(R.string.plan_name_required, blank.errorMessageRes)
        assertFalse(blank.success)
        // The seeded plan's name is already taken.
        assertEquals(R.string.plan_name_duplicate, vm.createPlan("默认计划").errorMessageRes)
        // Neither refusal stored a plan.
        assertEquals(1, PlanStorage.getPlans().size)

        activity.findViewById<Button>(R.id.btn_add_plan).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // OK with the field left empty goes through the toast branch.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(activity.getString(R.string.plan_name_required), ShadowToast.getTextOfLatestToast())
    }
}
