/*
 * Tests the password reset screen. One test opens it through the router with the simple-password
 * tip flag and checks that the tip and the new-password field show. The other fills in the old
 * password and the new one twice against a local server, then checks for a single POST to the
 * password path and a start of the login selection screen. The vallenix.host property set by the
 * first test is cleared after every test.
 */
package com.vallenix.android.module.account.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.vallenix.android.module.account.login.NormalSelectLoginActivity;
import com.vallenix.android.module.account.privacy.PrivacyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetActivityTest {

    @After
    public void forgetTheServerSetting() {
        // Cleared after each test, since a system property outlives a single test in the same JVM.
        System.clearProperty("vallenix.host");
    }

    /** The reset route opens the password form with the simple-password tip it was asked for. */
    @Test
    public void theResetRouteOpensThePasswordForm() {
        // Points the app at a local address; this test starts no server of its own.
        System.setProperty("vallenix.host", "http://127.0.0.1:9");
        // With checkActivities on, Robolectric fails any start of an activity the manifest does
        // not declare, so the route must resolve to a declared screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The boolean parameter travels in the intent and decides the tip's visibility checked
        // below.
        assertTrue(Router.getInstance().open(from, new RouteRequest.Builder()
                .path("/account/login/password/reset").param("isShowSimplePasswordTip", true).build()));
        // The router only records the start on the launching activity, so the screen is built from
        // that intent.
        Intent intent = shadowOf(from).getNextStartedActivity();

        PasswordResetActivity activity = Robolectric.buildActivity(PasswordResetActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.simplePasswordTipView.getVisibility());
        assertEquals(View.VISIBLE, activity.newPasswordInput.getVisibility());
    }

    /** The old and the new password twice go to the server, which signs the user out to log in again. */
    @Test
    public void theNewPasswordIsSentAndTheUserIsSentToLogIn() throws Exception {
        // Copy-on-write because the server thread adds entries while the test thread reads the
        // list.
        List<String> posts = new CopyOnWriteArrayList<>();
        LocalApiServer server = new LocalApiServer(exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                posts.add(exchange.getRequestURI().getPath());
            }
            // Every request, GET or POST, gets a null data body.
            return data("null");
        });
        // This test builds its own server rather than one in a setup method, so it stops the
        // server in finally.
        try {
            // a signed-in user agreed to the privacy terms
            PrivacyManager.setAgreed(true);
            PasswordResetActivity activity = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
            // the account has a password, so the old one is asked for
            waitFor(() -> activity.oldPasswordInput.getVisibility() == View.VISIBLE);
            activity.oldPasswordInput.getInputView().setText("oldpass1");
            activity.newPasswordInput.getInputView().setText("newpass12");
            // The same text goes into both new-password fields.
            activity.newPasswordConfirmInput.getInputView().setText("newpass12");
            activity.commitBtn.performClick();
            // Finishing marks the end of the exchange with the server, so posts are read only
            // after it.
            waitFor(activity::isFinishing);
            // Exactly one POST, to the password path; the list's toString gives this bracketed
            // form.
            assertEquals("[/android/users/password]", posts.toString());
            Intent login = shadowOf(activity).getNextStartedActivity();
            // Only the simple name is compared, so the match does not depend on the package of the
            // login class started.
            assertTrue(login.getComponent().getClassName().endsWith(NormalSelectLoginActivity.class.getSimpleName()));
        } finally {
            server.stop();
        }
    }
}
