// Stand-in for SPlayer: the app only sets the shared player up (no wake or Wi-Fi lock, no cache); its player is SMediaPlayer.
package com.alex.voice;

import android.app.Application;

public class SPlayer {
    private static SPlayer instance;

    public static void init(Application app) {
        instance = new SPlayer();
    }

    public static SPlayer instance() {
        return instance;
    }

    public SPlayer useWakeMode(boolean wakeMode) {
        return this;
    }

    public SPlayer useWifiLock(boolean wifiLock) {
        return this;
    }

    public SPlayer setUseCache(boolean useCache) {
        return this;
    }
}
