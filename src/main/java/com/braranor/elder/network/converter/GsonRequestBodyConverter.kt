/*
 * Turns a request argument into a JSON request body, optionally wrapping it in an encrypted,
 * signed envelope.
 */
package com.braranor.elder.network.converter

import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.braranor.umelibrary.utils.EncryptUtil
import com.braranor.umelibrary.utils.Md5Util
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Converter

class GsonRequestBodyConverter<T> internal constructor(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val Md5flag: Boolean?
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        // A JSONObject is sent as its text, or encrypted when Md5flag is set; a String is sent as
        // is, and any other type as an empty body. A null Md5flag with a JSONObject argument
        // throws.
        val str = when (value) {
            is JSONObject -> if (Md5flag!!)
                assemblyReqData(value).toString()
            else value.toString()

            is String -> value.toString()
            else -> ""
        }
        return  RequestBody.create(MEDIA_TYPE, str)
    }

    // 加密请求参数并附带签名
    private fun assemblyReqData(jsonObject: JSONObject): JSONObject {
        // Adds the login id as userId when it is missing, which changes the caller's own
        // JSONObject.
        if (!jsonObject.has("userId")) {
            jsonObject.put("userId", EncryptUtil.loginId)
        }
        val jsObj = JSONObject()
        val content = jsonObject.toString()
        Log.i("OkHttp", "Request 加密前参数: $content")
        val dataStr = EncryptUtil.aesEncrypt(content, EncryptUtil.loginKey)
        // The signature is the 32-character MD5 of the plaintext before encryption, with the key
        // appended.
        val tokenStr = Md5Util.md5_32(content + EncryptUtil.loginKey)
        jsObj.run {
            put("DATA", dataStr)
            put("SIGN", tokenStr)
            put("ID", EncryptUtil.loginId)
        }
        Log.i("OkHttp", "Request 加密后参数: $jsObj")
        return jsObj
    }

    companion object {
        private val MEDIA_TYPE =
            MediaType.get("application/json; charset=UTF-8")

        private val UTF_8 = Charset.forName("UTF-8")
    }
}
