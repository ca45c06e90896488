/*
 * Keeps one lazily made instance that holds an OkHttpClient and a main-thread Handler. getAsyn and
 * postAsynParams only build a Request and pass it to deliver. deliver enqueues the request and
 * posts either the body text or the IOException through the Handler, so ResultCallBack runs on the
 * main thread and never on OkHttp's thread.
 */
package com.braranor.umelibrary.network.simplerequestnetwork;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain OkHttp GET and POST whose answer (the body text, whatever the status) or failure reaches the
 * ResultCallBack on the main thread.
 */
public class OkHttpClientManager {
    public static final MediaType APPLICATION_JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpClientManager instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Handler delivery = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so two threads calling at the same moment still get the same instance.
     */
    public static synchronized OkHttpClientManager getInstance() {
        if (instance == null) {
            instance = new OkHttpClientManager();
        }
        return instance;
    }

    public static MediaType getAPPLICATION_JSON() {
        return APPLICATION_JSON;
    }

    public void getAsyn(String url, ResultCallBack callBack) {
        deliver(new Request.Builder().url(url).build(), callBack);
    }

    public void postAsynParams(String url, String json, MediaType mediaType, ResultCallBack callBack) {
        // The caller picks the media type, for example APPLICATION_JSON for a JSON string.
        deliver(new Request.Builder().url(url).post(RequestBody.create(mediaType, json)).build(), callBack);
    }

    private void deliver(final Request request, final ResultCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                delivery.post(() -> callBack.onError(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Read on OkHttp's thread because the body cannot be read after close. Any
                    // status, including 404 or 500, arrives as onResponse.
                    final String body = response.body().string();
                    delivery.post(() -> callBack.onResponse(body));
                } catch (final IOException e) {
                    delivery.post(() -> callBack.onError(request, e));
                } finally {
                    // Runs whether reading succeeds or fails, releasing the response either way.
                    response.close();
                }
            }
        });
    }
}
