/*
 * Robolectric tests of the home screen and its tabs. The first test opens /home by route and
 * checks that the goods fragment shows with lectureTab selected. It then switches to the me tab
 * and checks the fragments, the tab states, the profile rows, the login sent to a guest and the
 * settings gear. The second test serves one purchased lecture from a local server, opens the learn
 * tab, waits for the row, and taps it to open the lecture detail. Both tests set the privacy
 * agreement first; the After hook clears the host property the first test sets.
 */
package com.vallenix.android.snhome.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.vallenix.android.home.setting.data.ProfileMeCardTitle;
import com.vallenix.android.home.setting.data.ProfileMeHeaderData;
import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.snaccount.NormalSelectLoginActivity;
import com.vallenix.android.snke.R;
import com.vallenix.android.snke.my.detail.SnMyLectureDetailActivity;
import com.vallenix.android.snke.my.lecture.HomeLectureFragment;
import com.vallenix.android.snsetting.my.HomeProfileFragment;
import com.vallenix.android.snsetting.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void forgetTheServerSetting() {
        // System properties last for the whole JVM, so a host set by one test would otherwise stay
        // set for the tests that follow.
        System.clearProperty("vallenix.host");
    }

    @Test
    public void homeRouteShowsTheGoodsTabAndTheMeTabListsItsRows() throws Exception {
        // Sets the vallenix.host property for this test only; forgetTheServerSetting removes it
        // afterwards.
        System.setProperty("vallenix.host", "http://127.0.0.1:9");
        // The user agreed to the privacy terms at the app's start.
        PrivacyManager.setAgreed(true);
        HomeActivity activity = LocalApiServer.openByRoute("/home", HomeActivity.class);
        // Runs the tasks posted to the main looper, such as the fragment transactions, before the
        // fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("HomeGoodsFragment").isVisible());
        // While the goods fragment shows, the selected tab is the one bound as lectureTab.
        assertTrue(activity.binding.lectureTab.isSelected());

        activity.binding.myTab.performClick();
        // The tab tap posts the show and hide work, so the looper is idled again before checking.
        shadowOf(Looper.getMainLooper()).idle();
        HomeProfileFragment me = (HomeProfileFragment) fm.findFragmentByTag("HomeProfileFragment");
        assertTrue(me.isVisible());
        // The goods fragment is still found by its tag but is hidden, so switching tabs hides it
        // rather than removing it.
        assertTrue(fm.findFragmentByTag("HomeGoodsFragment").isHidden());
        assertTrue(activity.binding.myTab.isSelected());
        assertFalse(activity.binding.lectureTab.isSelected());
        assertTrue(me.items.get(0) instanceof ProfileMeHeaderData);
        // The adapter's count equals the items list, so every row in the fragment's list is bound.
        assertEquals(me.items.size(), me.binding.list.getAdapter().getItemCount());

        // A guest who taps the orders row is sent to log in.
        ProfileMeCardTitle orders = (ProfileMeCardTitle) me.items.get(2);
        // Index 2 of the profile items is the orders card.
        assertEquals("我的订单", orders.title);
        // No user is set in this test, so the row's action runs for a guest.
        orders.onClick.run();
        // getNextStartedActivity removes the intent it returns, so the check after the gear tap
        // sees only the settings start.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalSelectLoginActivity.class.getName(), login.getComponent().getClassName());
        // The gear opens the settings.
        me.binding.settingsBtn.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLearnTabListsThePurchasedLecturesAndOpensOne() throws Exception {
        // Only the first page of the lectures path, with start=0 in the query, gets one lecture
        // with three unfinished lessons; every other request gets an empty list.
        LocalApiServer server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().endsWith("/shjn/v3/my/lectures")
                && exchange.getRequestURI().getQuery().contains("start=0")
                ? data("[{\"lecture\":{\"id\":5,\"title\":\"收纳入门\"},\"stat\":{\"unFinishLessonCount\":3}}]")
                : data("[]"));
        // The finally block stops the server even when an assertion fails.
        try {
            PrivacyManager.setAgreed(true);
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            activity.binding.learnTab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            HomeLectureFragment learn = (HomeLectureFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeLectureFragment");
            // The rows appear only after the server's reply is handled, so the test waits for a
            // first child before reading it.
            waitFor(() -> learn.binding.recyclerView.getChildCount() > 0);
            View row = learn.binding.recyclerView.getChildAt(0);
            assertEquals("收纳入门", ((TextView) row.findViewById(R.id.title)).getText().toString());
            // The remaining-lessons text carries the unFinishLessonCount of 3 from the reply.
            assertEquals("剩余课时 3", ((TextView) row.findViewById(R.id.remain_class)).getText().toString());
            row.performClick();
            assertEquals(SnMyLectureDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
