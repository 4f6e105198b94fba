package com.vallenix.android.snhome.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.vallenix.android.home.setting.data.ProfileMeCardTitle;
import com.vallenix.android.home.setting.data.ProfileMeHeaderData;
import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.snaccount.NormalSelectLoginActivity;
import com.vallenix.android.snsetting.my.HomeProfileFragment;
import com.vallenix.android.snsetting.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void forgetTheServerSetting() {
        System.clearProperty("vallenix.host");
    }

    @Test
    public void homeRouteShowsTheGoodsTabAndTheMeTabListsItsRows() {
        System.setProperty("vallenix.host", "http://127.0.0.1:9");
        // The user agreed to the privacy terms at the app's start.
        PrivacyManager.setAgreed(true);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.getInstance().open(app, "/home"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("HomeGoodsFragment").isVisible());
        assertTrue(activity.binding.lectureTab.isSelected());

        activity.binding.myTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeProfileFragment me = (HomeProfileFragment) fm.findFragmentByTag("HomeProfileFragment");
        assertTrue(me.isVisible());
        assertTrue(fm.findFragmentByTag("HomeGoodsFragment").isHidden());
        assertTrue(activity.binding.myTab.isSelected());
        assertFalse(activity.binding.lectureTab.isSelected());
        assertTrue(me.items.get(0) instanceof ProfileMeHeaderData);
        assertEquals(me.items.size(), me.binding.list.getAdapter().getItemCount());

        // A guest who taps the orders row is sent to log in.
        ProfileMeCardTitle orders = (ProfileMeCardTitle) me.items.get(2);
        assertEquals("我的订单", orders.title);
        orders.onClick.run();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalSelectLoginActivity.class.getName(), login.getComponent().getClassName());
        // The gear opens the settings.
        me.binding.settingsBtn.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
