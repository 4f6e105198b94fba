package com.vallenix.android.permission;

/** The state of one permission, keyed by its name in a permission callback. */
public interface PermissionState {
}
