/*
 * Builds ChatActivity with no extras through full Robolectric setup. It then checks that the first
 * child of the content frame is a text view holding the same fixed text that ImRoutesTest expects
 * on every messaging route.
 */
package com.vallenix.android.im.chat;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void chatSaysTheMessagingServiceIsNotSignedIn() {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("消息服务未登录", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
