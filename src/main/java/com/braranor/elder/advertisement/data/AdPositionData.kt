package com.braranor.elder.advertisement.data

import com.google.gson.annotations.SerializedName

/**
 * Description: 描述广告开关信息的
 *
 * */
data class AdPositionData(
        var success:Boolean?,
        var message:String?,
        var settings:List<Setting>?
) {
    /**
     * The JSON key is "val", mapped to value by SerializedName; key is non-null in Kotlin, yet
     * Gson can still leave it null.
     */
    data class Setting(
            var key:String,
            @SerializedName("val")
            var value:String?,
            var desc:String?
    )
}
