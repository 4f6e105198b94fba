/*
 * Models a typed socket message whose payload stays a raw JSON tree. Outgoing messages are built
 * as JSON objects under the same type and payload keys.
 */
package com.vallenix.android.business.ke.socket;

import com.vallenix.android.common.data.BaseData;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonUtils;

public class SocketMessage extends BaseData {

    /**
     * Known values of the type field.
     */
    public static final String TYPE_MNMS_EXERCISE = "EXERCISE";
    public static final String TYPE_COIN_GET = "POINTS";
    public static final String TYPE_INTERVIEW_JAM = "INTERVIEW_JAM";
    public static final String TYPE_SMART_PEN_EXERCISE = "TIKU_EXERCISE";
    public static final String TYPE_SMART_PEN_QUICK_QUESTION = "QUICK_QUESTION";

    public String type;
    /**
     * Kept as a JsonElement so each handler can parse it according to type.
     */
    public JsonElement payload;

    // Serializes a message with the given type and payload to JSON
    public static String encode(String type, Object payload) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("payload", payload);
        return JsonUtils.toJson(map);
    }

}
