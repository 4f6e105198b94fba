/*
 * Static front for permission checks that picks one PermissionStrategy when the class loads, by
 * testing RomInfo levels from 7 down to 1 and falling back to a default. isGranted,
 * shouldShowRationale and getPermissionIntent delegate to that strategy, and the list helpers
 * build on the first two. filterDenied and filterGranted instead pair a grant-results array with
 * the permission list by index.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PermissionHelper {

  public static PermissionStrategy impl;

  static {
    // The first match wins, so a ROM that answers true for several levels gets the highest one.
    if (RomInfo.isLevel7()) {
      impl = new Level7PermissionStrategy();
    } else if (RomInfo.isLevel6()) {
      impl = new Level6PermissionStrategy();
    } else if (RomInfo.isLevel5()) {
      impl = new Level5PermissionStrategy();
    } else if (RomInfo.isLevel4()) {
      impl = new Level4PermissionStrategy();
    } else if (RomInfo.isLevel3()) {
      impl = new Level3PermissionStrategy();
    } else if (RomInfo.isLevel2()) {
      impl = new Level2PermissionStrategy();
    } else if (RomInfo.isLevel1()) {
      impl = new Level1PermissionStrategy();
    } else {
      impl = new DefaultPermissionStrategy();
    }
  }

  public static List<String> filterDenied(List<String> permissions, int[] grantResults) {
    List<String> denied = new ArrayList<>();
    // The loop is driven by grantResults, so permissions needs at least as many entries, and any
    // extras are ignored. With [A, B, C] and [GRANTED, DENIED], the result is [B].
    for (int i = 0; i < grantResults.length; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
        denied.add(permissions.get(i));
      }
    }
    return denied;
  }

  public static List<String> filterGranted(List<String> permissions, int[] grantResults) {
    List<String> granted = new ArrayList<>();
    // Same index pairing as filterDenied, keeping only the granted entries.
    for (int i = 0; i < grantResults.length; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        granted.add(permissions.get(i));
      }
    }
    return granted;
  }

  public static List<String> filterGrantedPermissions(Context context, List<String> permissions) {
    // Presized to the input, which is the most it can hold. The order follows the input.
    List<String> grantedPermissions = new ArrayList<>(permissions.size());
    for (String permission : permissions) {
      if (isGranted(context, permission)) {
        grantedPermissions.add(permission);
      }
    }
    return grantedPermissions;
  }

  public static Intent getPermissionIntent(Context context, String permission) {
    return impl.getPermissionIntent(context, permission);
  }

  public static boolean isGranted(Context context, String permission) {
    return impl.isGranted(context, permission);
  }

  public static boolean areAllGranted(Context context, List<String> permissions) {
    // A null or empty list counts as not granted. Otherwise the check stops at the first
    // permission that is missing.
    if (permissions == null || permissions.isEmpty()) {
      return false;
    }
    for (String permission : permissions) {
      if (!isGranted(context, permission)) {
        return false;
      }
    }
    return true;
  }

  public static boolean shouldShowRationale(Activity activity, String permission) {
    return impl.shouldShowRationale(activity, permission);
  }

  public static boolean anyShouldShowRationale(Activity activity, List<String> permissions) {
    // Unlike areAllGranted, a null list throws NullPointerException here, and an empty list
    // returns false.
    for (String permission : permissions) {
      if (shouldShowRationale(activity, permission)) {
        return true;
      }
    }
    return false;
  }

  public static boolean hasSpecialPermission(List<String> permissions) {
    // Null or empty gives false. Otherwise the result is true at the first permission that
    // PermissionUtils.isSpecial accepts.
    if (permissions == null || permissions.isEmpty()) {
      return false;
    }
    Iterator<String> it = permissions.iterator();
    while (it.hasNext()) {
      if (isSpecialPermission(it.next())) {
        return true;
      }
    }
    return false;
  }

  public static boolean isSpecialPermission(String permission) {
    return PermissionUtils.isSpecial(permission);
  }
}
