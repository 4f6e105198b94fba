/*
 * Registers four activity routes of the snsetting module for the router, each with 1; routeList
 * builds them into a new list on every call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.snsetting.abort.AboutActivity;
import com.vallenix.android.snsetting.fbcoin.MyPointsActivity;
import com.vallenix.android.snsetting.setting.SettingActivity;
import com.vallenix.android.snsetting.wallet.WalletActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

/**
 * These four paths repeat ones in VallenixRouter_setting. Here they take 1 and point to this module's
 * own activity classes.
 */
public class VallenixRouter_snsetting implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        // The AboutActivity imported here comes from the snsetting.abort package, not from the
        // setting module's about package, though both classes share the name.
        list.add(new RouteMeta("/about", 1, AboutActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/my/points", 1, MyPointsActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/wallet/home", 1, WalletActivity.class, Type.ACTIVITY));
        // This path is bound to SettingActivity, singular, whereas the setting module binds the
        // same path to SettingsActivity.
        list.add(new RouteMeta("/profile/settings", 1, SettingActivity.class, Type.ACTIVITY));
        return list;
    }
}
