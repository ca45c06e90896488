/*
 * Gson maps the JSON keys Message and Code to message and code; data nests a DataBean.
 */
package com.braranor.elder.data

import com.google.gson.annotations.SerializedName

data class VoiceResponseData(
    @SerializedName("Message") var message: String,
    var data: DataBean?,
    @SerializedName("Code") var code: String
)
