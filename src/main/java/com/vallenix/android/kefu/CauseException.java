package com.vallenix.android.kefu;

/** Ends the start of a customer-service chat with the code the server answered. */
public class CauseException extends RuntimeException {
    public final int code;

    public CauseException(int code) {
        super("customer service answered " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
