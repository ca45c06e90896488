/*
 * Lazily created shared wrapper around one OkHttpClient with 15-second connect, write and read
 * timeouts. It offers blocking and asynchronous GET and POST, bitmap loading into an ImageView,
 * and a streamed file upload, with public methods ending in Utils delegating to private ones. Most
 * requests carry a User-Agent header read from the static USER_AGENT_VALUE when each request is
 * built, so initFormatUserAgent must run first for its value to apply. String-result requests go
 * through deliveryResult, which reads the body on OkHttp's worker thread and posts ResultCallback
 * calls to the main thread through mDelivery. CloudyCallback requests get the raw Response on the
 * worker thread instead.
 */
package com.braranor.elder.advertisement.splashAd.splashOkhttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.braranor.elder.advertisement.splashAd.splashUtils.ImageUtils;
import com.braranor.umelibrary.utils.UmeLogger;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

public class OkHttpClientManager {
    private static final MediaType TEXT_TYPE = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType APPLICATION_JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Content type of the upload body built in postAsynBookmarkParams.
     */
    public static final MediaType MEDIA_TYPE_MARKDOWN = MediaType
            .parse("multipart/form-data; boundary=---------------------------123821742118716");
    public static String USER_AGENT = "User-Agent";
    /**
     * Mutable: initFormatUserAgent overwrites it, and each request reads it when built, so
     * requests made before that call send "Android".
     */
    public static String USER_AGENT_VALUE = "Android";
    /**
     * Becomes true only when a non-empty custom user agent was found in preferences; the
     * system-property fallback leaves it false.
     */
    private static boolean isUaInited = false;

    private OkHttpClient mOkHttpClient;
    private static OkHttpClientManager mOkHttpClientManager;
    /**
     * Bound to the main looper, so posting to it moves callbacks and view updates onto the UI
     * thread, whatever thread OkHttp calls back on.
     */
    private final Handler mDelivery;
    /**
     * 15 * 1000 = 15000 ms, applied separately to connect, write and read.
     */
    private final long mTimeout = 15 * 1000;

    /**
     * Public, so instances besides the shared one can be made; each one builds its own client and
     * Handler.
     */
    public OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(mTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(mTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(mTimeout, TimeUnit.MILLISECONDS)
                .build();
        mDelivery = new Handler(Looper.getMainLooper());
    }

    public static OkHttpClientManager getInstance() {
        // The synchronized block is entered only while no instance exists, and the second check
        // inside it stops two threads that both passed the first check from each creating one.
        if (mOkHttpClientManager == null) {
            synchronized (OkHttpClientManager.class) {
                if (mOkHttpClientManager == null)
                    mOkHttpClientManager = new OkHttpClientManager();
            }
        }
        return mOkHttpClientManager;
    }

    /**
     * Blocks the calling thread, so it must not run on the Android main thread; the caller owns
     * the returned Response and must close it.
     */
    public Response getSync(String url) throws IOException {
        Request request = new Request.Builder()
                .addHeader(USER_AGENT, USER_AGENT_VALUE)
                .url(url)
                .build();
        return mOkHttpClient.newCall(request).execute();
    }

    private String getSyncString(String url) throws IOException {
        // string() reads the whole body into memory and closes it.
        return getSync(url).body().string();
    }

    private void getAsyn(String url, final ResultCallback resultCallback) {
        Request request = new Request.Builder()
                .addHeader(USER_AGENT, USER_AGENT_VALUE)
                .url(url)
                .build();
        deliveryResult(request, resultCallback);
    }

    /**
     * Returns null when execution throws IOException, so callers must check for null.
     */
    private Response postSyncParams(String url, RequestParams params) {
        Response response = null;
        Request request = buildPostRequest(url, params);
        Call call = mOkHttpClient.newCall(request);
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    private void postAsynParams(String url, String params, MediaType mediaType, final ResultCallback resultCallback) {
        // An empty URL returns without invoking the callback, so the caller gets neither
        // onResponse nor onError.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestBody body = null;
        // Empty params leave body null, which buildRequest turns into a plain GET rather than a
        // POST with an empty body.
        if (!TextUtils.isEmpty(params)) {
            body = RequestBody.create(mediaType, params);
        }
        Request request = buildRequest(url, body);
        deliveryResult(request, resultCallback);
    }

    private void postAsynParams(String url, String params, MediaType mediaType, Map<String, String> headers, final ResultCallback resultCallback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestBody body = null;
        if (!TextUtils.isEmpty(params)) {
            body = RequestBody.create(mediaType, params);
        }
        // The extra headers reach the request only when body is non-null; a GET built from empty
        // params carries User-Agent alone.
        Request request = buildRequest(url, body, headers);
        deliveryResult(request, resultCallback);
    }

    private Request buildRequest(String url, RequestBody body) {
        Request request;
        if (body != null) {
            request = new Request.Builder()
                    .addHeader(USER_AGENT, USER_AGENT_VALUE)
                    .url(url)
                    .post(body)
                    .build();
        } else {
            request = new Request.Builder()
                    .addHeader(USER_AGENT, USER_AGENT_VALUE)
                    .url(url)
                    .build();
        }
        return request;
    }

    private Request buildRequest(String url, RequestBody body, Map<String, String> headers) {
        Request request;
        if (body != null) {
            Request.Builder builder = new Request.Builder();
            builder.addHeader(USER_AGENT, USER_AGENT_VALUE);
            // addHeader appends rather than replaces, so a User-Agent entry in the map yields a
            // second value after the default one.
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    builder.addHeader(key, value);
                }
            }
            builder.url(url);
            builder.post(body);
            request = builder.build();
        } else {
            request = new Request.Builder()
                    .addHeader(USER_AGENT, USER_AGENT_VALUE)
                    .url(url)
                    .build();
        }
        return request;
    }

    public static boolean isUAInited() {
        return isUaInited;
    }

    /**
     * Takes the stored custom agent from the "webconfig" preferences and falls back to the JVM's
     * http.agent system property when none is stored.
     */
    public static void initFormatUserAgent(Context context) {
        String ua = context.getSharedPreferences("webconfig", Context.MODE_PRIVATE).getString("custom_useragent", "");
        Log.i("okhttpclientmanager", "ua =" + ua);

        if (TextUtils.isEmpty(ua)) {
            ua = System.getProperty("http.agent");
        } else {
            isUaInited = true;
        }

        if (!TextUtils.isEmpty(ua)) {
            StringBuffer sb = new StringBuffer();
            int length = ua.length();
            for (int i = 0; i < length; i++) {
                char c = ua.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            USER_AGENT_VALUE = sb.toString();
        } else {
            USER_AGENT_VALUE = ua;
        }
    }

    /**
     * Returns the text after the last '/': "img/ad/top.png" gives "top.png", a path with no slash
     * comes back whole, and one ending in '/' gives "".
     */
    private String getFileName(String path) {
        String total = path;
        int Start = path.lastIndexOf("/");
        if (Start >= 0) {
            total = path.substring(Start + 1, path.length());
        }
        return total;
    }

    /**
     * Runs asynchronously. Any failure, from the network or from decoding, posts errorResId to the
     * view, and a successful decode posts the bitmap, so the view is only touched on the main
     * thread.
     */
    private void displayImage(final ImageView imageView, final String url, final int errorResId) {
        Request request = new Request.Builder()
                .addHeader(USER_AGENT, USER_AGENT_VALUE)
                .url(url)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                setErrorResId(imageView, errorResId);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                try {
                    is = response.body().byteStream();

                    // The stream is read once to learn the image size, which together with the
                    // view size gives the inSampleSize used for downsampled decoding.
                    ImageUtils.ImageSize actualImageSize = ImageUtils.getImageSize(is);
                    ImageUtils.ImageSize imageViewSize = ImageUtils.getImageViewSize(imageView);
                    int inSampleSize = ImageUtils.calculateInSampleSize(actualImageSize, imageViewSize);

                    try {
                        // getImageSize has consumed part of the stream, and reset rewinds it only
                        // if the stream supports mark. Otherwise the IOException closes this
                        // response and fetches the URL again synchronously on this worker thread
                        // to get a fresh stream.
                        is.reset();
                    } catch (IOException e) {
                        response.close();
                        response = getSync(url);
                        is = response.body().byteStream();
                    }

                    BitmapFactory.Options ops = new BitmapFactory.Options();
                    ops.inJustDecodeBounds = false;
                    ops.inSampleSize = inSampleSize;
                    // decodeStream returns null for data it cannot decode, and that null is then
                    // set on the view, which clears it.
                    final Bitmap bm = BitmapFactory.decodeStream(is, null, ops);

                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            UmeLogger.d_test("bm");
                            imageView.setImageBitmap(bm);
                        }
                    });

                } catch (Exception e) {
                    setErrorResId(imageView, errorResId);
                } finally {
                    // When the refetch path ran, the first response was closed before refetching.
                    if (is != null)
                        is.close();
                    if (response != null) {
                        response.close();
                    }
                }
            }
        });

    }

    private void setErrorResId(final ImageView view, final int errorResId) {
        // Views may only be changed on the main thread, hence the post from OkHttp's callback
        // thread.
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                view.setImageResource(errorResId);
            }
        });
    }

    private Request buildPostRequest(String url, RequestParams params) {
        // A null body from params yields a GET instead of a POST.
        RequestBody body = params.getRequestBody();
        if (body != null) {
            return new Request.Builder()
                    .addHeader(USER_AGENT, USER_AGENT_VALUE)
                    .url(url)
                    .post(body)
                    .build();
        } else {
            return new Request.Builder()
                    .addHeader(USER_AGENT, USER_AGENT_VALUE)
                    .url(url)
                    .build();
        }
    }

    /**
     * Any HTTP response, including error statuses, goes to onResponse because the status code is
     * not checked; only transport failures reach onError.
     */
    private void deliveryResult(final Request request, final ResultCallback resultCallback) {
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailedResultCallback(request, e, resultCallback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully here on the worker thread, before posting, because it
                // cannot be read once the response is closed and reading it on the main thread
                // would block that thread.
                sendSuccessResultCallback(response.body().string(), resultCallback);
                response.close();
            }
        });
    }

    private void sendSuccessResultCallback(final String object, final ResultCallback callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResponse(object);
                }
            }
        });
    }

    private void sendFailedResultCallback(final Request request, final IOException e, final ResultCallback callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                // onError is skipped when request or callback is null; every caller here passes a
                // non-null request.
                if (request != null && callback != null) {
                    callback.onError(request, e);
                }
            }
        });
    }

    private void postAsynBookmarkParams(String url, final FileInputStream fis, ResultCallback syncCallback) {
        // writeTo copies the file in 10240-byte chunks and then closes both streams, so this body
        // can be written only once.
        RequestBody body1 = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MEDIA_TYPE_MARKDOWN;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedInputStream buffIn = new BufferedInputStream(fis);
                byte[] buffer = new byte[1024 * 10];
                int len = 0;
                while ((len = buffIn.read(buffer)) != -1) {
                    sink.write(buffer, 0, len);
                }
                buffIn.close();
                fis.close();
            }
        };
        Request request = new Request.Builder()
                .url(url)
                .addHeader(USER_AGENT, USER_AGENT_VALUE)
                .addHeader("Accept-Language", getHttpAcceptLanguage())
                .post(body1)
                .build();
        deliveryResult(request, syncCallback);
    }

    private void getAsynCloudy(String url, final CloudyCallback resultCallback) {
        Request request = getRequestBuild(url, null);
        requestInterface(request, resultCallback);
    }

    private void getAsynCloudy(String url, final CloudyCallback resultCallback, Map<String, String> header) {
        Request request = getRequestBuild(url, header);
        requestInterface(request, resultCallback);
    }

    /**
     * Unlike deliveryResult, nothing is posted to mDelivery: CloudyCallback runs on OkHttp's
     * worker thread, and the receiver owns the Response and must close it.
     */
    private void requestInterface(Request request, final CloudyCallback resultCallback) {
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                resultCallback.onError(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                resultCallback.onResponse(response);
            }
        });
    }

    private Request getRequestBuild(String url, Map<String, String> header) {
        Request.Builder builder = new Request.Builder();
        // A non-empty header map replaces the default User-Agent entirely, so callers passing
        // headers must include their own if one is wanted.
        if (header != null && !header.isEmpty()) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                builder.addHeader(key, value);
            }
        } else {
            builder.addHeader(USER_AGENT, USER_AGENT_VALUE);
        }
        builder.url(url);
        return builder.build();
    }

    /**
     * Lists the default locale, then en-US when the default differs: a French-France default gives
     * "fr-FR, en-US", and a US default gives just "en-US".
     */
    private String getHttpAcceptLanguage() {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder();
        addLocaleToHttpAcceptLanguage(builder, locale);
        if (!locale.equals(Locale.US)) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            addLocaleToHttpAcceptLanguage(builder, Locale.US);
        }

        return builder.toString();
    }

    private void addLocaleToHttpAcceptLanguage(StringBuilder builder, Locale locale) {
        final String language = locale.getLanguage();
        if (language != null) {
            builder.append(language);
            final String country = locale.getCountry();
            if (country != null) {
                builder.append("-");
                builder.append(country);
            }
        }
    }

    /**
     * Returns null instead of throwing on IOException; the caller must close a returned Response.
     */
    public Response getSyncUtils(String url) {
        try {
            return getSync(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blocking; returns null when the request or the body read throws IOException.
     */
    public String getSyncStringUtils(String url) {
        try {
            return getSyncString(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Results arrive through ResultCallback on the main thread.
     */
    public void getAsynUtils(String url, ResultCallback resultCallback) {
        getAsyn(url, resultCallback);
    }

    public void getAsynCloudyUtils(String url, CloudyCallback resultCallback) {
        getAsynCloudy(url, resultCallback);
    }

    public void getAsynCloudyUtils(String url, CloudyCallback resultCallback, Map<String, String> header) {
        getAsynCloudy(url, resultCallback, header);
    }

    public Response postSyncParamsUtils(String url, RequestParams params) {
        return postSyncParams(url, params);
    }

    /**
     * Sends params as application/json; empty params turn the call into a GET.
     */
    public void postAsynParamsUtils(String url, String params, ResultCallback resultCallback) {
        postAsynParams(url, params, APPLICATION_JSON, resultCallback);
    }

    public void postAsynParamsUtils(String url, String params, Map<String, String> headers, ResultCallback resultCallback) {
        postAsynParams(url, params, APPLICATION_JSON, headers, resultCallback);
    }

    /**
     * Same as postAsynParamsUtils but labels the body text/plain.
     */
    public void postAsynParamsTextUtils(String url, String params, ResultCallback resultCallback) {
        postAsynParams(url, params, TEXT_TYPE, resultCallback);
    }

    public void displayImageUtils(final ImageView imageView, final String url, final int errorResId) {
        displayImage(imageView, url, errorResId);
    }

    /**
     * The stream is consumed and closed when the request body is written.
     */
    public void postAsynBookmarkParamsUtils(String url, final FileInputStream fis, ResultCallback syncCallback) {
        postAsynBookmarkParams(url, fis, syncCallback);
    }
}
