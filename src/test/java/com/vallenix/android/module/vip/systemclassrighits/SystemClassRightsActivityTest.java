/*
 * Opens the system class rights page through a route that carries member type 15 as a path
 * segment, against a server that answers the config only when the query holds member_type=15. It
 * checks that the name and one benefit tab per benefit are shown, which also shows the path
 * segment reaches the request.
 */
package com.vallenix.android.module.vip.systemclassrighits;

import static org.junit.Assert.assertEquals;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class SystemClassRightsActivityTest {
    private LocalApiServer server;

    /** A server on this machine answers member type 15's config with two benefits. */
    @Before
    public void serveTheConfig() throws Exception {
        // Any other path or member type gets null, so the page fills only if the type from the
        // route reaches the config request.
        server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().endsWith("/config")
                && exchange.getRequestURI().getQuery().contains("member_type=15")
                ? data("{\"memberType\":15,\"title\":\"系统班会员\",\"memberBenefits\":[{\"title\":\"直播课\"},{\"title\":\"答疑\"}]}")
                : data("null"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSystemClassRouteShowsTheMembershipsBenefits() throws Exception {
        SystemClassRightsActivity activity = LocalApiServer.openByRoute("/systemClass/rights/15", SystemClassRightsActivity.class);
        // Two tabs, one for each benefit in the config reply.
        waitFor(() -> activity.binding.benefitsTabLayout.getTabCount() == 2);
        assertEquals("系统班会员", activity.binding.name.getText().toString());
        // Tab 1 is the second benefit, so the tabs keep the reply's order.
        assertEquals("答疑", activity.binding.benefitsTabLayout.getTabAt(1).getText().toString());
    }
}
