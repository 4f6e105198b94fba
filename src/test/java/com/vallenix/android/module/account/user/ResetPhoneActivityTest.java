/*
 * Checks that the reset-phone route takes its token from the last path segment. Submitting a new
 * number and a verify code must then send one POST with phone, code and token as query parameters,
 * after which the screen closes. A local server records each request's method and URI and answers
 * null.
 */
package com.vallenix.android.module.account.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ResetPhoneActivityTest {
    /**
     * Shared with the server thread, hence the copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private LocalApiServer server;

    @Before
    public void serve() throws Exception {
        server = new LocalApiServer(exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            return LocalApiServer.data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theResetPhoneRouteSendsTheNewNumberWithItsTokenAndCloses() throws Exception {
        ResetPhoneActivity activity = LocalApiServer.openByRoute("/account/user/reset_phone/t42", ResetPhoneActivity.class);
        // The token t42 is the last segment of the route.
        assertEquals("t42", activity.token);

        activity.newMobileInput.getInputView().setText("13800000000");
        activity.verifyCodeInput.getInputView().setText("1234");
        // The submit method is called directly, not through a button.
        activity.submitPhoneChange();
        waitFor(() -> !requests.isEmpty());
        // The URI is compared as a string prefix, so the order phone, verifycode, token is part of
        // the check.
        assertTrue(requests.get(0).startsWith("POST /android/users/phone?phone=13800000000&verifycode=1234&token=t42"));
        waitFor(activity::isFinishing);
    }
}
