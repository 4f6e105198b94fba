package com.vallenix.android.module.video.dlna;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.dlna.MediaInfo;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.JsonUtils;
import unnamed.CharSequenceUtils;

/**
 * Looks for screens on the network to cast the media to. No DLNA stack is served here, so the
 * search finds no device, and the screen says so; the media to cast is shown by name.
 */
@Route("/video/dlna/searching")
public class DLNASearchActivity extends BaseActivity {
    public static final String KEY_MEDIA = "media";

    @RequestParam
    public String media;

    public TextView mediaView;
    public TextView stateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        mediaView = new TextView(this);
        stateView = new TextView(this);
        root.addView(mediaView);
        root.addView(stateView);
        setContentView(root);
        MediaInfo info = CharSequenceUtils.isEmpty(media) ? null : JsonUtils.fromJson(media, MediaInfo.class);
        mediaView.setText(info == null || info.getMediaName() == null ? "" : info.getMediaName());
        stateView.setText("未发现可投屏的设备");
    }
}
