/*
 * Converts between nullable java.sql.Date values and epoch-millisecond Long timestamps for Room,
 * with null passing through unchanged both ways.
 */
package com.braranor.elder.ui.search.data

import androidx.room.TypeConverter
import java.sql.Date

class DateConverters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
