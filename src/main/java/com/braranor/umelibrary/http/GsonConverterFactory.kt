/*
 * Retrofit converter factory that builds Gson-based converters for both directions. Each response
 * is read into a string and checked for a "success" field equal to "0". Only then is it parsed by
 * the Gson adapter for the target type. A failed check or malformed JSON becomes a
 * DataCallBackException. Requests are serialized through the adapter into a UTF-8 JSON body.
 */
package com.braranor.umelibrary.http

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.braranor.umelibrary.utils.UmeLogger
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Objects
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit

class GsonConverterFactory private constructor(private val gson: Gson?) : Converter.Factory() {

    init {
        // The constructor is private and both create overloads pass a non-null Gson, so this check
        // cannot fail through them.
        Objects.requireNonNull(gson, "gson == null")
    }

    override fun responseBodyConverter(
            type: Type?,
            annotations: Array<Annotation>?,
            retrofit: Retrofit?
    ): Converter<ResponseBody, *> {
        val adapter = gson?.getAdapter(TypeToken.get(type!!)) as TypeAdapter<*>
        return GsonResponseBodyConverter(gson, adapter)
    }

    override fun requestBodyConverter(
            type: Type?,
            parameterAnnotations: Array<Annotation>?,
            methodAnnotations: Array<Annotation>?,
            retrofit: Retrofit?
    ): Converter<*, RequestBody> {
        val adapter = gson?.getAdapter(TypeToken.get(type!!)) as TypeAdapter<*>
        return GsonRequestBodyConverter(gson, adapter)
    }

    private class GsonResponseBodyConverter<T> internal constructor(
            private val gson: Gson?,
            private val adapter: TypeAdapter<T>
    ) : Converter<ResponseBody, T> {
        override fun convert(value: ResponseBody): T {
            // Reads the whole body once; trimming drops leading and trailing spaces and control
            // characters before JSON parsing.
            val response = value.string().trim { it <= ' ' }
            //接口返回异常处理逻辑
            var isThrow = false
            val msg = "异常"
            try {
                val jo = JSONObject(response)
                // Example: {"success":"0"} and {"success":0} both pass, since getString renders
                // the number as "0"; {"success":"1"} or a body without the key throws.
                if (jo.has("success")) {
                    val success = jo.getString("success")
                    if (TextUtils.isEmpty(success) || success != "0") {
                        isThrow = true
                    }
                } else {
                    isThrow = true
                }

                if (isThrow) {
                    throw DataCallBackException(msg)
                }
                // The same text is parsed a second time, by Gson; Gson errors such as
                // JsonSyntaxException are not caught here and propagate to the caller.
                val jsonReader = JsonReader(StringReader(response))
                return adapter.read(jsonReader)
            } catch (e: JSONException) {
                e.printStackTrace()
                UmeLogger.e("JSONException:" + e.message)
                throw DataCallBackException("JSONException:" + e.message)
            } finally {
                // Closes the body on every path, including thrown exceptions.
                value.close()
            }
        }
    }

    private class GsonRequestBodyConverter<T> internal constructor(
            private val gson: Gson?,
            private val adapter: TypeAdapter<T>
    ) : Converter<T, RequestBody> {
        @Throws(IOException::class)
        override fun convert(value: T): RequestBody {
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
            val jsonWriter = gson?.newJsonWriter(writer)
            adapter.write(jsonWriter, value)
            // Closing the writer flushes the encoded JSON into the buffer, which must happen
            // before readByteString.
            jsonWriter?.close()
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
        }

        companion object {
            private val MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")
            private val UTF_8 = Charset.forName("UTF-8")
        }
    }

    companion object {

        fun create(gson: Gson): GsonConverterFactory {
            return GsonConverterFactory(gson)
        }

        fun create(): GsonConverterFactory {
            // This default Gson writes null fields instead of omitting them.
            val gson = GsonBuilder().serializeNulls().create()
            return GsonConverterFactory.create(gson)
        }
    }
}
