// Stand-in for the iFlytek speech SDK: "hears" the UTF-8 text of the file named by -Dstub.iflytek.speech.file.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) recognizer.handler.post(() -> listener.onInit(0));
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) params.clear();
        else params.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener listener) {
        String file = System.getProperty("stub.iflytek.speech.file");
        String text;
        try {
            if (file == null) throw new IOException("no speech (stub.iflytek.speech.file unset)");
            text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            handler.post(() -> listener.onError(new SpeechError("recognition failed: " + e.getMessage())));
            return 0;
        }
        handler.post(() -> {
            listener.onBeginOfSpeech();
            for (int v = 5; v <= 25; v += 10) listener.onVolumeChanged(v, new byte[0]);
            // as the SDK does: the end of speech is reported before its results
            listener.onEndOfSpeech();
            // The whole text arrives as one word of the first result, and a second result with no
            // words ends the session with isLast true; the SDK usually splits speech into several
            // words across several results.
            listener.onResult(new RecognizerResult(iat(1, false, text)), false);
            listener.onResult(new RecognizerResult(iat(2, true, null)), true);
        });
        return 0;
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    private static String iat(int sn, boolean last, String word) {
        try {
            JSONArray ws = new JSONArray();
            if (word != null) ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", word))));
            return new JSONObject().put("sn", sn).put("ls", last).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
