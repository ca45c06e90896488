/*
 * Wires MainActivity's floating player to event-bus messages and to SpeakUtil's callbacks, with
 * FloatVoiceViewModel holding the shared state: currentId, status, floatShowFlag and currentUrl. A
 * start stops the old playback and fetches the item's voice and cover. loadSuccess then hands the
 * first part's url to applySpeakWorker. When a part ends, SpeakEnd plays url2 if one arrived, or
 * else asks the view model for the next id. A pause works through vm.status: steps that arrive
 * while paused are parked in held and run on resume, and closing drops them.
 */
package com.braranor.elder.helper

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.braranor.elder.MainActivity
import com.braranor.elder.data.VoiceData
import com.braranor.elder.utils.SpeakUtil
import com.braranor.elder.utils.VoiceStatus
import com.braranor.elder.vm.FloatVoiceViewModel
import com.braranor.elder.widget.MusicFloatView
import com.braranor.elder.widget.MusicSmallFloatView
import com.braranor.umelibrary.utils.SizeUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home screen's read-aloud player: it answers the voice events the lists and the detail post
 * ("VoicePlayValue", "FloatKey") and those of FloatVoiceViewModel's fetch ("loadSuccess",
 * "loadFail", "url2"), plays each item's voice (its two parts in turn, then the channel's next
 * item) through SpeakWorker and SpeakUtil, and shows the floating player or its small ball.
 */
class FloatVoiceHelper(private val activity: MainActivity) {
    /**
     * Scoped to the activity, so this is the same FloatVoiceViewModel the news fragments get
     * through activityViewModels.
     */
    private val vm = ViewModelProvider(activity)[FloatVoiceViewModel::class.java]
    private val speak = SpeakUtil.getInstance()
    private val bigFloat = MusicFloatView(activity)
    private val smallFloat = MusicSmallFloatView(activity, null)
    private var url2 = ""
    // What a pause held back (the fetched voice, or the step after a part's end), run on resume.
    private var held: (() -> Unit)? = null

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // Both players start hidden at the bottom-left of the content frame, 100dp up; showFloat
        // later makes exactly one of them visible.
        for (float in listOf(bigFloat, smallFloat)) {
            float.visibility = View.GONE
            content.addView(float, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.START)
                .apply { bottomMargin = SizeUtils.dp2px(100f) })
        }
        // Collapsing the big player shows the ball at the point it reports, and expanding does the
        // reverse. A vertical move of either player puts the other at the same height.
        bigFloat.smallFloatShow = { x, y -> showFloat(false); smallFloat.setLocation(x, y) }
        bigFloat.upDateSmallFloatLocation = { smallFloat.setLocation(0f, it) }
        smallFloat.bigFloatEnlaege = { x, y -> showFloat(true); bigFloat.AnimaTranslateVisibility(x, y) }
        smallFloat.upDateY = { bigFloat.bigFloatSetLocation(0f, it) }

        LiveEventBus.get<String>("VoicePlayValue").observe(activity) {
            // A missing item_id becomes an empty id.
            vm.currentId = Gson().fromJson(it, VoiceData::class.java).item_id ?: ""
        }
        LiveEventBus.get<String>("FloatKey").observe(activity) {
            // musicPauseOrResume toggles on vm.status: any status other than pause, whether ready,
            // ended or error, pauses, and only pause resumes.
            when (it) {
                "musicStartPlay" -> start()
                "musicPauseOrResume" -> if (vm.status != VoiceStatus.STATE_PAUSE) {
                    vm.status = VoiceStatus.STATE_PAUSE
                    speak.playPause()
                    bigFloat.upDatePauseUI()
                } else {
                    vm.status = VoiceStatus.STATE_READY
                    bigFloat.upDatePlayUI()
                    // A held step replaces the resume: it is cleared first, then run. For example,
                    // a voice fetched during the pause starts now. With nothing held, the paused
                    // speech resumes.
                    held?.also { held = null }?.invoke() ?: speak.playResume()
                }
                "musicNext" -> next()
                "musicClose" -> {
                    // Clearing floatShowFlag makes unlessPaused drop any fetch result or end event
                    // still on its way.
                    vm.floatShowFlag = false
                    url2 = ""
                    held = null
                    speak.playStop()
                    bigFloat.visibility = View.GONE
                    smallFloat.visibility = View.GONE
                }
            }
        }
        // Only a non-null url plays. It is stored as currentUrl before the worker starts.
        LiveEventBus.get<Pair<String?, Int?>>("loadSuccess").observe(activity) { result ->
            result.first?.let { url -> unlessPaused { vm.currentUrl = url; vm.applySpeakWorker(url) } }
        }
        // A null url2 is stored as blank, which SpeakEnd reads as no second part.
        LiveEventBus.get<String>("url2").observe(activity) { url2 = it ?: "" }
        // Sets the error status and shows the pair's message; nothing moves on to another item.
        LiveEventBus.get<Pair<Boolean, String?>>("loadFail").observe(activity) {
            vm.status = VoiceStatus.STATE_ERROR
            Toast.makeText(activity, it.second, Toast.LENGTH_SHORT).show()
        }

        // A part that begins while the user has paused is paused at once, so the pause holds.
        speak.SpeakBegin = {
            if (vm.status == VoiceStatus.STATE_PAUSE) speak.playPause()
            bigFloat.startMusicAnima()
            smallFloat.startMusicAnima()
        }
        // The pause button follows the user's choice; the wave shows the sound.
        speak.SpeakPaused = {
            bigFloat.stopMusicAnima()
            smallFloat.stopMusicAnima()
        }
        // An item's second part follows its first; after it, the channel's next item.
        speak.SpeakEnd = {
            unlessPaused {
                // Example, an item with two parts: the first part's end plays url2 and clears it,
                // and the second part's end finds url2 blank and moves on.
                if (url2.isNotBlank()) {
                    vm.applySpeakWorker(url2)
                    url2 = ""
                } else {
                    vm.status = VoiceStatus.STATE_ENDED
                    next()
                }
            }
        }
        // An error leaves the player where it is, with no next item.
        speak.SpeakError = { vm.status = VoiceStatus.STATE_ERROR }
    }

    // A closed player drops the steps still under way.
    private fun unlessPaused(step: () -> Unit) {
        // When the player is closed, the step is dropped. When it is paused, the step replaces any
        // held one, so only the latest runs on resume.
        if (!vm.floatShowFlag) return
        if (vm.status == VoiceStatus.STATE_PAUSE) held = step else step()
    }

    private fun showFloat(big: Boolean) {
        bigFloat.visibility = if (big) View.VISIBLE else View.GONE
        smallFloat.visibility = if (big) View.GONE else View.VISIBLE
    }

    /** Fetches and plays the voice of vm.currentId, showing the player with its cover. */
    private fun start() {
        // Clearing url2 and held first keeps the stopped item's second part or parked step from
        // playing inside the new one.
        url2 = ""
        held = null
        speak.playStop()
        vm.status = VoiceStatus.STATE_READY
        bigFloat.upDatePlayUI()
        // Only a first start shows the big player; a later start keeps whichever player the user
        // left visible.
        if (!vm.floatShowFlag) showFloat(true)
        vm.floatShowFlag = true
        vm.getVoice(mapOf("item_id" to vm.currentId))
        // The cover is read on the IO dispatcher and loaded into both players back on the main
        // thread.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { vm.getCurrentImage_2() }
            bigFloat.LoadImage(vm.currentImage)
            smallFloat.LoadImage(vm.currentImage)
        }
    }

    private fun next() = activity.lifecycleScope.launch {
        // The next id is picked on the IO dispatcher. start then runs, unless the player was
        // closed meanwhile, or waits in held if it was paused.
        withContext(Dispatchers.IO) { vm.getCurrentIdAndVoice() }
        unlessPaused(::start)
    }
}
