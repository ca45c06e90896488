// Stand-in for the Kuaishou ad SDK: loads one placeholder ad and reports it on the main thread.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    /**
     * Loads ignore the scene, never call onError and never touch the network; each posts exactly
     * one ad to the main looper, unlike the real SDK's network request.
     */
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        KsAdSDK.post(() -> {
            listener.onRequestResult(1);
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(new KsRewardVideoAd());
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        KsAdSDK.post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        KsAdSDK.post(() -> {
            List<KsFeedAd> ads = new ArrayList<>();
            ads.add(new KsFeedAd());
            listener.onFeedAdLoad(ads);
        });
    }
}
