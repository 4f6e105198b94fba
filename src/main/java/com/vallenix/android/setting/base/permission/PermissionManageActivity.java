/*
 * Shows one row each for the camera and microphone permissions, with whether it is granted. The
 * rows are rebuilt on every resume, so a change made in the system settings shows as soon as the
 * user comes back.
 */
package com.vallenix.android.setting.base.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.setting.R;

/**
 * The permissions the app asks for (camera, microphone), each with whether it is allowed; a tap
 * opens the system settings of the app, where they are changed.
 */
public class PermissionManageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.setting_permission_manage_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle(R.string.setting_permission_manage_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayout list = findViewById(R.id.permission_list);
        // onResume runs on every return to the screen, so the old rows are cleared first to keep
        // them from doubling.
        list.removeAllViews();
        addRow(list, R.string.setting_permission_camera, Manifest.permission.CAMERA);
        addRow(list, R.string.setting_permission_microphone, Manifest.permission.RECORD_AUDIO);
    }

    public final void addRow(LinearLayout list, int name, String permission) {
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.setting_permission_item, list, false);
        // The state is read when the row is built, so it is only as fresh as the last resume.
        boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        row.setText(getString(name) + "  " + getString(granted ? R.string.setting_permission_granted : R.string.setting_permission_to_settings));
        // Every row, granted or not, opens the same app details page, which the package URI points
        // at this app.
        row.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null))));
        list.addView(row);
    }
}
