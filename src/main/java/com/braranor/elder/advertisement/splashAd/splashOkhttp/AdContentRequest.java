/*
 * Fetches ad content for one ad type. It fills the placeholders of a URL template, runs an
 * asynchronous GET through the shared OkHttpClientManager, and parses the JSON body with Gson into
 * AdsContentResp. The outcome goes to CustomeAdResponseCallback, which is called on the main
 * thread because the manager posts results through a main-looper Handler.
 */
package com.braranor.elder.advertisement.splashAd.splashOkhttp;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.braranor.umelibrary.base.AppConfig;
import com.braranor.umelibrary.utils.AppUtil;
import com.braranor.umelibrary.utils.ConfigUtil;
import com.braranor.umelibrary.utils.UmeLogger;

import okhttp3.Request;

public class AdContentRequest {
    /**
     * An adType value is written into the {adType} placeholder as decimal text, so TYPE_AD_SPLASH
     * becomes "3".
     */
    public static final int TYPE_AD_BANNER = 2;
    public static final int TYPE_AD_SPLASH = 3;
    public static final int TYPE_AD_REWARD = 5;
    public static final int TYPE_AD_NEWS_FEED = 6;

    public static final int SLOT_AD_BANNER_TOP = 2;
    public static final int SLOT_AD_BANNER_MIDDLE = 3;
    public static final int SLOT_AD_BANNER_BOTTOM = 4;
    public static final int SLOT_AD_INTERS = 5;
    public static final int SLOT_AD_SPLASH = 1;

    public interface CustomeAdResponseCallback {
        void onFailed();

        void onSuccess(AdsContentResp adsContentResp);
    }

    public static void requestAd(Context context, final int adType, String url, final CustomeAdResponseCallback callback) {
        boolean isErrorUrl = false;
        if (TextUtils.isEmpty(url)) {
            isErrorUrl = true;
            UmeLogger.e("xxfigo", "requestAd custom adShowSourceUrl isEmpty");
        }

        // An empty or null URL fails at once, without any network call.
        if (isErrorUrl) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }

        String version = ConfigUtil.INSTANCE.getAppVersionName(AppConfig.context);
        String channelID = AppUtil.INSTANCE.getChannelName();
        // Every occurrence of each placeholder is replaced, and a null version or channel becomes
        // an empty string because String.replace rejects a null replacement. Example:
        // "...?t={adType}&v={version}" with adType 2 and version "1.0" gives "...?t=2&v=1.0".
        String adUrl = url.replace("{adType}", adType + "")
                .replace("{version}", version == null ? "" : version)
                .replace("{channel}", channelID == null ? "" : channelID);

        OkHttpClientManager.getInstance().getAsynUtils(adUrl, new ResultCallback() {

            @Override
            public void onError(Request request, Exception e) {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onResponse(String response) {
                UmeLogger.e("xxfigo", "response=" + response);
                // Malformed JSON throws and ends in onFailed, while an empty body parses to null
                // and reaches onSuccess as null. An exception thrown inside onSuccess is caught
                // here too, which leads to a further onFailed call.
                try {
                    AdsContentResp adsContentResp = new Gson().fromJson(response, AdsContentResp.class);
                    if (callback != null) {
                        callback.onSuccess(adsContentResp);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            }
        });

    }
}
