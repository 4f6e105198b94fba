package com.vallenix.android.network.api2.exception;

/** A call that the server answered with a failure, with the message it gave. */
public class ApiFailException extends RuntimeException {

    public ApiFailException(String msg) {
        super(msg);
    }

    public String getMsg() {
        return getMessage();
    }
}
