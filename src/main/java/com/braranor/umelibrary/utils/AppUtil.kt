/*
 * Holds app-wide values. init must run before appVersionName is read, while the channel name is
 * fixed when the object is first loaded. PhoneInfo reads device properties through reflection on
 * android.os.SystemProperties at construction time.
 */
package com.braranor.umelibrary.utils

import android.content.Context
import java.lang.reflect.Method

object AppUtil {
    /**
     * This is lateinit, so reading it before init(c) throws UninitializedPropertyAccessException.
     */
    lateinit var appVersionName: String
    var channelName = getAppChannelName()
    fun init(c: Context) {
        appVersionName = getAppVersionName(c)
    }

    private fun getAppVersionName(con: Context): String {
        // --get the package info--
        val pm = con.packageManager
        // A null package manager gives null, and a null versionName gives ""; the elvis below
        // turns only the first case into "default".
        val versionName: String? =
            if (pm == null) null else pm.getPackageInfo(con.packageName, 0)?.versionName ?: ""
        return versionName ?: "default"
    }

    fun getPackageName(con: Context): String {
        return con.packageName
    }

    private fun getAppChannelName(): String {
        return "elder_miplus_nr"
    }

    /**
     * The properties are filled once, in the init block. If reflection fails, the exception is
     * printed, and reading any unassigned property later throws.
     */
    class PhoneInfo {
        lateinit var model:String
        lateinit var buildNumber:String
        lateinit var fingerPrint:String
        lateinit var device:String
        lateinit var oem:String
        lateinit var seraNum:String

        init {
            getDeviceVersionInfo()
        }

        private fun getDeviceVersionInfo() {
            try {
                // get is static, so Method.invoke ignores this receiver object.
                val `object` = Any()
                val c =
                    Class.forName("android.os.SystemProperties")
                //通过反射读取系统属性
                val method: Method = c.getMethod("get", String::class.java)


                model = (method.invoke(`object`, "ro.product.model") as String)
                buildNumber = (method.invoke(`object`, "ro.build.display.id") as String)
                device = (method.invoke(`object`, "ro.product.device") as String)
                oem = (method.invoke(`object`, "ro.product.manufacturer") as String)
                fingerPrint = (method.invoke(`object`, "ro.build.fingerprint") as String)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
