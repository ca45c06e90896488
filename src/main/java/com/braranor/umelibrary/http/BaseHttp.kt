/*
 * Shared JSON helpers: a JSON media type and a Gson serializer that writes null fields explicitly.
 */
package com.braranor.umelibrary.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType

/**
 * 基本设置
 */
open class BaseHttp {
    companion object {
        val JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8")
        private val gson: Gson = GsonBuilder().serializeNulls().create()
        /**
         * Returns null instead of throwing when Gson cannot serialize the object; the stack trace
         * is only printed.
         */
        fun toJson(`object`: Any): String? {
            var result: String? = null
            try {
                //去除json转换时字段为null则忽略的问题
                result = gson.toJson(`object`)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }
}
