// Stand-in for the CSJ/Pangle ad SDK: a splash placeholder that, once listened to, reports itself shown and then timed over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTSplashAd {
    private final View view;

    TTSplashAd(Context context) {
        view = TTAdSdk.placeholder(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() { return view; }

    public int getInteractionType() { return 2; }

    /**
     * Show and time-over are posted together, so there is no countdown like the real splash; the
     * interaction type is always 2.
     */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClicked(v, getInteractionType()));
        TTAdSdk.post(() -> {
            listener.onAdShow(view, getInteractionType());
            listener.onAdTimeOver();
        });
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
