/*
 * Logs one debug entry with the app's target ABI, whether the device supports arm64, and its
 * OpenGL version, all as strings.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoLogger {
    public static void logDeviceInfo(Context context)

    {
        Map map = new HashMap();
        // A fixed literal, not read from the device.
        map.put("app_target_abi", "arm");
        map.put("device_supported_arm64", String.valueOf(DeviceHelper.isArm64Supported()));
        map.put("device_supported_opengl_version", String.valueOf(DeviceHelper.getOpenGlVersion(context)));
        Slf4jLog.INSTANCE.debug("uni", map, "app and device info");
    }
}
