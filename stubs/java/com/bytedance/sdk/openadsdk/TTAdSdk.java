// Stand-in for the CSJ/Pangle ad SDK: init always succeeds; every load gives one plain placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    /**
     * Init ignores the context and config and always posts success; the real SDK can report fail.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static TextView placeholder(Context context) {
        TextView v = new TextView(context);
        v.setText("广告");
        v.setGravity(Gravity.CENTER);
        v.setMinHeight(120);
        v.setTextColor(Color.DKGRAY);
        v.setBackgroundColor(0xFFEEEEEE);
        return v;
    }
}
