package com.vallenix.android.network.exception;

/**
 * A call to the server that was cancelled before it ended.
 */
public class RequestAbortedException extends Exception {
    public RequestAbortedException(String message) {
        super(message);
    }
}
