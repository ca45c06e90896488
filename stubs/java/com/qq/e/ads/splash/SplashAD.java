// Stand-in for the GDT ad SDK: a splash placeholder: loaded, shown in the container, exposed, counted down, dismissed.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAD {
    private final Activity activity;
    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            TextView view = new TextView(activity);
            view.setText("广告");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.DKGRAY);
            view.setBackgroundColor(0xFFEEEEEE);
            view.setOnClickListener(v -> listener.onADClicked());
            container.removeAllViews();
            container.addView(view, new ViewGroup.LayoutParams(-1, -1));
            listener.onADPresent();
            listener.onADExposure();
            // A single tick of 0, followed at once by the dismissal, stands for the whole
            // countdown; the SDK ticks down over several seconds before onADDismissed.
            listener.onADTick(0);
            listener.onADDismissed();
        });
    }
}
