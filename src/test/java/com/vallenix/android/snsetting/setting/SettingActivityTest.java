package com.vallenix.android.snsetting.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.setting.R;
import com.vallenix.android.snsetting.abort.AboutActivity;
import com.vallenix.android.snaccount.NormalSelectLoginActivity;

import com.vallenix.android.module.account.privacy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void settingsOpenAboutAndSendAGuestToLogInBeforeFeedback() {
        Application app = RuntimeEnvironment.getApplication();
        // The user agreed to the privacy terms at the start; until then the login route is held back.
        PrivacyManager.setAgreed(true);
        assertTrue(Router.getInstance().open(app, "/profile/settings"));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, activity.recommendConfigCell.getVisibility());

        activity.findViewById(R.id.cell_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Clicks are debounced until the main looper runs again.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.cell_feedback).performClick();
        assertEquals(NormalSelectLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
