package unnamed;

import java.util.List;

/** The answer to a permission request: the permissions granted, and those denied. */
public interface PermissionResultCallback {
    /** allGranted: every permission asked for was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** never: the user chose not to be asked again for at least one of them. */
    void onDenied(List<String> permissions, boolean never);
}
