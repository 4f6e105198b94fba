package com.vallenix.android.module.video.dlna;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

/**
 * Controls a cast under way on a device: shows the device and lets the user stop the cast. No
 * DLNA stack is served here, so stopping only closes the screen.
 */
@Route("/video/dlna/control")
public class DLNAControlActivity extends BaseActivity {
    @RequestParam
    public String deviceName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView deviceView = new TextView(this);
        deviceView.setText(deviceName == null ? "" : deviceName);
        Button stop = new Button(this);
        stop.setText("退出投屏");
        stop.setOnClickListener(v -> finish());
        root.addView(deviceView);
        root.addView(stop);
        setContentView(root);
    }
}
