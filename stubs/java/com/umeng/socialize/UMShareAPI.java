// Stand-in for the Umeng share SDK: signs in the one account set by -Dstub.umeng.openid (name, iconurl).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /**
     * Empty here; the Umeng SDK uses it to get results back from some platforms.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Always true here; the Umeng SDK checks whether the platform's app is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, 1, new HashMap<>()));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String openid = System.getProperty("stub.umeng.openid");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (openid == null || openid.isEmpty()) {
                listener.onError(platform, 2, new IllegalStateException("no account signed in (stub.umeng.openid unset)"));
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("openid", openid);
            data.put("name", System.getProperty("stub.umeng.name", ""));
            data.put("profile_image_url", System.getProperty("stub.umeng.iconurl", ""));
            listener.onComplete(platform, 2, data);
        });
    }
}
