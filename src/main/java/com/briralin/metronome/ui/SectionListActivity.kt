/*
 * Edits a copy of one plan's sections and writes the copy back only when save is pressed, so
 * leaving by back discards every change. The adapter and the add and edit callbacks share the
 * sections list: each change is made in the list first, and then the adapter is told which
 * position changed. Every dialog gets a fresh SectionViewModel, and an OK with an empty field
 * leaves the list untouched.
 */
package com.briralin.metronome.ui

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.briralin.metronome.R
import com.briralin.metronome.databinding.ActivitySectionListBinding
import com.briralin.metronome.databinding.DialogSectionEditBinding
import com.briralin.metronome.model.Section
import com.briralin.metronome.viewmodel.SectionListViewModel
import com.briralin.metronome.viewmodel.SectionViewModel
import com.drake.brv.linear
import com.drake.brv.setup

/**
 * The intent key under which PlayActivity sends a plan's id.
 */
const val EXTRA_PLAN_ID = "planId"

/**
 * Edits the sections of the plan with the id [EXTRA_PLAN_ID]; they are stored only by save.
 */
class SectionListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySectionListBinding>(this, R.layout.activity_section_list)
        val vm = ViewModelProvider(this)[SectionListViewModel::class.java]
        binding.vm = vm
        binding.lifecycleOwner = this
        // toMutableList copies the loaded list, so edits change only this copy until save.
        val sections = vm.loadListData(intent.getStringExtra(EXTRA_PLAN_ID)).toMutableList()
        title = getString(R.string.edit_plan_title, vm.getCurrentPlanName())
        val adapter = binding.rvList.linear().setup {
            addType<Section>(R.layout.item_section_edit)
            onClick(R.id.btn_edit) {
                // Copied now: the OK callback runs after the dialog closes, when this holder may
                // already show another row.
                val position = modelPosition
                editSection(getModel()) {
                    // Section's numbers are read-only, so an edit swaps in the new object at the
                    // same position.
                    sections[position] = it
                    notifyItemChanged(position)
                }
            }
        }
        adapter.models = sections
        binding.btnAdd.setOnClickListener {
            editSection(null) {
                sections.add(it)
                // Notified after the add, so size - 1 is the index of the appended section.
                adapter.notifyItemInserted(sections.size - 1)
            }
        }
        binding.btnSave.setOnClickListener {
            // The only way edits leave this screen; PlayActivity picks them up when its onResume
            // reloads.
            vm.saveListData(sections)
            finish()
        }
    }

    /** The section dialog, with [section]'s numbers or empty; OK with no empty field gives [onOk] the result. */
    private fun editSection(section: Section?, onOk: (Section) -> Unit) {
        // Created directly rather than through ViewModelProvider, so each dialog starts from its
        // own fields and nothing carries over between dialogs.
        val m = SectionViewModel()
        section?.let(m::setSection)
        val dialog = DialogSectionEditBinding.inflate(layoutInflater)
        dialog.m = m
        // Needed for LiveData in the dialog layout to update while the dialog is shown.
        dialog.lifecycleOwner = this
        AlertDialog.Builder(this)
            .setView(dialog.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (m.checkEmpty()) {
                    Toast.makeText(this, "有空的输入，小节未改动", Toast.LENGTH_SHORT).show()
                } else {
                    onOk(m.getSection())
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
