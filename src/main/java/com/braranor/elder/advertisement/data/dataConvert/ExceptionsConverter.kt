/*
 * Lets Room store a nullable Exceptions object as JSON text, using one Gson instance per converter
 * to write and parse it.
 */
package com.braranor.elder.advertisement.data.dataConvert

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braranor.elder.advertisement.data.AdConfigData

class ExceptionsConverter {

    private val gson: Gson

    constructor() {
        gson = Gson()
    }

    @TypeConverter
    fun objectToString(exceptions: AdConfigData.Admanagers.Exceptions?): String {
        exceptions?.let {
            return gson.toJson(it) ?: ""
        }
        return ""
    }

    @TypeConverter
    fun stringToObject(exceptionsJsonString: String?): AdConfigData.Admanagers.Exceptions? {
        // A null object is written as an empty string, so blank text reads back as null and never
        // reaches Gson.
        if (exceptionsJsonString.isNullOrBlank()) {
            return null
        }
        val type = object : TypeToken<AdConfigData.Admanagers.Exceptions>() {}.type
        return gson.fromJson(exceptionsJsonString, type)
    }

}
