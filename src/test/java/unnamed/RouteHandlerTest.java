/*
 * Checks that the router sends an absolute web link to WebBrowseActivity with the link as its
 * "url" extra, and that a gated route waits until the privacy dialog is accepted. A system
 * property points the host at a local address and is cleared after the test. Privacy agreement is
 * global state held by PrivacyManager, so its value carries over between the steps of the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.vallenix.android.kefu.chat.ChatActivity;
import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.sundries.browser.WebBrowseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RouteHandlerTest {

    @After
    public void forgetTheServerSetting() {
        // Clears the property so later tests in the same JVM do not see it.
        System.clearProperty("vallenix.host");
    }

    @Test
    public void webLinksOpenTheBrowserAndGatedScreensWaitForThePrivacyAgreement() {
        // Points the host at a loopback address, so no outside server can be reached.
        System.setProperty("vallenix.host", "http://127.0.0.1:9");
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrivacyManager.setAgreed(false);

        assertTrue(Router.getInstance().open(activity, "https://example.org/page"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowseActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://example.org/page", browser.getStringExtra("url"));

        Router.getInstance().open(activity, "/kefu/chat");
        // While the privacy agreement is off, nothing is started for this route; a dialog is shown
        // instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted on the main looper before agreement is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(PrivacyManager.isPrivacyAgreed());

        // Once agreed, the same route starts ChatActivity straight away, and the earlier dialog is
        // expected to be closed.
        assertTrue(Router.getInstance().open(activity, "/kefu/chat"));
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(privacy.isShowing());
    }
}
