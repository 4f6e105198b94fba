/*
 * Checks that the /wallet/home route opens the wallet under its expected title, that its points
 * row and scholarship detail each start their own page, and that the points page's right title-bar
 * icon opens the in-app browser. Each started intent is read from the activity's shadow right
 * after the click.
 */
package com.vallenix.android.snsetting.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.vallenix.android.setting.R;
import com.vallenix.android.setting.wallet.ScholarshipActivity;
import com.vallenix.android.snsetting.fbcoin.MyPointsActivity;
import com.vallenix.android.sundries.browser.WebBrowseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void walletRouteOpensTheWalletWhoseRowsOpenThePointsAndTheScholarship() throws Exception {
        // openByRoute returns the wallet activity started by the route.
        WalletActivity activity = LocalApiServer.openByRoute("/wallet/home", WalletActivity.class);
        assertEquals("我的钱包", activity.titleBar.getTitleView().getText().toString());
        activity.findViewById(R.id.wallet_points).performClick();
        assertEquals(MyPointsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.scholarshipDetail.performClick();
        assertEquals(ScholarshipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePointsPagesQuestionIconOpensThePointsQuestions() {
        // The points page is built directly, with no route or extras.
        MyPointsActivity activity = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        activity.titleBar.getRightImageView().performClick();
        assertEquals(WebBrowseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
