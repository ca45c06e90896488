// Stand-in for the Kuaishou ad SDK: a splash placeholder fragment that reports its show start and then its end.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }

    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        SplashFragment fragment = new SplashFragment();
        fragment.listener = listener;
        return fragment;
    }

    public static class SplashFragment extends Fragment {
        SplashScreenAdInteractionListener listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            View v = KsAdSDK.placeholder(inflater.getContext());
            if (listener != null) {
                v.setOnClickListener(c -> listener.onAdClicked());
                // Show start and end fire at once with no countdown or skip; a recreated fragment
                // has no listener and reports nothing.
                KsAdSDK.post(() -> {
                    listener.onAdShowStart();
                    listener.onAdShowEnd();
                });
            }
            return v;
        }
    }
}
