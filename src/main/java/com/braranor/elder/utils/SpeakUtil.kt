/*
 * Holds one shared helper that plays media through an ExoPlayer, sets up iFlytek speech synthesis
 * and recognition, and turns events from those engines and from an SMediaPlayer listener into the
 * lateinit callbacks below. Each callback is optional: it fires only when assigned, and when it is
 * missing the event is dropped. initPlayer must run first, because every playback method uses the
 * lateinit player. Recognized segments build up in mIatResults, are joined into search_content on
 * each result, and are cleared when a new utterance begins. mStatus changes only from the
 * listeners, and only when the matching callback is assigned.
 */
package com.braranor.elder.utils

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.SurfaceView
import com.alex.voice.listener.PlayerListener
import com.alex.voice.player.SMediaPlayer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvent
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import org.json.JSONException
import org.json.JSONObject

class SpeakUtil {
    companion object {
        @JvmField
        val instance = SpeakUtil()

        fun getInstance(): SpeakUtil = instance
    }

    /**
     * This class only ever sets PAUSED, STARTED and COMPLETED.
     */
    enum class Status {
        IDLE,
        STARTED,
        PAUSED,
        STOPPED,
        RESUME,
        COMPLETED
    }

    /**
     * Stays null until a listener sets it.
     */
    var mStatus: Status? = null
    fun setSatus(status: Status) {
        mStatus = status
    }

    /**
     * Reading an unassigned lateinit callback throws, so each call site checks isInitialized
     * before calling it.
     */
    lateinit var SpeakBegin: () -> Unit
    lateinit var SpeakPaused: () -> Unit
    lateinit var SpeakResumed: () -> Unit
    lateinit var SpeakEnd: () -> Unit
    lateinit var SpeakCompleted: () -> Unit
    lateinit var SpeakError: () -> Unit

    /**
     * 关闭预览图回调
     */
    var hidePreImgCallback: (() -> Unit)? = null

    var isPlayingCallback: ((Boolean) -> Unit)? = null
    /**
     * These are driven by mRecognizerListener.
     */
    lateinit var SpeechVolumeChanged: (Int) -> Unit
    lateinit var SpeechBegin: () -> Unit
    lateinit var SpeechFailed: () -> Unit
    lateinit var SpeechSuccess: (String) -> Unit


    /**
     * Built in initPlayer. Any playback call made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var player: SimpleExoPlayer

    /**
     * Position in milliseconds, saved whenever isPlaying turns false. playPrepare resets it to 0
     * and playResume seeks back to it.
     */
    var currentPlay: Long = 0
    /**
     * Clears any earlier parameters, then sets the cloud engine, the voice, speed, pitch and
     * volume of 50 each, the music stream and audio focus, and writes the synthesized audio as wav
     * to speechPath. If mTts is null, every call does nothing.
     */
    fun setSpeechParam(mTts: SpeechSynthesizer?, speechPath: String) {
        mTts?.setParameter(SpeechConstant.PARAMS, null)
        mTts?.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        mTts?.setParameter("tts_data_notify", "1")
        mTts?.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan")
        mTts?.setParameter(SpeechConstant.SPEED, "50")
        mTts?.setParameter(SpeechConstant.PITCH, "50")
        mTts?.setParameter(SpeechConstant.VOLUME, "50")
        mTts?.setParameter(SpeechConstant.STREAM_TYPE, AudioManager.STREAM_MUSIC.toString())
        mTts?.setParameter("request_audio_focus", "true")
        mTts?.setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
        mTts?.setParameter(SpeechConstant.TTS_AUDIO_PATH, speechPath)
    }

    /**
     * Clearing the parameters first stops settings from an earlier session from carrying over. A
     * null mIat makes every call a no-op. mEngineType and resultType are initialized at
     * construction, so they are set by the time this runs.
     */
    fun setParam(mIat: SpeechRecognizer?) {
        // 清空参数
        mIat?.setParameter(SpeechConstant.PARAMS, null)

        // 设置听写引擎
        mIat?.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType)
        // 设置返回结果格式
        mIat?.setParameter(SpeechConstant.RESULT_TYPE, resultType)

        val lag = "zh_cn"
        // 设置语言
        mIat?.setParameter(SpeechConstant.LANGUAGE, lag)

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat?.setParameter(SpeechConstant.VAD_BOS, "3000")
        // 设置语音后端点:用户停止说话多长时间内即认为不再输入，自动停止录音
        mIat?.setParameter(SpeechConstant.VAD_EOS, "1000")
        // 1为开启返回结果中的标点符号,0为关闭
        mIat?.setParameter(SpeechConstant.ASR_PTT, "0")

        // 设置音频保存格式和路径，路径在sd卡上需要WRITE_EXTERNAL_STORAGE权限
        mIat?.setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
        mIat?.setParameter(
            SpeechConstant.ASR_AUDIO_PATH,
            Environment.getExternalStorageDirectory().toString() + "/Ume/Speech.wav"
        )
    }


    var TAG = "Speech======"
    var buffer = StringBuffer()
    private val mEngineType = "cloud"
    private val resultType = "json"

    private var mContext: Context? = null


    /**
     * Runs only once: after mContext is set, later calls return at once, even with a different
     * context. Passing true as the audio-focus flag lets ExoPlayer request and abandon focus
     * itself.
     */
    fun initPlayer(context: Context) {
        if (mContext != null) {
            return
        }

        mContext = context
        player = SimpleExoPlayer.Builder(context).build()

        player.setAudioAttributes(AudioAttributes.DEFAULT, true)

        // Maps player errors to SpeakError, the start of playing to SpeakBegin, the end of playing
        // to SpeakPaused, and STATE_ENDED to SpeakEnd.
        player.addListener(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                if (this@SpeakUtil::SpeakError.isInitialized) {
                    SpeakError()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    if (this@SpeakUtil::SpeakBegin.isInitialized) {
                        SpeakBegin()
                    }
                } else {
                    // isPlaying also turns false when playback ends or is stopped, so the saved
                    // position and SpeakPaused also occur in those cases.
                    currentPlay = getPositionMs()
                    if (this@SpeakUtil::SpeakPaused.isInitialized) {
                        SpeakPaused()
                    }
                }
            }

            // STATE_READY is not handled; buffering and idle are only logged.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        if (this@SpeakUtil::SpeakEnd.isInitialized) {
                            SpeakEnd()
                        }
                    }
                    Player.STATE_BUFFERING -> {
                        Log.i("STATE_READY======", "STATE_BUFFERING======")
                    }
                    Player.STATE_IDLE -> {
                        Log.i("STATE_READY======", "STATE_IDLE======")
                    }
                }
            }
        })
    }


    /**
     * Holds the recognized text of each segment, keyed by the result's sn field.
     */
    var mIatResults: HashMap<String, String> = HashMap()
    /**
     * Only pause and resume update the status and fire callbacks; the start of speech is only
     * logged.
     */
    val mTtsListener: SynthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            Log.e(TAG, "开始播放")
        }

        override fun onBufferProgress(
            percent: Int,
            beginPos: Int,
            endPos: Int,
            info: String?
        ) {
        }

        override fun onSpeakPaused() {
            Log.e(TAG, "暂停播放")
            if (this@SpeakUtil::SpeakPaused.isInitialized) {
                setSatus(Status.PAUSED)
                SpeakPaused()
            }
        }

        override fun onSpeakResumed() {
            Log.e(TAG, "继续播放")
            if (this@SpeakUtil::SpeakResumed.isInitialized) {
                setSatus(Status.STARTED)
                SpeakResumed()
            }
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {}
        override fun onCompleted(error: SpeechError) {}
        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                val sid = obj?.getString(SpeechEvent.KEY_EVENT_SESSION_ID)
            }
            if (SpeechEvent.EVENT_TTS_BUFFER == eventType) {
                val buf = obj?.getByteArray(SpeechEvent.KEY_EVENT_TTS_BUFFER)
            }
        }
    }


    fun setVideoSurfaceView(surfaceView: SurfaceView) {
        player.setVideoSurfaceView(surfaceView)

    }

    /**
     * When handleAudioFocus is false, ExoPlayer no longer manages audio focus by itself.
     */
    fun setAudioAttributes(handleAudioFocus: Boolean) {
        player.setAudioAttributes(AudioAttributes.DEFAULT, handleAudioFocus)
    }


    /**
     * A player that is already READY is stopped and reset first. A failing prepare is only logged.
     * playWhenReady makes playback start once the media is ready, and the zero position makes a
     * later playResume start from the beginning.
     */
    fun playPrepare(mediaSource: MediaSource) {
        if (isPrepared()) {
            playStop()
        }
        Log.i("======", "进入===")
        try {
            player.prepare(mediaSource)

        } catch (e: Exception) {
            Log.i("======", "进入===$e")
        }
        player.playWhenReady = true
        currentPlay = 0
    }

    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    fun getPositionMs(): Long {
        return player.currentPosition
    }

    /**
     * Sets playWhenReady only when the player is not already playing.
     */
    fun playStart() {
        if (!isPlaying()) {
            player.playWhenReady = true
        }
    }

    /**
     * Returns early only when the player is neither playing nor loading. While it is still
     * buffering, with isLoading true, playWhenReady is still cleared.
     */
    fun playPause() {
        if (!isPlaying() && !player.isLoading) {
            return
        }
        player.playWhenReady = false
    }

    /**
     * Pauses first, then rewinds to 0 ms.
     */
    fun playReset() {
        playPause()
        seekTo((0).toLong())
    }

    /**
     * Seeks to the position the listener saved when playing last stopped, or to 0 if no position
     * has been saved since playPrepare.
     */
    fun playResume() {
        seekTo(currentPlay)
        player.playWhenReady = true
    }

    /**
     * Passing true also drops the media source, so playPrepare is needed before playing again.
     */
    fun playStop() {
        player.stop(true)
    }

    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    /**
     * True only in STATE_READY; buffering, idle and ended all give false.
     */
    fun isPrepared(): Boolean {
        return player.playbackState == Player.STATE_READY
    }

    /**
     * Prepares the current media again after a playback error.
     */
    fun playRetry() {
        player.retry()
    }

    /**
     * After release the player cannot be used. mContext stays set, so initPlayer returns early and
     * does not build a new player.
     */
    fun playerRelease() {
        playPause()
        curFlag = 0
        player.stop()
        player.release()
    }

    var curFlag = 0
    /**
     * Text of the latest recognition, assembled from every stored segment.
     */
    var search_content = ""
    /**
     * Starts playback as soon as loading succeeds. Completion and pause update mStatus only when
     * their callbacks are assigned.
     */
    val mMediaPlayerListener: PlayerListener = object :PlayerListener{

        override fun Loading(mediaPlayer: SMediaPlayer?, progress: Int) {
        }

        override fun LoadSuccess(mediaPlayer: SMediaPlayer?) {
            if (mediaPlayer != null) {
                mediaPlayer.start()
            }
        }

        override fun onCompletion(mediaPlayer: SMediaPlayer?) {
            if (this@SpeakUtil::SpeakCompleted.isInitialized) {
                setSatus(Status.COMPLETED)
                SpeakCompleted()
            }
        }

        override fun onError(e: Exception?) {
            if (this@SpeakUtil::SpeakError.isInitialized) {
                SpeakError()
            }
        }

        override fun onPause() {
            if (this@SpeakUtil::SpeakPaused.isInitialized) {
                setSatus(Status.PAUSED)
                SpeakPaused()
            }
        }

    }
    val mRecognizerListener: RecognizerListener = object : RecognizerListener{

        // Every partial result refreshes search_content, but only the last one decides the
        // outcome. For example, a final text of "好" has length 1, so SpeechFailed fires.
        override fun onResult(results: RecognizerResult?, isLast: Boolean) {
            search_content = getTextResult(results)
            if (!isLast) {
                return
            }
            // 空结果或只有一个字符都视为识别失败
            if (search_content == "" || search_content.length == 0 || search_content.length == 1) {
                if (this@SpeakUtil::SpeechFailed.isInitialized) {
                    SpeechFailed()
                }
            } else {
                if (this@SpeakUtil::SpeechSuccess.isInitialized) {
                    SpeechSuccess(search_content)
                }
            }
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            if (this@SpeakUtil::SpeechVolumeChanged.isInitialized) {
                SpeechVolumeChanged(volume)
            }
        }

        override fun onBeginOfSpeech() {
            // Clears the text and segments of the last session so that they are not reported again.
            search_content = ""
            mIatResults.clear()
            if (this@SpeakUtil::SpeechBegin.isInitialized) {
                SpeechBegin()
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }

        override fun onEndOfSpeech() {
            Log.i(
                TAG,
                "结束结束===" + search_content.toString()
            )
        }

        // Any recognizer error is reported as SpeechFailed, and the error itself is discarded.
        override fun onError(error: SpeechError?) {
            if (this@SpeakUtil::SpeechFailed.isInitialized) {
                SpeechFailed()
            }
        }

    }

    /**
     * Stores the parsed text under the result's sn, then returns all stored segments joined in the
     * map's key order. If the JSON cannot be parsed, SpeechFailed fires and sn stays null, so this
     * segment is not stored and only the earlier segments are returned.
     */
    private fun getTextResult(results: RecognizerResult?): String {
        val text: String = JsonParser.parseIatResult(results?.resultString)
        var sn: String? = null
        // 按结果中的sn字段保存分段识别结果
        try {
            val resultJson =
                JSONObject(results?.resultString)
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
            if (this::SpeechFailed.isInitialized) {
                SpeechFailed()
            }
        }

        sn?.let { mIatResults.put(it, text) }
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        Log.i(TAG, resultBuffer.toString() + "===")
        return resultBuffer.toString()
    }


}
