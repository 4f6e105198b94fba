package com.dalrilor.bpen.http;

import com.google.gson.JsonObject;

/**
 * Stand-in for the pen vendor's firmware server, which is not part of this build: every request
 * fails, as with no network.
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    public static void postAsyncJsonobj(JsonObject params, HttpCallback callback) {
        callback.onFailure(new JsonObject());
    }
}
