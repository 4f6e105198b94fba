/*
 * Checks that revoking privacy consent clears the agreement and the signed-in user and restarts
 * the welcome screen. checkIntent tells the restart apart from other intents: it accepts the
 * intent that onRevoked started and rejects an empty one.
 */
package com.vallenix.android.module.account.privacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.shouna.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class PrivacyManagerTest {

    @Test
    public void revokingSignsOutAndRestartsTheStartScreenFlaggedForLogin() {
        PrivacyManager.setAgreed(true);
        User user = new User();
        user.setId(5);
        UserManager.getInstance().setUser(user);

        // Called with a user signed in and privacy agreed, so every assertion below shows
        // something onRevoked changed.
        PrivacyManager.onRevoked();

        assertFalse(PrivacyManager.isAgreed());
        assertFalse(UserManager.getInstance().isLoggedIn());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(restart.getComponent().getClassName().equals(WelcomeActivity.class.getName()));
        assertTrue(PrivacyManager.checkIntent(restart));
        // An Intent with no extras fails the check, so the mark lies in what onRevoked put on its
        // intent.
        assertFalse(PrivacyManager.checkIntent(new Intent()));
    }
}
