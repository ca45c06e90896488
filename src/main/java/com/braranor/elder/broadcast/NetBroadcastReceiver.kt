/*
 * Posts the previous and current network types, as "last_net" and "new_net", to the "NetKey" event
 * bus channel whenever a broadcast arrives and the new type is null or at most 1.
 */
package com.braranor.elder.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.utils.getActiveNetworkType

class NetBroadcastReceiver : BroadcastReceiver() {
    /**
     * Starts at -2, so the first post reports last_net as -2; a null type is sent as -1, and it is
     * updated even when nothing is posted.
     */
    private var last_NetWork_Type: Int? = -2
    override fun onReceive(context: Context?, intent: Intent?) {
        val type = getActiveNetworkType(context)
        val bundle = Bundle()
        bundle.putInt("last_net", last_NetWork_Type ?: -1)
        bundle.putInt("new_net", type ?: -1)
        when {
            type == null -> LiveEventBus.get<Bundle>("NetKey")
                .post(bundle)
            1 >= type -> LiveEventBus.get<Bundle>("NetKey")
                .post(bundle)
        }
        last_NetWork_Type = type
    }
}
