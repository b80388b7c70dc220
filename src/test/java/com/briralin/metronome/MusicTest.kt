/*
 * Reaches the background-track screen as a user would: by tapping the play screen's button and
 * starting the intent that it sent. A ContentProvider registered under the MediaStore authority
 * answers every query with the same two rows, so the screen always lists exactly those tracks.
 * Each test then checks the screen's state and the stored preference keys. The next play screen
 * shows what the store holds.
 */
package com.briralin.metronome

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briralin.metronome.ui.SelectMusicActivity
import com.briralin.metronome.util.PlanStorage
import com.briralin.metronome.viewmodel.SP_BG_NAME
import com.briralin.metronome.viewmodel.SP_BG_URI

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/**
 * Each test gets a fresh application and fresh preferences, so a stored track does not carry over
 * between tests.
 */
@RunWith(RobolectricTestRunner::class)
class MusicTest {
    /** The media store: two tracks. */
    class Tracks : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores uri, selection and order and returns its rows as given, so the activity's sort
         * by title has no effect; projection supplies the column names, so values follow the _ID,
         * TITLE order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(projection).apply {
                // Ids 11 and 12, which the activity appends to the collection uri.
                addRow(arrayOf<Any>(11L, "晨光"))
                addRow(arrayOf<Any>(12L, "夜曲"))
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun mediaStore() {
        // Registered before each test, so the activity's media query reaches Tracks.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Tracks())
    }

    /**
     * Grants before launch because the music screen checks the permission in onCreate;
     * READ_MEDIA_AUDIO is the permission it asks for here, as the permission test asserts.
     */
    private fun openFromPlayScreen(granted: Boolean = true): SelectMusicActivity {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val play = launch().get()
        play.findViewById<Button>(R.id.btn_bg_setting).performClick()
        // Built from the intent that the play screen started, so the test follows the button's
        // real target.
        val music = Robolectric.buildActivity(SelectMusicActivity::class.java, shadowOf(play).nextStartedActivity).setup().get()
        idle()
        return music
    }

    /**
     * Lays the list out first; without that, the RecyclerView has no row views to click.
     */
    private fun tapRow(list: RecyclerView, row: Int) {
        rows(list)
        list.getChildAt(row).performClick()
        idle()
    }

    @Test
    fun chosenTrackIsStoredAndNamedOnThePlayScreen() {
        val music = openFromPlayScreen()
        val list = music.findViewById<RecyclerView>(R.id.rv_music)
        // Titles appear in provider order, each after an empty text from the row layout.
        assertEquals(listOf(listOf("", "晨光"), listOf("", "夜曲")), rows(list))
        tapRow(list, 0)
        // Tapping the second row must clear the first: the selection is exclusive.
        tapRow(list, 1)
        rows(list)
        assertFalse(list.getChildAt(0).findViewById<CheckBox>(R.id.cb_music).isChecked)
        assertTrue(list.getChildAt(1).findViewById<CheckBox>(R.id.cb_music).isChecked)
        // The header follows the last tap.
        assertEquals("夜曲", music.findViewById<TextView>(R.id.tv_current).text)
        music.findViewById<Button>(R.id.btn_ok).performClick()
        assertTrue(music.isFinishing)
        // The collection uri plus id 12, the provider's second row.
        assertEquals(trackUri(12), PlanStorage.prefs.getString(SP_BG_URI, null))

        // A new play screen reads the stored name in onResume and shows it after its label.
        val play = launch().get()
        assertEquals("背景音乐: 夜曲", play.findViewById<TextView>(R.id.tv_currentBgMusic).text)
    }

    @Test
    fun cancelKeepsTheOldTrackAndOkWithoutChoiceStoresNothing() {
        // Seeds an earlier choice, so the test can check that it survives.
        PlanStorage.prefs.edit().putString(SP_BG_URI, "content://media/old").putString(SP_BG_NAME, "旧曲").apply()
        val cancelled = openFromPlayScreen()
        // A tap changes only the in-screen selection; nothing is stored before OK.
        tapRow(cancelled.findViewById(R.id.rv_music), 0)
        cancelled.findViewById<Button>(R.id.btn_cancel).performClick()
        assertTrue(cancelled.isFinishing)
        assertEquals("旧曲", PlanStorage.prefs.getString(SP_BG_NAME, null))

        val unchosen = openFromPlayScreen()
        // OK with no tap finds no current item, so both keys keep the seeded values.
        unchosen.findViewById<Button>(R.id.btn_ok).performClick()
        assertTrue(unchosen.isFinishing)
        assertEquals("content://media/old", PlanStorage.prefs.getString(SP_BG_URI, null))
    }

    @Test
    fun tracksAreListedOnceThePermissionIsGranted() {
        // Without the grant, onCreate requests the permission and loads nothing.
        val music = openFromPlayScreen(granted = false)
        val list = music.findViewById<RecyclerView>(R.id.rv_music)
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(music).lastRequestedPermission.requestedPermissions[0])
        assertEquals(0, rows(list).size)
        // Delivers a grant by calling the callback directly, which runs loadMusic.
        music.onRequestPermissionsResult(0, arrayOf(Manifest.permission.READ_MEDIA_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(2, rows(list).size)
    }

    /**
     * The form loadMusic stores: the collection uri, a slash and the id.
     */
    private fun trackUri(id: Long) = "${MediaStore.Audio.Media.EXTERNAL_CONTENT_URI}/$id"
}
