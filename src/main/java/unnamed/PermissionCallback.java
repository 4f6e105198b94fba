/*
 * Callbacks for a permission check: one gets the requests with a state per permission string, the
 * other whether all were granted.
 */
package unnamed;

import com.vallenix.android.permission.PermissionState;

import java.util.List;
import java.util.Map;

public interface PermissionCallback {
    boolean handlePermissionResult(List<PermissionRequest> requests, Map<String, PermissionState> states);

    void onPermissionCheckFinished(boolean allGranted);
}
