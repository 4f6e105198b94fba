package com.vallenix.android.speech.tencent;

/** A failed sentence recognition, with the code and message the service gave. */
public class RecognizeException extends Exception {
    public final String code;

    public RecognizeException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
