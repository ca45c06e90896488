/*
 * Answers connectivity questions: the active network type comes from a ConnectivityManager held
 * through a weak reference, and a separate check scans installed packages for one fixed name.
 */
package com.braranor.elder.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo

import java.lang.ref.WeakReference

/**
 * 描述：记录缓存的连接管理
 */

private var connectivityManager: WeakReference<ConnectivityManager>? = null

/**
 * Gets the type of the active network, or `null` if there is no active network
 * or its type is negative.
 */
fun getActiveNetworkType(context: Context?): Int? {
    val manager: ConnectivityManager? = getConnectivityManager(context)
    if (manager == null) return null
    val networkInfo: NetworkInfo = manager.activeNetworkInfo ?: return null
    val type = networkInfo.getType()
    if (type < 0) return null
    return type
}

/**
 * Asks for the system service again only when nothing is cached or the cached manager has been
 * collected, then returns what the cache holds.
 */
private fun getConnectivityManager(context: Context?): ConnectivityManager? {
    if (connectivityManager == null || connectivityManager!!.get() == null) {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager = WeakReference(manager)
    }
    return connectivityManager?.get()

}

/**
 * 判断手机是否安装微信
 */
fun isWeChatAvailable(context: Context): Boolean {
    val packageManager = context.packageManager
    var packets = packageManager.getInstalledPackages(0)
    val size = packets.size
    if (size > 0) {
        // Scans linearly with an exact, case-sensitive comparison; an empty package list gives
        // false.
        for (i in 0 until size) {
            if (packets[i].packageName.equals("com.tencent.mm")) {
                return true
            }
        }
    }
    return false
}
