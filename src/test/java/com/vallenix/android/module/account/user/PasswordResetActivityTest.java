package com.vallenix.android.module.account.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetActivityTest {

    @After
    public void forgetTheServerSetting() {
        System.clearProperty("vallenix.host");
    }

    /** The reset route opens the password form with the simple-password tip it was asked for. */
    @Test
    public void theResetRouteOpensThePasswordForm() {
        System.setProperty("vallenix.host", "http://127.0.0.1:9");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, new RouteRequest.Builder()
                .path("/account/login/password/reset").param("isShowSimplePasswordTip", true).build()));
        Intent intent = shadowOf(from).getNextStartedActivity();

        PasswordResetActivity activity = Robolectric.buildActivity(PasswordResetActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.simplePasswordTipView.getVisibility());
        assertEquals(View.VISIBLE, activity.newPasswordInput.getVisibility());
    }
}
