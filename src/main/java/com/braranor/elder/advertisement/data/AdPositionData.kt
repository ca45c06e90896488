/*
 * Holds an ad switch response whose settings list carries key-value pairs, with Setting stored by
 * Room.
 */
package com.braranor.elder.advertisement.data

import androidx.room.Entity
import androidx.room.PrimaryKey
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
     * Gson fills value from the JSON field named val; the key is the primary key, so each key maps
     * to one row.
     */
    @Entity
    data class Setting(
            @PrimaryKey var key:String,
            @SerializedName("val")
            var value:String?,
            var desc:String?
    )
}
