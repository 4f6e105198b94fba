/*
 * Checks the bar-code result path end to end. ItemManagementRouter.openQueryResult starts an
 * activity carrying a ProductInfo. BarCodeQueryResultActivity, built from that intent, is expected
 * to show the code, name and standard. Its action button is expected to send a user who has not
 * logged in to NormalSelectLoginActivity.
 */
package com.vallenix.android.module.snmanage.barcode.result;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.snaccount.NormalSelectLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ItemManagementRouter;

@RunWith(RobolectricTestRunner.class)
public class BarCodeQueryResultActivityTest {

    @Test
    public void aScannedProductShowsItsDetailsAndAddingItAsksAGuestToLogIn() {
        Application app = RuntimeEnvironment.getApplication();
        // The user agreed to the privacy terms at the start; until then the login route is held back.
        PrivacyManager.setAgreed(true);
        // Of the five ProductInfo arguments, the test checks the first as the bar code, the fourth
        // as the standard and the fifth as the name.
        ItemManagementRouter.openQueryResult(app, new ProductInfo("6901234567892", "某牌", "某厂", "500ml", "矿泉水"));
        // Robolectric records started intents instead of launching them, so the activity is built
        // from the recorded intent.
        Intent started = shadowOf(app).getNextStartedActivity();

        BarCodeQueryResultActivity activity = Robolectric.buildActivity(BarCodeQueryResultActivity.class, started).setup().get();
        assertEquals("6901234567892", activity.binging.barCode.getText().toString());
        assertEquals("矿泉水", activity.binging.name.getText().toString());
        assertEquals("500ml", activity.binging.standard.getText().toString());
        // The test never logs in, so adding the product is expected to start the login screen
        // instead.
        activity.binging.action.performClick();
        assertEquals(NormalSelectLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
