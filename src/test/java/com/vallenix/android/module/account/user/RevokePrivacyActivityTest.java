/*
 * Checks that the revoke-privacy route loads revokeUrl into the page's WebView and that the screen
 * finishes when a local broadcast announces that the login page has started.
 */
package com.vallenix.android.module.account.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class RevokePrivacyActivityTest {

    @Test
    public void theRevokeRouteShowsTheRevokePageAndClosesWhenLoginStarts() throws Exception {
        RevokePrivacyActivity activity = LocalApiServer.openByRoute("/account/revoke/privacy", RevokePrivacyActivity.class);
        assertEquals(RevokePrivacyActivity.revokeUrl, shadowOf(activity.binding.webView).getLastLoadedUrl());

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("login.page.started"));
        // LocalBroadcastManager delivers broadcasts through a main-looper handler, so the looper
        // is drained before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
