// Stand-in for Walle: the APK carries no channel block, so there is never a channel.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
