/*
 * Plays a JZVideo data source through ExoPlayer and reports player events back to the Jzvd.
 * prepare builds a new player for the current url and loop flag, and the control methods forward
 * to it, giving zero or false while no player exists. The first SurfaceTexture to arrive is saved
 * and starts prepare, and later texture views get that saved texture back. release drops both the
 * player and the saved texture, so the next texture to arrive prepares afresh.
 */
package com.braranor.umelibrary.CustomMedia

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface
import cn.jzvd.JZMediaInterface
import cn.jzvd.Jzvd
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize

/**
 * JZVideo's media interface played by ExoPlayer: the player lives on the main thread and reports to the Jzvd there.
 */
class JZMediaExo(jzvd: Jzvd) : JZMediaInterface(jzvd), Player.Listener {
    private var player: SimpleExoPlayer? = null
    /**
     * Guards onPrepared so it fires once per prepare, since STATE_READY comes back after every
     * buffering stall or seek.
     */
    private var prepared = false

    override fun prepare() {
        handler = Handler(Looper.getMainLooper())
        prepared = false
        player = SimpleExoPlayer.Builder(jzvd.context).build().also {
            it.addListener(this)
            // With REPEAT_MODE_ONE the item restarts instead of ending, so STATE_ENDED and
            // onCompletion are not reached while looping.
            it.repeatMode = if (jzvd.jzDataSource.looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            it.setMediaItem(MediaItem.fromUri(jzvd.jzDataSource.currentUrl.toString()))
            SAVED_SURFACE?.let { texture -> it.setVideoSurface(Surface(texture)) }
            it.prepare()
        }
    }

    override fun start() {
        player?.play()
    }

    override fun pause() {
        player?.pause()
    }

    override fun isPlaying() = player?.isPlaying == true

    override fun seekTo(time: Long) {
        player?.seekTo(time)
    }

    override fun release() {
        player?.release()
        player = null
        SAVED_SURFACE = null
    }

    override fun getCurrentPosition() = player?.currentPosition ?: 0L

    /**
     * A negative duration, such as ExoPlayer's unset marker before the length is known, reads as
     * 0.
     */
    override fun getDuration() = player?.duration?.coerceAtLeast(0L) ?: 0L

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // The player has one volume, so the two channels are averaged: 1.0 and 0.5 give 0.75.
        player?.volume = (leftVolume + rightVolume) / 2
    }

    override fun setSpeed(speed: Float) {
        player?.setPlaybackParameters(PlaybackParameters(speed))
    }

    override fun setSurface(surface: Surface?) {
        player?.setVideoSurface(surface)
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_BUFFERING -> jzvd.setBufferProgress(player?.bufferedPercentage ?: 0)
            Player.STATE_READY -> if (!prepared) {
                prepared = true
                jzvd.onPrepared()
            }
            Player.STATE_ENDED -> jzvd.onCompletion()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) = jzvd.onError(1000, error.type)

    override fun onVideoSizeChanged(videoSize: VideoSize) = jzvd.onVideoSizeChanged(videoSize.width, videoSize.height)

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) jzvd.onSeekComplete()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // SAVED_SURFACE must be set before prepare, which reads it to attach the video output.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface
            prepare()
        } else {
            // A later texture view is given the saved texture instead of a new player being
            // prepared.
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE!!)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    /**
     * Returning false stops the view from releasing the texture, so it can be handed to the next
     * view.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
