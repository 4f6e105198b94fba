// Stand-in for XXPermissions' permission utilities (unnamed.PermissionUtils), a library that no
// registry serves: isSpecial tells the permissions that the user grants on a settings page of
// their own rather than in the system's request dialog.
package unnamed;

import android.Manifest;

import java.util.Arrays;
import java.util.List;

public final class PermissionUtils {
    public static final List<String> special = Arrays.asList(Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.WRITE_SETTINGS, Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.PACKAGE_USAGE_STATS,
            Manifest.permission.SCHEDULE_EXACT_ALARM, Manifest.permission.ACCESS_NOTIFICATION_POLICY);

    public static boolean isSpecial(String permission) {
        return special.contains(permission);
    }
}
