// Stand-in for the iFlytek speech SDK: a failed speech session.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(String message) {
        super(message);
    }
}
