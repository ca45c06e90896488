/*
 * Wraps a string map as given and converts it on demand into a form-encoded OkHttp body.
 */
package com.braranor.elder.advertisement.splashAd.splashOkhttp;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Form fields of a POST; without fields there is no body (the request goes out as a GET).
 */
public class RequestParams {
    private final Map<String, String> params;

    public RequestParams(Map<String, String> params) {
        this.params = params;
    }

    public RequestBody getRequestBody() {
        // A null map and an empty map are treated alike: both give null.
        if (params == null || params.isEmpty()) return null;
        FormBody.Builder builder = new FormBody.Builder();
        // Fields are added in the map's iteration order, so a HashMap gives no fixed field order.
        for (Map.Entry<String, String> e : params.entrySet()) builder.add(e.getKey(), e.getValue());
        return builder.build();
    }
}
