/*
 * Shares one ExoPlayer instance across screens. initPlayer builds it, sets it to loop the current
 * item, and forwards playing-state changes and first-frame events to the settable callbacks. Every
 * other method touches the lateinit player, so initPlayer must run first. playPrepare loads and
 * starts a new source. curFlag records which caller is using the player, and playerRelease resets
 * it to 0.
 */
package com.braranor.elder.helper

import android.content.Context
import android.view.SurfaceView
import android.widget.Toast
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.video.VideoListener

/**
 * 视频播放单例类
 *
 */
object PlayerHelper {

    private lateinit var player: SimpleExoPlayer

    private lateinit var mContext: Context
    /**
     * 播放状态改变时的界面状态改变回调
     */
    var isPlayingCallback:  ((Boolean)->Unit)? = null
    /**
     * 首帧渲染后隐藏预览图的回调
     */
    var hidePreImgCallback: (() -> Unit)? = null

    /**
     * 说话的时候播放文本暂停
     */
    lateinit var SpeakPaused: () -> Unit

    /**
     * 配合成员变量 curFlag 实现 播放其他界面的视频
     */
    const val FLAG_VIDEO_RECOMMEND = 1
    const val FLAG_VIDEO_PLAYER = 2
    const val FLAG_VIDEO_CALL_SHOW = 3
    const val FLAG_VIDEO_CALL_Helper = 3

    /**
     * 区分 当前是谁在使用helper
     */
    var curFlag = 0

    fun initPlayer(context: Context) {
        // The mContext check makes setup one-shot. Any later call, including one after
        // playerRelease, keeps the existing player object.
        if (::mContext.isInitialized) return

        mContext = context
        player = SimpleExoPlayer.Builder(context).build()
        player.apply {
            // 开启音频焦点自动处理
            setAudioAttributes(AudioAttributes.DEFAULT, true)
            // REPEAT_MODE_ONE replays the current item when it ends, so playback never reaches an
            // ended state on its own.
            setRepeatMode(Player.REPEAT_MODE_ONE) // 循环播放
            addListener(object : Player.EventListener {

                override fun onPlayerError(error: ExoPlaybackException) {
                    Toast.makeText(mContext, "播放出错了", Toast.LENGTH_SHORT).show()
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    isPlayingCallback?.invoke(isPlaying)
                    // SpeakPaused runs on every playing-state change, both start and stop,
                    // whenever it has been assigned.
                    if (::SpeakPaused.isInitialized) SpeakPaused()
                }

            })
            addVideoListener(object : VideoListener {
                override fun onRenderedFirstFrame() {
                    hidePreImgCallback?.invoke()
                }
            })
        }
    }

    fun setVideoSurfaceView(surfaceView: SurfaceView){
        player.setVideoSurfaceView(surfaceView)
    }

    fun setAudioAttributes(handleAudioFocus: Boolean){
        player.setAudioAttributes(AudioAttributes.DEFAULT, handleAudioFocus)
    }

    /**
     * 设置新的资源并且自动播放
     *
     * @param mediaSource
     */
    fun playPrepare(mediaSource: MediaSource) {
        // 如果当前正在播放其他视频，将其停止播放
        if (isPrepared()) playStop()

        // isPrepared is true only in STATE_READY, so a buffering or idle item is not stopped
        // first. prepare then replaces the source, and playWhenReady starts playback as soon as it
        // is ready.
        player.apply {
            prepare(mediaSource)
            playWhenReady = true
        }
    }

    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    fun getPositionMs(): Long {
        return player.currentPosition
    }

    fun playStart() {
        if (!isPlaying()) {
            player.playWhenReady = true
        }
    }

    fun playPause() {
        // The isLoading check also covers buffering, when isPlaying is false. Clearing
        // playWhenReady then keeps the item from starting once it has loaded.
        if (isPlaying() || player.isLoading) {
            player.playWhenReady = false
        }
    }

    fun playReset() {
        // The source stays prepared, so playStart resumes from position 0.
        playPause()
        seekTo(0)
    }

    fun playStop() {
        // stop(true) also clears the media source, so the player returns to idle and isPrepared
        // becomes false.
        player.stop(true)
    }

    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    fun isPrepared(): Boolean {
        return player.playbackState == Player.STATE_READY
    }

    /**
     * 重试加载
     */
    fun playRetry(){
        player.retry()
    }

    /**
     * 关闭播放
     */
    fun playerRelease() {
        // The helper keeps a reference to the released player after this call.
        playPause()
        curFlag = 0
        player.stop()
        player.release()
    }

}
