/*
 * Opens the rights benefit page through its route against a local server that reports no
 * membership for type 12 and a trial that can be drawn. It checks that the percent-encoded url
 * parameter is decoded and loaded into the web view, and that the buy button offers the trial with
 * its length in days.
 */
package com.vallenix.android.module.vip.rights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class RightsBenefitActivityTest {
    private LocalApiServer server;

    /** A server on this machine answers a user who has no membership and may draw a seven-day trial. */
    @Before
    public void serveTheState() throws Exception {
        // Paths are matched by their ending; any other path answers null.
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/user_members/state")) {
                return data("{\"memberType\":12,\"isMember\":false}");
            }
            if (path.endsWith("/trial_members")) {
                // period 7 with drawable true is what the buy button's trial text is built from.
                return data("{\"id\":4,\"memberType\":12,\"period\":7,\"drawable\":true}");
            }
            return data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theBenefitRouteShowsThePageAndOffersTheTrial() throws Exception {
        // The url value is percent-encoded so that its own colon and slashes are not read as part
        // of the route.
        RightsBenefitActivity activity = LocalApiServer.openByRoute("/rights/benefit?memberType=12&url=http%3A%2F%2F127.0.0.1%3A9%2Fbenefit", RightsBenefitActivity.class);
        assertEquals("http://127.0.0.1:9/benefit", shadowOf(activity.webView).getLastLoadedUrl());
        // contentEquals compares against the CharSequence the button holds without converting it
        // to a String first.
        waitFor(() -> "免费领取7天会员".contentEquals(activity.buyView.getText()));
    }
}
