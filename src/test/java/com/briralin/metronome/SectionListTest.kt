/*
 * Robolectric tests of the section list screen, opened from the play screen's settings button.
 * Sections change through the AlertDialog behind a row's edit button or the add button. Saving
 * must finish the list and reach the play screen. Leaving by back must store nothing, and an
 * emptied field must keep the section.
 */
package com.briralin.metronome

import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.briralin.metronome.ui.PlayActivity
import com.briralin.metronome.ui.SectionListActivity
import com.briralin.metronome.util.PlanStorage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SectionListTest {
    private fun openFromPlayScreen(): Pair<ActivityController<PlayActivity>, SectionListActivity> {
        val play = launch()
        play.get().findViewById<Button>(R.id.btn_go_setting).performClick()
        // Robolectric only records the intent given to startActivity, so the list screen is built
        // here from that intent. The play controller is returned as well, so a test can pause and
        // resume it later.
        val intent = shadowOf(play.get()).nextStartedActivity
        val list = Robolectric.buildActivity(SectionListActivity::class.java, intent).setup().get()
        idle()
        return play to list
    }

    /** Opens the section dialog with [open], types [fields] (length, repeat, delay) where not null, and presses OK. */
    private fun editInDialog(open: Button, vararg fields: String?) {
        open.performClick()
        idle()
        // getLatestDialog gives the dialog shown last, which is why the click is idled first.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // zip pairs only as many ids as fields were given, and a null skips its field, so (null,
        // "6", null) changes only the repeat count.
        listOf(R.id.et_length, R.id.et_repeat, R.id.et_delay).zip(fields).forEach { (id, text) ->
            if (text != null) dialog.findViewById<EditText>(id)!!.setText(text)
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun editButton(list: RecyclerView, row: Int): Button {
        // Its result is dropped. getChildAt then takes the row'th attached child view, which
        // matches the adapter position while the list sits at its first row.
        rows(list)
        return list.getChildAt(row).findViewById(R.id.btn_edit)
    }

    @Test
    fun editedAndAddedSectionsAreSavedAndShownOnThePlayScreen() {
        val (play, list) = openFromPlayScreen()
        assertEquals(list.getString(R.string.edit_plan_title, "默认计划"), list.title)
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        editInDialog(editButton(rv, 0), null, "6", null)
        editInDialog(list.findViewById(R.id.btn_add), "3000", "2", "5000")
        // Row 0 now shows 共6拍 from the edited repeat of 6, while its interval of 1 second and rest
        // of 2 seconds stay as they were.
        assertEquals(listOf("两次间隔1秒", "共6拍", "节后休息：2秒", "编辑"), rows(rv)[0])
        list.findViewById<Button>(R.id.btn_save).performClick()
        assertTrue(list.isFinishing)

        play.pause().resume()
        idle()
        val shown = rows(play.get().findViewById(R.id.rv_play))
        // Four rows means the default plan holds three sections here, so the added one is last.
        // Its 3000 and 5000 show as 3 and 5 seconds, and the play screen puts spaces around the
        // number where the list does not.
        assertEquals(4, shown.size)
        assertEquals("共 6 拍", shown[0][1])
        assertEquals(listOf("节拍间隔: 3 秒", "共 2 拍", "节后休息: 5 秒"), shown[3])
    }

    @Test
    fun dialogShowsTheSectionAndAnEmptyFieldKeepsIt() {
        val (_, list) = openFromPlayScreen()
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        editButton(rv, 0).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("1000", dialog.findViewById<EditText>(R.id.et_length)!!.text.toString())
        dialog.findViewById<EditText>(R.id.et_length)!!.setText("")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The toast reports the empty input, and the first row still shows its old 1-second
        // interval.
        assertEquals("有空的输入，小节未改动", ShadowToast.getTextOfLatestToast())
        assertEquals("两次间隔1秒", rows(rv)[0][0])
    }

    @Test
    fun leavingWithoutSaveStoresNothing() {
        val before = PlanStorage.getPlanOrSelected(null).sections
        val (_, list) = openFromPlayScreen()
        editInDialog(list.findViewById(R.id.btn_add), "1000", "1", "0")
        assertEquals(4, rows(list.findViewById(R.id.rv_list)).size)
        list.onBackPressed()
        assertEquals(before, PlanStorage.getPlanOrSelected(null).sections)
    }
}
