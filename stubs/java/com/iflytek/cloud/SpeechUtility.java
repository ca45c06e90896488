// Stand-in for the iFlytek speech SDK: start-up of the (absent) cloud service; nothing to set up.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
