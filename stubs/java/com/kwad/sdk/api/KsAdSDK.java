// Stand-in for the Kuaishou ad SDK: every load gives one plain placeholder ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static View placeholder(Context context) {
        TextView v = new TextView(context);
        v.setText("广告");
        v.setGravity(Gravity.CENTER);
        v.setMinHeight(120);
        v.setTextColor(Color.DKGRAY);
        v.setBackgroundColor(0xFFEEEEEE);
        return v;
    }
}
