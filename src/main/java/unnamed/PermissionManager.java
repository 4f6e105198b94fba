package unnamed;

/** Remembers whether the user denied a permission for good ("don't ask again"). */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    private boolean permanentlyDenied;

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public boolean isPermanentlyDenied() {
        return permanentlyDenied;
    }

    public void setPermanentlyDenied(boolean permanentlyDenied) {
        this.permanentlyDenied = permanentlyDenied;
    }
}
