/*
 * Asks ConnectivityManager for the active network; having none, or one that is not connected,
 * gives false.
 */
package com.braranor.umelibrary.http

import android.content.Context
import android.net.ConnectivityManager

object NetUtils {
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
