/*
 * Drives a run's timing and controls by advancing the main looper's clock instead of waiting.
 * Before each test the selected plan's sections are replaced by two short ones, and a media entry
 * is registered for one track uri. That gives a run of 3.5 s: beats at 0 and 1000 ms, a 500 ms
 * rest, the second section's only beat at 2500 ms, and the end 1000 ms later. Beats are counted as
 * tones played through ToneGenerator, and the screen is reduced to its section label, beat number
 * and each row's playing badge. Pause, stop, a track chosen mid-run, a recreated screen and a run
 * with no track are each checked against that timeline.
 */
package com.briralin.metronome

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.briralin.metronome.model.Section
import com.briralin.metronome.ui.PlayActivity
import com.briralin.metronome.ui.SelectMusicActivity
import com.briralin.metronome.util.PlanStorage
import com.briralin.metronome.viewmodel.PlayViewModel
import com.briralin.metronome.viewmodel.SP_BG_URI

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToneGenerator
import org.robolectric.shadows.util.DataSource

import java.lang.ref.WeakReference
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * Has a media entry from setup; it becomes the background track only where a test writes it to
     * SP_BG_URI.
     */
    private val track = "content://media/external/audio/media/7"

    /** A plan of two sections: 2 beats 1 s apart with 0.5 s rest, then 1 beat. */
    @Before
    fun twoShortSections() {
        // getPlanOrSelected(null) also seeds the store, so it is the default plan whose sections
        // are replaced.
        PlanStorage.updatePlanSections(PlanStorage.getPlanOrSelected(null).id, listOf(Section(2, 1000, 500), Section(1, 1000, 0)))
        // MediaInfo(60000, 0) describes a 60 s track with no preparation delay, so a player for it
        // can reach STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(track)), MediaInfo(60000, 0))
    }

    /**
     * Advances the looper clock by ms and runs everything that falls due within that span.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Tones played so far in the whole test, one per beat.
     */
    private fun tones() = ShadowToneGenerator.getPlayedTones().size

    private fun PlayActivity.press(id: Int) {
        findViewById<Button>(id).performClick()
        idle()
    }

    /** The section label, the beat, and each row's badge. */
    private fun PlayActivity.shown(): List<Any> {
        // Keeps the texts that start with the section label's prefix, and those made only of
        // digits, which are the beat number.
        val labels = texts(findViewById(android.R.id.content)).filter { it.startsWith("当前第") || it.matches(Regex("\\d+")) }
        // Each row is reduced to whether it shows the playing badge.
        return labels + rows(findViewById<RecyclerView>(R.id.rv_play)).map { it.contains("播放中") }
    }

    @Test
    fun playPauseResumeAndTheRunEndingByItself() {
        val activity = launch().get()
        activity.press(R.id.btn_start)
        // Start plays the first beat at once: section 1, beat 1, the first row marked.
        assertEquals(listOf("当前第1 小节", "1", true, false), activity.shown())
        assertEquals(1, tones())
        // During a run, start and the plan spinner are disabled and stop is enabled.
        assertFalse(activity.findViewById<Button>(R.id.btn_start).isEnabled)
        assertFalse(activity.findViewById<View>(R.id.spinner_plan).isEnabled)
        assertTrue(activity.findViewById<Button>(R.id.btn_stop).isEnabled)

        later(1000)
        // At 1000 ms comes the second beat of section 1.
        assertEquals(listOf("当前第1 小节", "2", true, false), activity.shown())
        activity.press(R.id.btn_pause)
        // While paused, the pause button carries a different label; it changes back on resume.
        assertEquals("继续", activity.findViewById<TextView>(R.id.btn_pause).text)
        later(10000)
        // Ten seconds of pause play no beat, so the count stays at 2.
        assertEquals(2, tones())
        activity.press(R.id.btn_pause)
        assertEquals("暂停", activity.findViewById<TextView>(R.id.btn_pause).text)

        // the last beat's interval and the rest, less what had passed before the pause
        later(1400)
        // The pause came 0 ms into the 1000 + 500 ms wait after beat 2, so 1500 ms remain; 1400 ms
        // in, it is still beat 2.
        assertEquals(listOf("当前第1 小节", "2", true, false), activity.shown())
        later(100)
        // At 1500 ms the second section starts with its only beat, the third tone.
        assertEquals(listOf("当前第2 小节", "1", false, true), activity.shown())
        assertEquals(3, tones())

        later(1000)
        // Its 1000 ms beat and 0 ms rest end the run: the screen shows section 1, beat 0 and no
        // marked row.
        assertEquals(listOf("当前第1 小节", "0", false, false), activity.shown())
        assertTrue(activity.findViewById<Button>(R.id.btn_start).isEnabled)
        // The end of the run plays no tone.
        assertEquals(3, tones())
    }

    @Test
    fun stopEndsTheRunAndTheTrack() {
        // Stored before launch, so start finds a track to play alongside the beats.
        PlanStorage.prefs.edit().putString(SP_BG_URI, track).apply()
        val activity = launch().get()
        val vm = ViewModelProvider(activity)[PlayViewModel::class.java]
        activity.press(R.id.btn_start)
        // The shadow of the player that start created; pause and resume must move it between
        // STARTED and PAUSED.
        val player = shadowOf(vm.player)
        assertEquals(State.STARTED, player.state)
        activity.press(R.id.btn_pause)
        assertEquals(State.PAUSED, player.state)
        activity.press(R.id.btn_pause)
        assertEquals(State.STARTED, player.state)

        activity.press(R.id.btn_stop)
        // Stop releases the player, putting it in END, and drops the reference.
        assertEquals(State.END, player.state)
        assertNull(vm.player)
        // The same idle display as a run that ended by itself, with the pause label reset.
        assertEquals(listOf("当前第1 小节", "0", false, false), activity.shown())
        assertEquals("暂停", activity.findViewById<TextView>(R.id.btn_pause).text)
        later(5000)
        // Five seconds after stop the count is still the one tone from start.
        assertEquals(1, tones())
    }

    @Test
    fun aTrackChosenDuringARunIsNamedOnReturn() {
        val controller = launch()
        val activity = controller.get()
        activity.press(R.id.btn_start)
        // Provider and grant are set up mid-run, so the music screen can list tracks.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MusicTest.Tracks())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        activity.press(R.id.btn_bg_setting)
        val music = Robolectric.buildActivity(SelectMusicActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = music.findViewById<RecyclerView>(R.id.rv_music)
        rows(list)
        // The second row, the track with id 12.
        list.getChildAt(1).performClick()
        music.findViewById<Button>(R.id.btn_ok).performClick()
        // Pausing and resuming the play screen triggers onResume, which mid-run re-reads only the
        // track name.
        controller.pause().resume()
        idle()
        assertEquals("背景音乐: 夜曲", activity.findViewById<TextView>(R.id.tv_currentBgMusic).text)
        // The clock has not moved, so the run still shows section 1, beat 1.
        assertEquals(listOf("当前第1 小节", "1", true, false), activity.shown())
    }

    @Test
    fun thePlayScreenCreatedAnewDuringARunShowsItsSections() {
        val controller = launch()
        controller.get().press(R.id.btn_start)
        later(1000)
        // Held weakly, so the test can see whether anything still refers to the old screen.
        val old = WeakReference(controller.get())
        // recreate destroys the screen and builds a new one that reuses the retained view model.
        val activity = controller.recreate().get()
        idle()
        // the view model outlives the old screen without keeping it
        repeat(3) { System.gc() }
        assertNull(old.get())
        // The new screen's spinner shows the running plan.
        assertEquals(PlanStorage.getPlanOrSelected(null).name, activity.findViewById<Spinner>(R.id.spinner_plan).selectedItem)
        // Recreated 1000 ms in, so it is still beat 2 with the first row marked.
        assertEquals(listOf("当前第1 小节", "2", true, false), activity.shown())
        later(1500)
        // 1500 ms later the 1000 + 500 ms wait after beat 2 is over, and section 2 begins with the
        // third tone.
        assertEquals(listOf("当前第2 小节", "1", false, true), activity.shown())
        assertEquals(3, tones())
    }

    @Test
    fun aRunWithoutStoredTrackPlaysTheBeatsAlone() {
        val activity = launch().get()
        activity.press(R.id.btn_start)
        // With no SP_BG_URI stored, start makes no player.
        assertNull(ViewModelProvider(activity)[PlayViewModel::class.java].player)
        later(2500)
        // At 2500 ms both beats and the rest of section 1 are over, and the beats went on without
        // a track.
        assertEquals(listOf("当前第2 小节", "1", false, true), activity.shown())
    }
}
