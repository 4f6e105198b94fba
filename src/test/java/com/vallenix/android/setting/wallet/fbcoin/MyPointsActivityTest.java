/*
 * Sets the coin mall URL as the app start would, then opens the points route from a plain
 * activity. The started activity must be the snsetting points screen, and its web view must load
 * that URL.
 */
package com.vallenix.android.setting.wallet.fbcoin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LogConstants;
import unnamed.Router;
import unnamed.WebPageUrls;

@RunWith(RobolectricTestRunner.class)
public class MyPointsActivityTest {

    @Test
    public void pointsRouteOpensTheAppsOwnPointsPageOverTheCoinMall() {
        // The start sets the page from the web host (AppBootstrap).
        WebPageUrls.coinMallUrl = LogConstants.webHost + "/fpr/coin-mall";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().open(home, "/my/points");
        Intent started = shadowOf(home).getNextStartedActivity();
        // The app's own points page (priority 1) wins over the shared one that it extends.
        assertEquals(com.vallenix.android.snsetting.fbcoin.MyPointsActivity.class.getName(), started.getComponent().getClassName());

        // The started class is assigned to this package's MyPointsActivity, so the binding field
        // is reached through that parent type.
        MyPointsActivity points = Robolectric.buildActivity(com.vallenix.android.snsetting.fbcoin.MyPointsActivity.class, started).setup().get();
        assertEquals(WebPageUrls.coinMallUrl, shadowOf(points.binding.webView).getLastLoadedUrl());
    }
}
