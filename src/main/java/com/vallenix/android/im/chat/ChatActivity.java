package com.vallenix.android.im.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * The chat screen. The instant-messaging service is not part of this build, so no user is ever
 * signed in to it: the screen says so, and the other message screens do the same.
 */
public class ChatActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotSignedIn(this);
    }

    public static void showNotSignedIn(Activity activity) {
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setText("消息服务未登录");
        activity.setContentView(text);
    }
}
