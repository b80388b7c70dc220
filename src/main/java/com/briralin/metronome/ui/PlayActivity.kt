/*
 * Binds the play screen to a PlayViewModel that outlives the activity and keeps the section rows
 * in step with it. The plan spinner drives the choice of plan: a pick hands that plan to the view
 * model and shows its sections, and each change of the current section index redraws the rows. The
 * spinner is first filled in onResume, which reloads stored data only when no run is going. New
 * plans come from a name dialog whose result the view model checks before anything is shown.
 */
package com.briralin.metronome.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.briralin.metronome.R
import com.briralin.metronome.databinding.ActivityPlayBinding
import com.briralin.metronome.model.Section
import com.briralin.metronome.util.PlanStorage
import com.briralin.metronome.viewmodel.PlayViewModel
import com.briralin.metronome.viewmodel.SP_BG_NAME
import com.drake.brv.BindingAdapter
import com.drake.brv.linear
import com.drake.brv.setup

/**
 * The launcher: the plans, the selected plan's sections and the player's controls.
 */
class PlayActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlayBinding
    private lateinit var vm: PlayViewModel
    private lateinit var adapter: BindingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play)
        // Taken from the activity's ViewModelStore, so a recreated screen gets the same view model
        // and a run in progress keeps going.
        vm = ViewModelProvider(this)[PlayViewModel::class.java]
        binding.vm = vm
        // Needed so that LiveData used in the layout's expressions updates the views.
        binding.lifecycleOwner = this
        adapter = binding.rvPlay.linear().setup { addType<Section>(R.layout.item_play_section) }
        // Redraws every row whenever the current section index changes, which is how the playing
        // badge moves from row to row.
        vm.curSectionIndex.observe(this) { adapter.notifyDataSetChanged() }
        // Fires for user picks and also after showPlans sets a selection, so the view model's plan
        // and the rows follow whichever plan the spinner shows.
        binding.spinnerPlan.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes vm.plans because showPlans builds the spinner adapter from that
                // same list, in the same order.
                vm.selectPlan(vm.plans[position])
                // Read after selectPlan, so the rows are the sections of the plan just picked.
                adapter.models = vm.sections
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.btnAddPlan.setOnClickListener { showAddPlanDialog() }
        binding.btnGoSetting.setOnClickListener {
            // The editor is told the plan by id; the sections it saves appear here when onResume
            // reloads.
            startActivity(Intent(this, SectionListActivity::class.java).putExtra(EXTRA_PLAN_ID, vm.plan!!.id))
        }
        binding.btnBgSetting.setOnClickListener { startActivity(Intent(this, SelectMusicActivity::class.java)) }
        // Given the application context rather than the activity: the run outlives a recreated
        // screen, and the old screen must stay collectable.
        binding.btnStart.setOnClickListener { vm.start(applicationContext) }
        binding.btnPause.setOnClickListener { vm.pause() }
        binding.btnStop.setOnClickListener { vm.stop() }
    }

    /** Shows what the other screens stored; a running plan keeps its sections and its track. */
    override fun onResume() {
        super.onResume()
        // Mid-run, load() is skipped so vm.sections stays the list the run is marking; only the
        // name, which the music screen may have just stored, is re-read.
        if (vm.playing.get()) {
            // Falls back to an empty name when no track was ever stored.
            vm.curMusicName.value = PlanStorage.prefs.getString(SP_BG_NAME, "")
        } else {
            vm.load()
        }
        // Runs in both branches because onCreate never fills the spinner; this is its first fill
        // as well as its refresh.
        showPlans()
    }

    /**
     * Rebuilds the spinner from vm.plans and points it at vm.plan, matched by id, which stays
     * fixed while a plan's sections change.
     */
    private fun showPlans() {
        binding.spinnerPlan.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, vm.plans.map { it.name })
        binding.spinnerPlan.setSelection(vm.plans.indexOfFirst { it.id == vm.plan!!.id })
        // Shows the sections at once, without waiting for the spinner's listener.
        adapter.models = vm.sections
    }

    /**
     * Asks for a name and lets vm.createPlan decide; on success showPlans lists the new plan and
     * selects it as the view model's current plan.
     */
    private fun showAddPlanDialog() {
        val name = EditText(this)
        name.setHint(R.string.plan_name_hint)
        AlertDialog.Builder(this)
            .setTitle(R.string.add_plan_title)
            .setView(name)
            .setPositiveButton(R.string.ok) { _, _ ->
                val result = vm.createPlan(name.text.toString())
                // The dialog has closed either way; on failure nothing was stored, and the toast
                // gives the reason, a blank or a taken name.
                if (result.success) {
                    showPlans()
                } else {
                    // errorMessageRes is a string resource id, set whenever success is false.
                    Toast.makeText(this, result.errorMessageRes!!, Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
