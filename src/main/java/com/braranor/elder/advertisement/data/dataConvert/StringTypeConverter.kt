/*
 * Lets Room store a string list as one JSON array text, with Gson and the List<String> type built
 * once per converter.
 */
package com.braranor.elder.advertisement.data.dataConvert

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StringTypeConverter {

    private val gson: Gson
    private val type: Type

    constructor() {
        gson = Gson()
        type = object : TypeToken<List<String>>() {}.type
    }

    @TypeConverter
    fun stringToList(str: String?): List<String> {
        return if (str.isNullOrBlank()) emptyList() else gson.fromJson(str, type)
    }

    @TypeConverter
    fun listToString(list: List<String>?): String {
        // Null and empty lists are both stored as an empty string, which reads back as an empty
        // list, never as null.
        val str = if (list.isNullOrEmpty()) null else gson.toJson(list)
        return str ?: ""
    }

}
