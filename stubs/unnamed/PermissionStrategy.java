// Stand-in for XXPermissions' permission strategy (unnamed.PermissionStrategy), a library that no
// registry serves: how PermissionHelper checks a permission and where it sends the user for one.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface PermissionStrategy {
    Intent getPermissionIntent(Context context, String permission);

    boolean isGranted(Context context, String permission);

    boolean shouldShowRationale(Activity activity, String permission);
}
