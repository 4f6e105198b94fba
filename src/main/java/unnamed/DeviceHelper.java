package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Build;

import java.util.Arrays;

/** What DeviceInfoLogger reports of the device: 64-bit Arm support and the OpenGL ES version. */
public final class DeviceHelper {

    public static boolean isArm64Supported() {
        return Arrays.asList(Build.SUPPORTED_64_BIT_ABIS).contains("arm64-v8a");
    }

    /** The OpenGL ES version the device reports, such as "3.2", or null when it reports none. */
    public static String getOpenGlVersion(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = activityManager == null ? null : activityManager.getDeviceConfigurationInfo();
        return info == null ? null : info.getGlEsVersion();
    }
}
