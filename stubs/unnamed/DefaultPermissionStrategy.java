// Stand-in for XXPermissions' default permission strategy (unnamed.DefaultPermissionStrategy), a
// library that no registry serves: asks the system whether a permission is granted and whether to
// explain it, and sends the user to the app's system settings page for it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class DefaultPermissionStrategy implements PermissionStrategy {
    @Override
    public Intent getPermissionIntent(Context context, String permission) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    @Override
    public boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
