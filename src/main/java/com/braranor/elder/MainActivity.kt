/*
 * Starts the home screen. The layout is inflated, the video cache gets the application context,
 * and the shared media source factory is built on that cache. Then the read-aloud player and its
 * floating control are set up, and back presses are tied to the navigation controller. The cache
 * receives its context before buildDataSourceFactory is called, and the factory exists before the
 * player is initialized.
 */
package com.braranor.elder

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.braranor.elder.databinding.ActivityMainBinding
import com.braranor.elder.helper.FloatVoiceHelper
import com.braranor.elder.helper.VideoCacheHelper
import com.braranor.elder.utils.SpeakUtil
import com.braranor.umelibrary.base.BaseActivity

/**
 * The home screen: hosts the outer navigation graph (start, then the main tabs) and the read-aloud
 * player (FloatVoiceHelper); back goes to the current destination first.
 */
class MainActivity : BaseActivity() {
    /**
     * Assigned anew on each onCreate, so a recreated activity replaces it; reading it before the
     * first onCreate throws UninitializedPropertyAccessException.
     */
    companion object {
        /**
         * Media sources of the read-aloud player (SpeakUtil), through the shared cache; set in onCreate.
         */
        lateinit var mediaSourceFactory: MediaSourceFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        VideoCacheHelper.setContext(applicationContext)
        mediaSourceFactory = ProgressiveMediaSource.Factory(VideoCacheHelper.buildDataSourceFactory())
        SpeakUtil.getInstance().initPlayer(applicationContext)
        FloatVoiceHelper(this)
        // The nav host is looked up among the activity's views, so this call must come after
        // setContentView.
        backPressedInit(Navigation.findNavController(this, R.id.nav_host_fragment))
    }
}
