/*
 * Receives a response body as text or a failure; OkHttpClientManager posts both to the main
 * thread.
 */
package com.braranor.elder.advertisement.splashAd.splashOkhttp;

import okhttp3.Request;

public abstract class  ResultCallback {
    public abstract void onResponse(final String response);


    public abstract void onError(Request request, Exception error);
}
