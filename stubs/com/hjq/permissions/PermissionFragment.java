// Stand-in for XXPermissions' request fragment (com.hjq.permissions, shrunk start method b), a
// library that no registry serves: b(...) asks for the permissions from the given screen and
// answers the callback with the granted and the denied ones, through the app's PermissionRequest.
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;

import unnamed.PermissionHost;
import unnamed.PermissionRequest;
import unnamed.PermissionResultCallback;

public final class PermissionFragment {
    public static void b(Activity activity, ArrayList<String> permissions, PermissionHost host, PermissionResultCallback callback) {
        PermissionRequest.with(activity).permissions(permissions.toArray(new String[0])).request(callback);
    }
}
