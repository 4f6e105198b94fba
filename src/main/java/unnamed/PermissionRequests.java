/*
 * Static helpers that start a permission request and pass grant or deny results to a
 * PermissionResultCallback.
 */
package unnamed;

import android.app.Activity;

import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequests {
    public static void notifyGranted(PermissionHost permissionHost, Activity activity, List<String> list,
                                     List<String> permissions, boolean allGranted, PermissionResultCallback callback) {
        // Both notify methods ignore the host, the activity and the list. Only the permissions and
        // the allGranted flag reach the callback, and a null callback is skipped.
        if (callback == null) {
            return;
        }
        callback.onGranted(permissions, allGranted);
    }

    public static void notifyDenied(PermissionHost permissionHost, Activity activity, List<String> list,
                                    List<String> permissions, boolean allGranted, PermissionResultCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onDenied(permissions, allGranted);
    }

    public static void request(PermissionHost permissionHost, Activity activity, List<String> list,
                               PermissionResultCallback callback) {
        // Passes a new ArrayList copy of list, not the caller's own list object.
        PermissionFragment.b(activity, new ArrayList<>(list), permissionHost, callback);
    }
}
