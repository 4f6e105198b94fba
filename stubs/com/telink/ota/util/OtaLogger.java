// Stand-in for the Telink BLE OTA SDK's OtaLogger (com.telink.ota.util), a vendor SDK that no
// registry serves: b(message) logs at debug level.
package com.telink.ota.util;

import android.util.Log;

public class OtaLogger {
    public static void b(String message) {
        Log.d("OtaLogger", message);
    }
}
