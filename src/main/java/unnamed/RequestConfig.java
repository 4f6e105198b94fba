/*
 * Mutable set of request settings: app key, region, tokens, device id, channel, extra params and a
 * context. Its getters can return each value URL-encoded as UTF-8. clone copies the params map, so
 * a clone's params can change without touching the source, while the other fields are copied by
 * reference. isConfigured requires a context plus a non-empty app key, session token and user
 * token; region, device id and channel are not checked. The loaded and started flags are volatile
 * and are read and written through synchronized methods.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestConfig implements Cloneable {
    public String mAppKey = "";
    public Context context = null;
    public String mRegion = "";
    public String mSessionToken = "";
    public String mUserToken = "";
    public String mDeviceId = "";
    public String mChannel = "";
    public HashMap<String, String> mParams = new HashMap<>();
    public volatile boolean isLoaded = false;
    public volatile boolean isStarted = false;


    public RequestConfig() {

    }

    public String getAppKey(boolean encode) {
        if (encode) {
            return encodeUrl(this.mAppKey);
        } else {
            return this.mAppKey;
        }
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public Object clone() {
        try {
            // super.clone copies fields shallowly, so the map is rebuilt below to keep the two
            // objects from sharing one HashMap.
            RequestConfig requestConfig = (RequestConfig) super.clone();
            HashMap<String, String> hashMap = new HashMap<>();
            for (Map.Entry<String, String> entry : requestConfig.mParams.entrySet()) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
            requestConfig.mParams = hashMap;
            return requestConfig;
        } catch (CloneNotSupportedException e) {
            // Not expected, since the class implements Cloneable, but the caller gets null if it
            // happens.
            return null;
        }
    }

    public String getParamsJson(boolean doURLEncode) {
        String encodeUrl;
        // An empty map gives an empty string rather than {}. A JSONException on any entry also
        // gives an empty string and drops all params.
        if (this.mParams.isEmpty()) {
            return "";
        }
        JSONObject jSONObject = new JSONObject();
        for (Map.Entry<String, String> entry : this.mParams.entrySet()) {
            try {
                jSONObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                return "";
            }
        }
        // With encoding, {"a":"b"} becomes %7B%22a%22%3A%22b%22%7D.
        if (doURLEncode) {
            encodeUrl = encodeUrl(jSONObject.toString());
        } else {
            encodeUrl = jSONObject.toString();
        }
        return encodeUrl;
    }

    public String getSessionToken(boolean encode) {
        if (encode) {
            return encodeUrl(this.mSessionToken);
        }
        return this.mSessionToken;
    }

    public synchronized boolean isStarted() {
        return this.isStarted;
    }

    public String getChannel(boolean encode) {
        if (encode) {
            return encodeUrl(this.mChannel);
        }
        return this.mChannel;
    }

    public String getDeviceId(boolean encode) {
        if (encode) {
            return encodeUrl(this.mDeviceId);
        }
        return this.mDeviceId;
    }

    public String getRegion(boolean encode) {
        if (encode) {
            return encodeUrl(this.mRegion);
        }
        return this.mRegion;
    }

    public synchronized boolean isLoaded() {
        return this.isLoaded;
    }

    public String getUserToken(boolean encode) {
        if (encode) {
            return encodeUrl(this.mUserToken);
        }
        return this.mUserToken;
    }

    public void setAppKey(String appKey) {
        this.mAppKey = appKey;
    }

    public void setSessionToken(String sessionToken) {
        this.mSessionToken = sessionToken;
    }

    public void setUserToken(String userToken) {
        this.mUserToken = userToken;
    }

    public void setContext(Context context) {
        // Stores the application context, so the config does not hold the caller's Activity. A
        // null argument throws.
        this.context = context.getApplicationContext();
    }

    public synchronized void setStarted(boolean started) {
        this.isStarted = started;
    }

    public synchronized void setLoaded(boolean loaded) {
        this.isLoaded = loaded;
    }

    /**
     * Spaces encode as +, and a null value throws. UTF-8 is always available in Java, so the
     * empty-string fallback is not expected.
     */
    public final String encodeUrl(String value) {
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public boolean isConfigured() {
        return this.context != null && !TextUtils.isEmpty(this.mAppKey) && !TextUtils.isEmpty(this.mSessionToken) && !TextUtils.isEmpty(this.mUserToken);
    }
}
