/*
 * Opens two IM routes on the application context and checks which activity each one starts. A
 * quick question with id 12 goes to the chat screen, and forwarding an image goes to the friend
 * group list.
 */
package com.vallenix.android.router.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.vallenix.android.im.chat.ChatActivity;
import com.vallenix.android.im.relation.FriendGroupListActivity;
import com.vallenix.android.module.account.privacy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class VallenixRouterImTest {

    @Test
    public void quickQuestionOpensItsChatAndForwardingAnImageTheFriendList() {
        // The user agreed to the privacy terms at the app's start.
        PrivacyManager.setAgreed(true);
        Application app = RuntimeEnvironment.getApplication();
        // Each open must report success, and each started intent is taken from the application's
        // queue in order.
        assertTrue(Router.getInstance().open(app, "/userQuickQuestion/12"));
        assertEquals(ChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Router.getInstance().open(app, "/im/forwardMessage/image"));
        assertEquals(FriendGroupListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
