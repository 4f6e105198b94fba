/*
 * Opens the permission screen by route and reads its rows, each a text made of a permission name
 * and its state. Granting the camera and taking the activity through pause and resume must update
 * the first row. The microphone row, still not granted, must start the app details settings screen
 * when tapped.
 */
package com.vallenix.android.setting.base.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PermissionManageActivityTest {

    @Test
    public void theRouteListsEachPermissionsStateAndATapOpensTheAppSettings() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.getInstance().open(app, "/setting/permission"));
        Intent started = shadowOf(app).getNextStartedActivity();
        // The controller is kept so the same activity can be paused and resumed after the grant.
        ActivityController<PermissionManageActivity> controller = Robolectric.buildActivity(PermissionManageActivity.class, started).setup();
        LinearLayout list = controller.get().findViewById(R.id.permission_list);
        assertEquals("相机  去设置", ((TextView) list.getChildAt(0)).getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Pause and then resume give the screen its chance to read the permission state again; the
        // same rows are then read at the same positions.
        controller.pause().resume();
        assertEquals("相机  已允许", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("麦克风  去设置", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
