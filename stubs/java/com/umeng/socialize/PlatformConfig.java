// Stand-in for the Umeng share SDK: keeps the WeChat keys and file provider it is given.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId, weixinSecret, wxFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
