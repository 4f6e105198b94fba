package com.vallenix.android.network.exception;

/**
 * A call that the server answered with an HTTP status other than success.
 */
public class HttpStatusException extends ApiException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("http status " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
