package com.braranor.elder.data

/**
 * Message and Code are non-null, while data may be null.
 */
data class VoiceResponseData(
    var Message: String,
    var data: DataBean?,
    var Code: String
)
