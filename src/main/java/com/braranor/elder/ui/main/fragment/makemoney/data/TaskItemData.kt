/*
 * Describes one task. When omitted, score defaults to "50" and status to GoldTaskStatus.NOTDOTASK,
 * though both still accept null.
 */
package com.braranor.elder.ui.main.fragment.makemoney.data

import com.braranor.elder.utils.GoldTaskStatus

data class TaskItemData(
    var score: String? = "50",
    var status: GoldTaskStatus? = GoldTaskStatus.NOTDOTASK,
    var taskName: String?,
    var taskType: Int?,
    var uuid: String?
)
