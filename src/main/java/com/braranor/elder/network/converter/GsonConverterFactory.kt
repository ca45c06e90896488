/*
 * Supplies Retrofit with the Gson-based request and response converters and passes two flags to
 * each. Md5flag turns on encryption of request bodies and decryption of response payloads.
 * comeFromNews makes POST responses be parsed as raw JSON instead of as a status envelope.
 */
package com.braranor.elder.network.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Objects
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class GsonConverterFactory private constructor(
    private val gson: Gson,
    var Md5flag: Boolean? = false,
    var comeFromNews: Boolean? = true
) : Converter.Factory() {

    companion object {
        fun create(
            Md5flag: Boolean? = false,
            comeFromNews: Boolean? = true
        ): GsonConverterFactory {
            // Passing null explicitly for either flag throws NullPointerException here through the
            // non-null assertions.
            return create(Gson(), Md5flag!!, comeFromNews!!)
        }

        @SuppressWarnings("unused")
        fun create(gson: Gson, Md5flag: Boolean, comeFromNews: Boolean): GsonConverterFactory {
            Objects.requireNonNull(gson, "gson == null")
            return GsonConverterFactory(gson, Md5flag, comeFromNews)
        }
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<*>
        // Each converter gets the method annotations so it can tell GET from POST by the first
        // one.
        return GsonResponseBodyConverter(
            gson,
            adapter,
            annotations,
            Md5flag!!,
            comeFromNews!!
        )
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<*>
        // Only Md5flag reaches the request side; comeFromNews affects responses alone.
        return GsonRequestBodyConverter<Any>(
            gson,
            adapter as TypeAdapter<Any>,
            Md5flag
        )
    }
}
