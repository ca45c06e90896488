/*
 * Thin helpers: the device UUID string from DeviceUUIDFactory, and the installed app's version
 * name.
 */
package com.braranor.umelibrary.utils

import android.content.Context

object ConfigUtil {

    fun loadUUID(con: Context): String {
        val tm: DeviceUUIDFactory = DeviceUUIDFactory(con)
        val deviceUuid = tm.uuid
        return deviceUuid.toString()
    }

    fun getAppVersionName(con: Context): String? =
        con.packageManager.getPackageInfo(con.packageName, 0).versionName
}
