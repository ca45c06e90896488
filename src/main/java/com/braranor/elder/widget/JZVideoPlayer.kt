package com.braranor.elder.widget

import android.content.Context
import android.util.AttributeSet

import cn.jzvd.JzvdStd

import com.braranor.elder.utils.SpeakUtil

class JZVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JzvdStd(context, attrs) {

    override fun clickStart() {
        // Pause the voice playback before the video starts from these player states
        if (state == 0 || state == 6) {
            SpeakUtil.getInstance().playPause()
        }
        // The base start handling always runs, whether or not the voice was paused.
        super.clickStart()
    }
}
