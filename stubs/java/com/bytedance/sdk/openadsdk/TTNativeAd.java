// Stand-in for the CSJ/Pangle ad SDK: a native placeholder ad (a grey "广告" view, fixed texts, no images).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTNativeAd {
    private final View view;

    TTNativeAd(Context context) {
        view = TTAdSdk.placeholder(context);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public View getAdView() { return view; }

    public String getTitle() { return "广告"; }

    public String getDescription() { return "占位广告"; }

    public String getSource() { return "CSJ"; }

    public List<TTImage> getImageList() { return Collections.emptyList(); }

    public int getInteractionType() { return 2; }

    public int getImageMode() { return 3; }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClicked(c, this));
        for (View v : creativeViews) v.setOnClickListener(c -> listener.onAdCreativeClick(c, this));
        // onAdShow is posted at once, whether or not the container is on screen; the SDK reports
        // it only once the ad is actually shown.
        TTAdSdk.post(() -> listener.onAdShow(this));
    }
}
