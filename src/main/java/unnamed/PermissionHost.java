package unnamed;

/** What steers a permission request from a screen; PermissionRequests gives its default steps. */
public interface PermissionHost {
}
