/*
 * Checks that a logout clears the signed-in user and starts the login selection screen in a
 * cleared task. A user with id 5 is set first so that the logout has a session to end.
 */
package com.vallenix.android.module.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.module.account.privacy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LoginRouterTest {

    /** A logout (as after a password reset) opens the login through /login/router as the app's only screen. */
    @Test
    public void aLogoutOpensTheLoginSelectionInAClearedTask() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyManager.setAgreed(true);
        User user = new User();
        user.setId(5);
        UserManager.getInstance().setUser(user);

        LoginUtils.onLogout("reset password");
        assertFalse(UserManager.getInstance().isLoggedIn());
        // Robolectric records the started intent on the application instead of launching it, so
        // the test reads it back here.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(com.vallenix.android.snaccount.NormalSelectLoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen the only one in its task.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
