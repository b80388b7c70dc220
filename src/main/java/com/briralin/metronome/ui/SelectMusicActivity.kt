/*
 * Media loading waits on read permission: if it is already granted, the list loads in onCreate;
 * otherwise it loads after a granting answer to the request. Selection lives in two places that
 * select keeps in step: each MusicItem's flag, which its row follows, and the view model's current
 * item and name, which OK and the header read. Only OK with a marked track changes the stored uri
 * and name, and cancel leaves both as they were.
 */
package com.briralin.metronome.ui

import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.briralin.metronome.R
import com.briralin.metronome.databinding.ActivitySelectMusicBinding
import com.briralin.metronome.model.MusicItem
import com.briralin.metronome.util.PlanStorage
import com.briralin.metronome.viewmodel.BgMusicSelectVm
import com.briralin.metronome.viewmodel.SP_BG_NAME
import com.briralin.metronome.viewmodel.SP_BG_URI
import com.drake.brv.BindingAdapter
import com.drake.brv.linear
import com.drake.brv.setup

/**
 * Lists the device's audio; OK stores the selected track as the background music.
 */
class SelectMusicActivity : AppCompatActivity() {
    /**
     * Chosen once per instance from the running API level; the check in onCreate and the request
     * must name the same permission.
     */
    private val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_AUDIO
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    private lateinit var vm: BgMusicSelectVm
    private lateinit var adapter: BindingAdapter
    /**
     * The items the rows show, which select walks to clear every other flag; it stays empty until
     * loadMusic runs, so no tap can come earlier.
     */
    private var items = emptyList<MusicItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySelectMusicBinding>(this, R.layout.activity_select_music)
        vm = ViewModelProvider(this)[BgMusicSelectVm::class.java]
        binding.vm = vm
        binding.lifecycleOwner = this
        adapter = binding.rvMusic.linear().setup {
            addType<MusicItem>(R.layout.item_music)
            // getModel is the tapped row's MusicItem, the same object held in items, which select
            // compares by identity.
            onClick(R.id.item_music_wrapper) { select(getModel()) }
        }
        binding.btnOk.setOnClickListener {
            // Nothing is written when no row was marked, so an earlier choice survives OK.
            vm.curSelectedItem?.let {
                // Both keys go in one edit, so name and uri change together; apply updates the
                // in-memory preferences at once, so PlayActivity's onResume already reads the new
                // name.
                PlanStorage.prefs.edit().putString(SP_BG_URI, it.uri).putString(SP_BG_NAME, it.name).apply()
            }
            finish()
        }
        binding.btnCancel.setOnClickListener { finish() }
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadMusic()
        } else {
            // Request code 0 is not compared in onRequestPermissionsResult, which looks only at
            // the first result.
            ActivityCompat.requestPermissions(this, arrayOf(permission), 0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull also covers an empty result, as when the request is interrupted; a denial
        // leaves the list empty.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            loadMusic()
        }
    }

    /**
     * Queries ids and titles sorted by title and makes each id a content uri by appending it to
     * the collection uri; for example, id 12 gives EXTERNAL_CONTENT_URI followed by /12.
     */
    private fun loadMusic() {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE)
        val found = ArrayList<MusicItem>()
        // A null cursor leaves the list empty; use closes the cursor after the loop.
        contentResolver.query(uri, projection, null, null, MediaStore.Audio.Media.TITLE)?.use {
            while (it.moveToNext()) {
                // Column 0 is _ID and column 1 is TITLE, following the projection's order.
                found += MusicItem(it.getString(1), ContentUris.withAppendedId(uri, it.getLong(0)).toString())
            }
        }
        items = found
        adapter.models = items
    }

    private fun select(item: MusicItem) {
        // Sets this item's flag true and every other flag false, so at most one row is checked;
        // each setter call notifies its own row.
        items.forEach { it.selected = it === item }
        vm.curSelectedItem = item
        // The name drives the header text; curSelectedItem is what OK stores.
        vm.curSelectedName.value = item.name
    }
}
