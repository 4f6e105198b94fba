/*
 * Runs the app from the launcher to the signed-in home, and checks what the application start sets
 * up. The first test serves every request an empty list and agrees to privacy in the launcher's
 * dialog. It then builds the login page that the launcher starts, signs in as the user id taken
 * from the vallenix.uid property, and follows the home's me tab to the order list. The second test
 * checks the agreement and page URLs built from the hosts, and which URLs the network hooks sign.
 * Cleanup stops any server, signs the user out and clears the uid property.
 */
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

import com.vallenix.android.home.setting.data.ProfileMeCardTitle;
import com.vallenix.android.home.setting.data.ProfileMeHeaderData;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.shouna.uni.UniTinkerApplication;
import com.vallenix.android.snaccount.NormalSelectLoginActivity;
import com.vallenix.android.snhome.home.HomeActivity;
import com.vallenix.android.snpay.orderlist.OrdersActivity;
import com.vallenix.android.snsetting.my.HomeProfileFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AgreementUrls;
import unnamed.ApplicationHolder;
import unnamed.LocalApiServer;
import unnamed.LogConstants;
import unnamed.NetworkHooks;
import unnamed.UrlConfig;
import unnamed.UserManager;
import unnamed.WebPageUrls;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Stays null in the second test, so cleanup checks it before stopping.
     */
    public LocalApiServer server;

    @After
    public void stopTheServerAndSignOut() {
        if (server != null) {
            server.stop();
        }
        UserManager.getInstance().setUser(null);
        System.clearProperty("vallenix.uid");
    }

    @Test
    public void launcherAsksForPrivacyAgreementAndTheLoginChoiceSignsInToTheHome() throws Exception {
        // Any request gets an empty list as data, whatever its path.
        server = new LocalApiServer(exchange -> LocalApiServer.data("[]"));
        Application app = RuntimeEnvironment.getApplication();
        // The Robolectric application must be the app's own class and the same object that the
        // holder returns.
        assertTrue(app instanceof UniTinkerApplication);
        assertEquals(app, ApplicationHolder.getApp());

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The binding's root must be the first child of the content view, so the launcher's layout
        // comes from its binding.
        assertEquals(activity.binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        // The privacy dialog is the latest dialog shown, and agreement stays false until its
        // positive button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(PrivacyManager.isAgreed());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Queued main-thread work runs here; after it, agreement is recorded and the login page
        // has been started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrivacyManager.isAgreed());

        // Signed out, the start goes on to the login page, whose start closes the launcher.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(NormalSelectLoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(activity.isFinishing());
        NormalSelectLoginActivity choice = Robolectric.buildActivity(NormalSelectLoginActivity.class, login).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // Its login button signs the user that the setting names in, and the home opens signed
        // in as the only screen.
        System.setProperty("vallenix.uid", "7");
        // Clears the intents queued so far, so the next one read is the one the login button
        // starts.
        shadowOf(app).clearNextStartedActivities();
        choice.findViewById(R.id.account_select_login_btn).performClick();
        assertEquals(Integer.valueOf(7), UserManager.getInstance().getUserId());
        assertTrue(choice.isFinishing());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The flag is tested with a bit mask because the intent may carry other flags too.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The me tab shows the user's account, and its orders row opens the order list.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        homeActivity.binding.myTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The me tab's fragment is found by its tag once the looper has run the tab switch.
        HomeProfileFragment me = (HomeProfileFragment) homeActivity.getSupportFragmentManager().findFragmentByTag("HomeProfileFragment");
        // The first item is the header, whose nickname here reads as the signed-in user id.
        assertEquals("7", ((ProfileMeHeaderData) me.items.get(0)).nickname);
        ((ProfileMeCardTitle) me.items.get(2)).onClick.run();
        // The third item is the orders card title; running its click action must start the order
        // list from the home.
        assertEquals(OrdersActivity.class.getName(), shadowOf(homeActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applicationStartSetsUpNetworkAndPageUrls() {
        // The application start builds these URLs from the document and web hosts.
        assertEquals(LogConstants.docHost + "/examplecorp-privacy-exampleapp/index.html", AgreementUrls.privacyUrl);
        assertEquals(LogConstants.webHost + "/fpr/coin-mall", WebPageUrls.coinMallUrl);
        NetworkHooks.Delegate hooks = NetworkHooks.getInstance().delegate;
        // Requests to the app's own base URL are not signed, while a foreign host is. Signing
        // appends a sign parameter after the existing query.
        assertFalse(hooks.needsSignature(UrlConfig.getBaseUrl() + "/apps/config"));
        assertTrue(hooks.needsSignature("https://elsewhere.example/a"));
        assertTrue(hooks.signUrl("https://elsewhere.example/a?b=1").startsWith("https://elsewhere.example/a?b=1&sign="));
    }
}
