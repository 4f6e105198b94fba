package com.vallenix.android.network.exception;

/**
 * A call to the server that failed.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
