// Stand-in for the iFlytek speech SDK: text-to-speech parameters (PARAMS with null clears them).
package com.iflytek.cloud;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Map<String, String> params = new HashMap<>();

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) params.clear();
        else params.put(key, value);
        return true;
    }
}
