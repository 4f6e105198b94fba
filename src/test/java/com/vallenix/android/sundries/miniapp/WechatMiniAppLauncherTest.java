/*
 * Opens the WeChat mini program route and the subscribe message route through Router, builds each
 * launcher from the started intent with only create(), and checks that it read the route's
 * parameters. In this test setup each launcher must then finish on its own, with no WeChat to hand
 * the request to.
 */
package com.vallenix.android.sundries.miniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class WechatMiniAppLauncherTest {
    @Test
    public void theMiniAppRouteHandsItsProgramOnAndClosesWithoutWechat() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/wechat/miniapp?userName=gh_1&path=pages/a"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // create() alone is enough for the launcher to read its extras and finish.
        WechatMiniAppLauncher launcher = Robolectric.buildActivity(WechatMiniAppLauncher.class, intent).create().get();
        assertEquals("gh_1", launcher.userName);
        assertEquals("pages/a", launcher.path);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void theSubscribeRouteTakesItsTemplateAndClosesWithoutWechat() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/wechat/subscribe?templateId=t_9&scene=1001&reserved=r"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        WechatSubscribeMsgLauncher launcher = Robolectric.buildActivity(WechatSubscribeMsgLauncher.class, intent).create().get();
        assertEquals("t_9", launcher.templateId);
        // scene arrives in the route as text and is read as the number 1001.
        assertEquals(1001, launcher.scene);
        assertTrue(launcher.isFinishing());
    }
}
