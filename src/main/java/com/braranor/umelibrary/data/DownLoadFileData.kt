/*
 * Room entity for one download record, keyed by downTime, so two records created with the same
 * downTime value share a primary key. Without those arguments, a new record starts PAUSED, with an
 * empty local path and error message and the icon_down drawable.
 */
package com.braranor.umelibrary.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.braranor.umelibrary.R

@Entity
data class DownLoadFileData(
        var url: String,
        var fileName: String,
        var contentLength: Long,
        @PrimaryKey var downTime: Long,
        var range: Long,
        var progress: Int,
        var mime_type: String,
        var isStatus: Status? = Status.PAUSED,
        var fileTaskStatus: Boolean? = true,
        /**
         * 单一下载时，需要重新发起下载
         * */
        var isReloadChecked: Boolean? = false,
        var localPath: String? = "",
        var isEdit: Boolean? = false,
        var downLoadErrorMessage: String? = "",
        var downValue : String? = "",
        var resourcesId : Int? = R.drawable.icon_down
)
