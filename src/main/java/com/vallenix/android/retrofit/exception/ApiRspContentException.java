package com.vallenix.android.retrofit.exception;

import com.vallenix.android.network.api2.exception.ApiFailException;

/**
 * A reply that the server gave with a failure code, with its code and message.
 */
public class ApiRspContentException extends ApiFailException {
    public final int code;
    public final String message;

    public ApiRspContentException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
