/*
 * Keeps the application context in a static field, taking it from whatever context is passed to
 * init before handing it to AppUtil; getContext returns null until init has run.
 */
package com.braranor.umelibrary.base;

import android.annotation.SuppressLint;
import android.content.Context;

import com.braranor.umelibrary.utils.AppUtil;

/**
 * The application context for code that has none of its own; init runs once from the Application.
 */
public class AppConfig {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
        AppUtil.INSTANCE.init(context);
    }

    public static Context getContext() {
        return context;
    }
}
