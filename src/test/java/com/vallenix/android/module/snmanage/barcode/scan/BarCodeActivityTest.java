/*
 * Checks that a bar code typed into BarCodeActivity's input dialog ends in a toast with the
 * not-found text when the lookup gets no answer. The test points the vallenix.host system property
 * at an address before it routes to the activity. forgetTheServerSetting clears that property
 * after each test.
 */
package com.vallenix.android.module.snmanage.barcode.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BarcodeInputDialog;
import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class BarCodeActivityTest {

    @After
    public void forgetTheServerSetting() {
        // The property is cleared after each test, including a failing one, so later tests in the
        // same JVM do not read this host.
        System.clearProperty("vallenix.host");
    }

    @Test
    public void aTypedCodeThatTheServerCannotAnswerIsReportedAsNotFound() throws InterruptedException {
        System.setProperty("vallenix.host", "http://127.0.0.1:9");
        Application app = RuntimeEnvironment.getApplication();
        // open returns true when the route resolves. The resulting started intent is then used to
        // build the activity.
        assertTrue(Router.getInstance().open(app, "/item_management/bar_code"));
        BarCodeActivity activity = Robolectric.buildActivity(BarCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // The input view opens a BarcodeInputDialog, where the code is typed and confirmed.
        activity.binding.input.performClick();
        BarcodeInputDialog dialog = (BarcodeInputDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().input.setText("6901234567892");
        dialog.getBinding().positiveButton.performClick();
        // The failed lookup is reported asynchronously, so the test waits for any toast to appear.
        LocalApiServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast shows its text in its own view.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("未查到有效商品信息", text.getText().toString());
    }
}
