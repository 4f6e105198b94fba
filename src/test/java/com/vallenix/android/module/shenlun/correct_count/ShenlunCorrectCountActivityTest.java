/*
 * Checks that the correction count screen shows the count from a local server and that its buy
 * button leads to a pay screen. That pay screen reports that payment is unavailable.
 */
package com.vallenix.android.module.shenlun.correct_count;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.vallenix.android.module.shenlun.correct_count.pay.ShenlunPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShenlunCorrectCountActivityTest {

    /** The correction count route shows how many corrections the server says the user has left. */
    @Test
    public void theCorrectCountRouteShowsTheUsersCorrectionsLeft() throws Exception {
        // Only the essay membership path is wrapped as data; any other path gets a bare empty
        // object.
        LocalApiServer server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().endsWith("/user_members/essay")
                ? LocalApiServer.data("{\"isMember\":false,\"uniUser\":{\"paperCorrectCount\":3}}") : "{}");
        try {
            Activity page = LocalApiServer.openByRoute("/shenlun/correct/count", ShenlunCorrectCountActivity.class);
            // The count arrives off the main thread, so the test polls until the text holds the
            // server's 3.
            LocalApiServer.waitFor(() -> textOf(page).equals("批改次数：3\n\n购买批改次数"));

            // Buying more opens the pay screen, which buys nothing while payment is unavailable.
            ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).performClick();
            // The pay screen is built from the intent the tap started, since Robolectric does not
            // start it by itself.
            Activity pay = Robolectric.buildActivity(ShenlunPayActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
            assertEquals("支付服务不可用，未购买批改次数", textOf(pay));
        } finally {
            server.stop();
        }
    }

    /**
     * Both screens show a single TextView as the first child of the content frame, and this helper
     * reads it.
     */
    private static String textOf(Activity page) {
        return ((TextView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }
}
