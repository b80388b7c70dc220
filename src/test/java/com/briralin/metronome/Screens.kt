/*
 * Screens start through Robolectric, and the main looper is drained afterwards so that posted work
 * has already run. texts flattens a view tree into its visible strings in child order. rows lays a
 * RecyclerView out in a fixed, tall box, so that every row exists as a child before it is read.
 */
package com.briralin.metronome

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briralin.metronome.ui.PlayActivity

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Helpers of the screen tests: the launcher, the main looper, and what a screen shows. */
fun launch(): ActivityController<PlayActivity> = Robolectric.buildActivity(PlayActivity::class.java).setup().also { idle() }

/**
 * Runs everything already due on the main looper without advancing its clock, unlike PlayerTest's
 * later.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Every text that [view] and the visible views in it show, in layout order. */
fun texts(view: View): List<String> = when {
    // A hidden or gone view is skipped along with everything inside it; only each view's own
    // visibility flag is checked.
    view.visibility != View.VISIBLE -> emptyList()
    // Checked before ViewGroup, so a TextView's children are not visited; buttons and check boxes
    // count here, being TextViews.
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of each row of [list]. */
fun rows(list: RecyclerView): List<List<String>> {
    // 800 by 4000 px, enough for every row of these short lists to be created, since only laid-out
    // rows are children.
    list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 800, 4000)
    // For a linear list, child order is position order.
    return (0 until list.childCount).map { texts(list.getChildAt(it)) }
}
