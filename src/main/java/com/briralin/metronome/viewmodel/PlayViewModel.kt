package com.briralin.metronome.viewmodel

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.ToneGenerator
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.briralin.metronome.R
import com.briralin.metronome.util.Plan
import com.briralin.metronome.util.PlanStorage

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Renaming these keys makes values saved under the old names unreachable.
 */
const val SP_BG_URI = "bgUri"
const val SP_BG_NAME = "bgName"
const val RESUME = "继续"
const val PAUSE = "暂停"

private const val BEEP_MS = 100

/**
 * The plans of the play screen and the player that runs the selected one: a tone on each beat,
 * the sections one after another, the background track looping beside them.
 */
class PlayViewModel : BaseViewModel() {
    /** The running section, from 0. */
    val curSectionIndex = MutableLiveData(0)
    /** The beat within the running section, from 1; 0 when idle. */
    val curPlayingIndex = MutableLiveData(0)
    val playing = ObservableBoolean(false)
    val curMusicName = MutableLiveData("")
    val pauseBtnText = MutableLiveData(PAUSE)

    var plans: List<Plan> = emptyList()
        private set
    var plan: Plan? = null
        private set
    val sections get() = plan?.sections.orEmpty()

    var player: MediaPlayer? = null
        private set
    private var tone: ToneGenerator? = null
    private val handler = Handler(Looper.getMainLooper())
    private val stepRunnable = Runnable { step() }
    private var nextStepAt = 0L
    private var pausedFor = 0L

    /** Reads the stored plans, the selected one and the track name. */
    fun load() {
        plans = PlanStorage.getPlans()
        plan = PlanStorage.getPlanOrSelected(null)
        curMusicName.value = PlanStorage.prefs.getString(SP_BG_NAME, "")
    }

    fun selectPlan(selected: Plan) {
        PlanStorage.selectPlan(selected.id)
        plan = selected
    }

    /** A new plan with the default sections, stored and selected unless its name is blank or taken. */
    fun createPlan(name: String): PlanCreationResult {
        val planName = name.trim()
        if (planName.isEmpty()) {
            return PlanCreationResult(errorMessageRes = R.string.plan_name_required)
        }
        if (PlanStorage.getPlans().any { it.name == planName }) {
            return PlanCreationResult(errorMessageRes = R.string.plan_name_duplicate)
        }
        val created = PlanStorage.addPlan(planName, PlanStorage.defaultSections())
        selectPlan(created)
        plans = PlanStorage.getPlans()
        return PlanCreationResult(created.id, created.sections)
    }

    fun start(context: Context) {
        playing.set(true)
        tone = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
        player = PlanStorage.prefs.getString(SP_BG_URI, null)?.let { MediaPlayer.create(context, Uri.parse(it)) }
        player?.isLooping = true
        player?.start()
        curSectionIndex.value = 0
        curPlayingIndex.value = 0
        nextStepAt = SystemClock.uptimeMillis()
        step()
    }

    /** Halts the beats and the track, or goes on from where they halted. */
    fun pause() {
        if (pauseBtnText.value == PAUSE) {
            pausedFor = nextStepAt - SystemClock.uptimeMillis()
            handler.removeCallbacks(stepRunnable)
            player?.pause()
            pauseBtnText.value = RESUME
        } else {
            schedule(SystemClock.uptimeMillis() + pausedFor)
            player?.start()
            pauseBtnText.value = PAUSE
        }
    }

    fun stop() {
        handler.removeCallbacks(stepRunnable)
        tone?.release()
        tone = null
        player?.release()
        player = null
        sections.forEach { it.playing = false }
        playing.set(false)
        curPlayingIndex.value = 0
        curSectionIndex.value = 0
        pauseBtnText.value = PAUSE
    }

    /** The next beat, or after a section's last beat and rest the first of the next section. */
    private fun step() {
        var index = curSectionIndex.value!!
        var beat = curPlayingIndex.value!! + 1
        if (beat > sections[index].repeatNum) {
            index++
            beat = 1
        }
        if (index == sections.size) {
            stop()
            return
        }
        val section = sections[index]
        sections.forEachIndexed { i, it -> it.playing = i == index }
        curPlayingIndex.value = beat
        // observers of the section index redraw the rows
        curSectionIndex.value = index
        tone?.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS)
        // from when this step was due, so that late steps do not add up
        schedule(nextStepAt + if (beat < section.repeatNum) section.length else section.length + section.delay)
    }

    private fun schedule(at: Long) {
        nextStepAt = at
        handler.postAtTime(stepRunnable, at)
    }

    override fun onCleared() {
        stop()
    }
}
