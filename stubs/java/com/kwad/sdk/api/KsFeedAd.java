// Stand-in for the Kuaishou ad SDK: a feed placeholder ad whose view reports clicks, and its close "×" a dislike.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class KsFeedAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onDislikeClicked();

        void onAdShow();
    }

    /**
     * onAdShow is never called here, even once this view is on screen; the SDK reports it when the
     * ad is exposed.
     */
    public View getFeedView(Context context) {
        FrameLayout v = new FrameLayout(context);
        v.addView(KsAdSDK.placeholder(context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        v.setOnClickListener(c -> {
            if (listener != null) listener.onAdClicked();
        });
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.DKGRAY);
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(c -> {
            if (listener != null) listener.onDislikeClicked();
        });
        v.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return v;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
