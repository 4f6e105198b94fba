/*
 * Lists the ten routes of the setting module for the router. Each call to routeList builds and
 * returns a new list in which every RouteMeta binds one path string to one activity class, with
 * Integer.MAX_VALUE as the second argument and Type.ACTIVITY as the kind. The entries keep the
 * order in which they are added, and no path appears twice in this list.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.setting.about.AboutActivity;
import com.vallenix.android.setting.awardlist.AwardListActivity;
import com.vallenix.android.setting.download.DownloadListActivity;
import com.vallenix.android.setting.setting.SettingsActivity;
import com.vallenix.android.setting.wallet.ScholarshipActivity;
import com.vallenix.android.setting.wallet.WalletActivity;
import com.vallenix.android.setting.wallet.WithdrawActivity;
import com.vallenix.android.setting.wallet.coupon.ExchangeCouponActivity;
import com.vallenix.android.setting.wallet.coupon.ExchangeHistoryActivity;
import com.vallenix.android.setting.wallet.fbcoin.MyPointsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_setting implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        // The list is built anew on each call, so a caller that adds to or removes from the
        // returned list leaves later calls unchanged.
        List<RouteMeta> list = new ArrayList();
        // "/about", "/my/points", "/wallet/home" and "/profile/settings" are also registered in
        // VallenixRouter_snsetting, with 1 instead of Integer.MAX_VALUE and different activity
        // classes. Check both lists before renaming one of these paths or changing its number.
        list.add(new RouteMeta("/about", Integer.MAX_VALUE, AboutActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/award/list", Integer.MAX_VALUE, AwardListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/download/list", Integer.MAX_VALUE, DownloadListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/wallet/withdraw", Integer.MAX_VALUE, WithdrawActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/scholarship/home", Integer.MAX_VALUE, ScholarshipActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/my/points", Integer.MAX_VALUE, MyPointsActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/coupon/exchange", Integer.MAX_VALUE, ExchangeCouponActivity.class, Type.ACTIVITY));
        // This path begins with the whole "/coupon/exchange" path above and adds one segment, yet
        // it maps to a different activity, so the two must stay separate entries.
        list.add(new RouteMeta("/coupon/exchange/history", Integer.MAX_VALUE, ExchangeHistoryActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/wallet/home", Integer.MAX_VALUE, WalletActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/profile/settings", Integer.MAX_VALUE, SettingsActivity.class, Type.ACTIVITY));
        return list;
    }
}
