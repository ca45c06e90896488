/*
 * Wraps a nullable list of TaskItemData, so null and empty stay distinct.
 */
package com.braranor.elder.ui.main.fragment.makemoney.data

data class TaskBean(
    var retData: ArrayList<TaskItemData>?
)
