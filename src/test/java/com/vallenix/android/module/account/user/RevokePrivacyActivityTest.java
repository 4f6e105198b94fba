package com.vallenix.android.module.account.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class RevokePrivacyActivityTest {

    @Test
    public void theRevokeRouteShowsTheRevokePageAndClosesWhenLoginStarts() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/account/revoke/privacy"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(RevokePrivacyActivity.class.getName(), intent.getComponent().getClassName());

        RevokePrivacyActivity activity = Robolectric.buildActivity(RevokePrivacyActivity.class, intent).setup().get();
        assertEquals(RevokePrivacyActivity.revokeUrl, shadowOf(activity.binding.webView).getLastLoadedUrl());

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("login.page.started"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
