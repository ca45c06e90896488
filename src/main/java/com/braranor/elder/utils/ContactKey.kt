/*
 * Holds shared string keys as compile-time constants in a companion object, so every use site
 * reads the same literal; each value is spelled exactly like its constant's name.
 */
package com.braranor.elder.utils

class ContactKey {
    companion object {
        const val VoicePlayValue = "VoicePlayValue"
        const val FloatKey = "FloatKey"
        const val VoiceOnResume = "VoiceOnResume"
        const val NetKey = "NetKey"
        const val GoToAnotherPage = "GoToAnotherPage"
        const val isSignIn = "isSignIn"

        const val musicStartPlay = "musicStartPlay"
        const val musicNext = "musicNext"
        const val musicPauseOrResume = "musicPauseOrResume"
        const val musicClose = "musicClose"

        const val Refresh = "Refresh"

        const val MoblieDownLoad = "MoblieDownLoad"

        const val WaitingWifiFlag = "WaitingWifiFlag"

    }
}
