/*
 * One gold detail record; data-class equality compares all seven fields.
 */
package com.braranor.elder.ui.golddetail.data

data class GoldDetailItemData(
    var createTime: Long,
    var gold: String,
    var status: String,
    var taskId: String,
    var taskName: String,
    var updateTime: Long,
    var uuid: String
)
