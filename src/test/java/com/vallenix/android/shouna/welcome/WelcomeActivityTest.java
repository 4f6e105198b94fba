package com.vallenix.android.shouna.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.shouna.uni.UniTinkerApplication;
import com.vallenix.android.snaccount.NormalSelectLoginActivity;
import com.vallenix.android.snhome.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AgreementUrls;
import unnamed.ApplicationHolder;
import unnamed.LogConstants;
import unnamed.NetworkHooks;
import unnamed.Router;
import unnamed.UrlConfig;
import unnamed.WebPageUrls;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherStartsThroughTheApplicationAndAsksForPrivacyAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof UniTinkerApplication);
        assertEquals(app, ApplicationHolder.getApp());

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(activity.binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(PrivacyManager.isAgreed());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrivacyManager.isAgreed());

        // Signed out, the start goes on to the login page, whose start closes the launcher.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(NormalSelectLoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(activity.isFinishing());
        Robolectric.buildActivity(NormalSelectLoginActivity.class, login).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // From the launcher, the route /home opens snhome's home screen.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Router.getInstance().open(activity, "/home"));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(HomeActivity.class, home).setup().get().binding.lectureTab.isSelected());
    }

    @Test
    public void applicationStartSetsUpNetworkAndPageUrls() {
        assertEquals(LogConstants.docHost + "/examplecorp-privacy-exampleapp/index.html", AgreementUrls.privacyUrl);
        assertEquals(LogConstants.webHost + "/fpr/coin-mall", WebPageUrls.coinMallUrl);
        NetworkHooks.Delegate hooks = NetworkHooks.getInstance().delegate;
        assertFalse(hooks.needsSignature(UrlConfig.getBaseUrl() + "/apps/config"));
        assertTrue(hooks.needsSignature("https://elsewhere.example/a"));
        assertTrue(hooks.signUrl("https://elsewhere.example/a?b=1").startsWith("https://elsewhere.example/a?b=1&sign="));
    }
}
