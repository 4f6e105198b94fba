package com.vallenix.android.retrofit.exception;

/**
 * A reply that the server gave with a failure code, with its code and message.
 */
public class ApiRspContentException extends RuntimeException {
    public final int code;
    public final String message;

    public ApiRspContentException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
