// Stand-in for the Kuaishou ad SDK: a feed placeholder ad whose view reports clicks.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onDislikeClicked();

        void onAdShow();
    }

    public View getFeedView(Context context) {
        View v = KsAdSDK.placeholder(context);
        v.setOnClickListener(c -> {
            if (listener != null) listener.onAdClicked();
        });
        return v;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
