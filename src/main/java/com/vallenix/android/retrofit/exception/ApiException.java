package com.vallenix.android.retrofit.exception;

/**
 * A failed API call, wrapping what failed (an HTTP error, a failure reply, no network …).
 */
public class ApiException extends Exception {
    public ApiException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }

    public ApiException(ApiException ex) {
        this(ex.getCause());
    }
}
