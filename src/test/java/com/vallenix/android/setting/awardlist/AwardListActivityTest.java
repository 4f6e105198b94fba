/*
 * Walks a table of setting routes, each row holding the route, the expected title and the expected
 * empty text. For each route, the router starts an activity from one plain activity. The test then
 * builds whatever class the intent names and reads its title bar and empty view through the
 * module's shared IDs.
 */
package com.vallenix.android.setting.awardlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class AwardListActivityTest {

    /** The setting module's list routes open their screen, each with its title and, as nothing is listed, its empty text. */
    @Test
    public void eachListRouteOfTheSettingsShowsItsTitleAndEmptyText() throws Exception {
        String[][] routes = {{"/award/list", "我的奖品", "暂无奖品"}, {"/coupon/exchange", "兑换优惠券", "暂无可兑换的优惠券"},
                {"/coupon/exchange/history", "兑换记录", "暂无兑换记录"}, {"/download/list", "我的下载", "暂无下载内容"},
                {"/wallet/withdraw", "提现", "暂无可提现金额"}};
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        for (String[] route : routes) {
            assertTrue(Router.getInstance().open(from, route[0]));
            Intent intent = shadowOf(from).getNextStartedActivity();
            // The class comes from the intent, so a route may point at any activity that has the
            // shared title bar and empty view IDs.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            assertEquals(route[1], ((TitleBar) screen.findViewById(R.id.title_bar)).titleView.getText().toString());
            assertEquals(route[2], ((TextView) screen.findViewById(R.id.empty_view)).getText().toString());
        }
    }
}
