/*
 * Filters out granted permissions and asks for the rest under a one-off registry key on the
 * activity the context wraps. With nothing missing, or no activity found, the result is delivered
 * at once with no dialog. Delivery calls onGranted before onDenied, each only when its list is
 * non-empty.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the user for runtime permissions: those already granted are not asked again, the others
 * through the system's dialog, from the screen that the context belongs to. The callback hears
 * the granted ones (and whether that is all of them), then the denied ones.
 */
public class PermissionRequest {
    public interface Callback {
        void onResult(boolean allGranted);
    }

    /**
     * Shared by all requests so each registration gets its own key, e.g. "permission_request#0",
     * then "permission_request#1".
     */
    public static final AtomicInteger nextKey = new AtomicInteger();
    public final Context context;
    public final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public static PermissionRequest create(Context context) {
        return with(context);
    }

    public PermissionRequest permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Only a full grant reports true; a partial grant skips onGranted's branch and reports false
     * once through onDenied.
     */
    public void request(Callback callback) {
        request(new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                if (allGranted) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                callback.onResult(false);
            }
        });
    }

    public void callback(PermissionResultCallback callback) {
        request(callback);
    }

    public void request(PermissionResultCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        ComponentActivity activity = findActivity(context);
        // Without an activity the missing permissions are reported as denied without asking.
        if (missing.isEmpty() || activity == null) {
            deliver(activity, missing, callback);
            return;
        }
        // The one-slot array lets the result lambda unregister its own launcher, which does not
        // exist yet when the lambda is built.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> registered = activity.getActivityResultRegistry().register(
                "permission_request#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Registering on the registry directly binds no lifecycle, so the key is
                    // dropped here by hand.
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>();
                    for (String permission : missing) {
                        // A permission absent from the result map, or mapped to false, counts as
                        // denied.
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    deliver(activity, denied, callback);
                });
        launcher[0] = registered;
        registered.launch(missing.toArray(new String[0]));
    }

    public final void deliver(ComponentActivity activity, List<String> denied, PermissionResultCallback callback) {
        // Granted is every requested permission minus the denied ones, so those granted before the
        // request count too. Requested [CAMERA, AUDIO] with AUDIO denied gives onGranted([CAMERA],
        // false), then onDenied([AUDIO], never).
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                // never becomes true if any denied permission no longer shows a rationale, as
                // after "don't ask again"; it stays false without an activity.
                never |= activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            callback.onDenied(denied, never);
        }
    }

    public static ComponentActivity findActivity(Context context) {
        // Unwraps wrapper contexts until an activity appears; a context that wraps none ends the
        // loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
