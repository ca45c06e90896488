/*
 * Declares four named voice states as a plain enum with no behavior.
 */
package com.braranor.elder.utils

enum class VoiceStatus {
    STATE_READY,
    STATE_ENDED,
    STATE_ERROR,
    STATE_PAUSE
}
