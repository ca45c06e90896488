/*
 * Receives the raw OkHttp Response or the failure, and is called on OkHttp's worker thread rather
 * than the main thread.
 */
package com.braranor.elder.advertisement.splashAd.splashOkhttp;

import okhttp3.Request;
import okhttp3.Response;

public abstract class CloudyCallback {
    public abstract void onResponse(final okhttp3.Response response);

    public abstract void onError(Request request, Exception error);
}
