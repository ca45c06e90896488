/*
 * Parses a response body according to the HTTP method annotation and the two flags. GET responses,
 * and those with no annotations, are read straight into the target type. POST responses with
 * comeFromNews set and no Md5flag are parsed as raw JSON. Otherwise the body is first read as a
 * LoginInterfaceRespBean envelope: retcode 0000 passes retData on, decrypted when Md5flag is set,
 * and any other code throws IOException carrying retdesc.
 */
package com.braranor.elder.network.converter

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.braranor.elder.data.LoginInterfaceRespBean
import com.braranor.umelibrary.utils.EncryptUtil
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

class GsonResponseBodyConverter<T> internal constructor(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val annotations: Array<Annotation>?,
    private val Md5flag: Boolean, private val comeFromNews: Boolean
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // Only the first annotation is checked, so any other first annotation, such as a PUT, ends
        // in the IOException below.
        if (annotations.isNullOrEmpty() || TextUtils.equals(
                annotations[0].annotationClass.simpleName,
                "GET"
            )
        ) {
            val jsonReader: JsonReader = gson.newJsonReader(value.charStream())
            // use closes the body once the adapter has read it.
            return value.use {
                (adapter as TypeAdapter<Any?>).read(jsonReader)
            } as T
        } else if (TextUtils.equals(
                annotations[0].annotationClass.simpleName,
                "POST"
            )
        ) {
            if (Md5flag) {
                val jsonReader: JsonReader = gson.newJsonReader(value.charStream())
                var bean = gson.fromJson<LoginInterfaceRespBean>(jsonReader, LoginInterfaceRespBean::class.java)
                return if (TextUtils.equals(bean.retcode, "0000")) {
                    val retData = bean.retData
                    if (retData != null) {
                        retData.let { data ->
                            var decryptStr = EncryptUtil.aesDecrypt(data, EncryptUtil.loginKey)
                            Log.i("OkHttp", "Response 解密后数据: $decryptStr")
                            // The decrypted retData must be JSON text for the target type.
                            adapter.fromJson(decryptStr)
                        }
                    } else
                        Any() as T
                } else {
                    throw IOException(bean.retdesc)
                }
            } else {
                Log.i("OkHttp", "Response====: " + comeFromNews + " " + value + "==" + value)
                if (comeFromNews) {
                    // string() reads the whole body into memory, and a blank body returns a bare
                    // Any instead of a parsed value.
                    val jsonStr = value.string()
                    Log.i("OkHttp", "Response======: $jsonStr")
                    return if (!TextUtils.isEmpty(jsonStr))
                        adapter.fromJson(jsonStr)
                    else
                        Any() as T
                } else {
                    val jsonReader: JsonReader = gson.newJsonReader(value.charStream())
                    var bean = gson.fromJson<LoginInterfaceRespBean>(jsonReader, LoginInterfaceRespBean::class.java)
                    return if (TextUtils.equals(bean.retcode, "0000")) {
                        val retData = bean.retData
                        if (retData != null) {
                            // Here retData is parsed directly, so it must already be JSON text
                            // rather than an encrypted string.
                            adapter.fromJson(retData)
                        } else
                            Any() as T
                    } else {
                        throw IOException(bean.retdesc)
                    }
                }
            }
        } else {
            throw IOException("数据异常")
        }
    }

    inline fun <reified T : Any> Gson.fromJson(json: String): T =
        Gson().fromJson(json, T::class.java)
}
