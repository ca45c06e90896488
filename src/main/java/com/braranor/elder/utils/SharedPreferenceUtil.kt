/*
 * Property delegate that stores one value under keyName in the private "umeElder" preferences
 * file. getValue and setValue pick a typed getter or putter from the runtime type of the default
 * or the new value. Any other type is Java-serialized into a URL-encoded string and read back by
 * deSerialization. The two-argument constructor must be used before delegating, because both
 * accessors dereference keyName, and getValue also dereferences defaultValue, with !!.
 */
package com.braranor.elder.utils

import android.content.SharedPreferences
import android.util.Log
import com.braranor.elder.UmeApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.reflect.KProperty

class SharedPreferenceUtil<T> {

    private val Tags = "UmeSharedpreference"

    /**
     * The preferences file is opened on first access, so UmeApplication.instance must already be
     * set by then.
     */
    private val prefs: SharedPreferences by lazy {
        UmeApplication.instance.applicationContext
                .getSharedPreferences("umeElder", android.content.Context.MODE_PRIVATE)
    }

    private var keyName: String? = null
    private var defaultValue: T? = null

    constructor()

    constructor(keyName: String, defaultValue: T) {
        this.keyName = keyName
        this.defaultValue = defaultValue
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findSharedPreference(keyName!!, defaultValue!!)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        Log.w(Tags, "调用$this 的setValue() value参数值为：$value")
        putSharedPreferences(keyName!!, value)
    }

    /**
     * Dispatches on the default's runtime type, so a delegate with default 0L reads through
     * getLong. A non-primitive default is serialized only to act as the fallback string, so a
     * missing key decodes back into an object equal in state to the default.
     */
    private fun findSharedPreference(name: String, default: T): T {
        val res: Any? = with(prefs) {
            when (default) {
                is Long -> getLong(name, default)
                is String -> getString(name, default)
                is Int -> getInt(name, default)
                is Boolean -> getBoolean(name, default)
                is Float -> getFloat(name, default)
                else -> {
                    val strString = getString(name, default.serialize())
                    if (strString == null) null else strString.deSerialization<Any>()
                }
            }
        }
        // A null result falls back to default. The cast is unchecked, so a mismatched stored type
        // only fails where the caller uses the value.
        return if (res != null) {
            res as T
        } else {
            default
        }
    }


    /**
     * Each branch returns the same Editor, so the single apply commits whichever put ran; apply
     * writes to disk asynchronously.
     */
    private fun putSharedPreferences(name: String, value: T) = with(prefs.edit()) {
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> putString(name, value.serialize())
        }.apply()
    }

    /**
     * Wipes the whole file, which affects every delegate and not just keyName.
     */
    fun clear() {
        Log.w(Tags, "调用$this clear()")
        prefs.edit().clear().apply()
    }

    /**
     * Takes any key, independent of this delegate's keyName.
     */
    fun remove(key: String) {
        Log.w(Tags, "调用  $this remove()参数为：$key")
        prefs.edit().remove(key).apply()
    }

    /**
     * writeObject throws unless the object graph is java.io.Serializable. ISO-8859-1 maps each
     * byte 0–255 to exactly one char, so the bytes survive the string step, and URL encoding turns
     * them into plain storable text.
     */
    private fun <T> T.serialize(): String {
        //创建字节输出流
        val baos = ByteArrayOutputStream()
        //创建对象输出流
        val oos = ObjectOutputStream(baos)
        //writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
        //将T类对象存储到流中
        oos.writeObject(this)
        //字节按 ISO-8859-1 转成字符串后再做 URL 编码
        val strAccount = String(baos.toByteArray(), charset("ISO-8859-1"))
        val strurlEncode = URLEncoder.encode(strAccount, "utf-8")
        oos.close()
        baos.close()
        return strurlEncode
    }

    /**
     * 将 serialize() 生成的字符串还原为对象
     */
    private fun <T> String.deSerialization(): T {
        //URL解码
        val strUrlDecode = URLDecoder.decode(this, "utf-8")
        // Reverses serialize: re-encoding with ISO-8859-1 restores the exact bytes, for example
        // char U+00FF back to byte 0xFF.
        val DecodeBytes = strUrlDecode.toByteArray(Charset.forName("ISO-8859-1"))
        val bais = ByteArrayInputStream(DecodeBytes)
        //反序列化
        val ois = ObjectInputStream(bais)
        //readObject 从 ObjectInputStream 读取对象
        val any: Any = ois.readObject()
        ois.close()
        bais.close()
        return any as T
    }
}
