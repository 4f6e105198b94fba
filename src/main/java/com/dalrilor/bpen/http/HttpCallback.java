/*
 * Both outcomes deliver a Gson JsonObject; HttpUtils fails with an empty one.
 */
package com.dalrilor.bpen.http;

import com.google.gson.JsonObject;

public interface HttpCallback {
    void onSuccess(JsonObject result);

    void onFailure(JsonObject result);
}
