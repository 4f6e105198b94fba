/*
 * Keeps one installation id in the private "device_id" preferences under "id". getDeviceId only
 * reads it and returns empty before the first request. requestDeviceId makes a random UUID when
 * the id is empty, saves it, and hands it to the callback on the calling thread before returning.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id this installation reports itself by: empty until first requested, then made once and
 * kept.
 */
public final class DeviceIdSource {
    private static final DeviceIdSource INSTANCE = new DeviceIdSource();

    public static DeviceIdSource getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ApplicationHolder.getApplication().getSharedPreferences("device_id", Context.MODE_PRIVATE);
    }

    public String getDeviceId() {
        return prefs().getString("id", "");
    }

    public void requestDeviceId(ValueConsumer<String> callback) {
        String id = getDeviceId();
        if (CharSequenceUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs().edit().putString("id", id).apply();
        }
        callback.accept(id);
    }
}
