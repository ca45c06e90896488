/*
 * Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the default zone; negative input returns "".
 */
package com.braranor.elder.utils

import java.text.SimpleDateFormat
import java.util.Date

fun getFormatDate(millisecond: Long): String {
    if (millisecond < 0) return ""
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
    return format.format(Date(millisecond))
}
