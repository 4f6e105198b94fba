package com.vallenix.android.router;

/**
 * A route that could not be opened, with its error code.
 */
public class RouterException extends Exception {
    public final int code;

    public RouterException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
