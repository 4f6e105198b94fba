/*
 * Registers three settings routes for the router: welcome audio, recommendation switch and
 * permission management. All are activities with Integer.MAX_VALUE, and each routeList call
 * returns them in a new list in that order.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.setting.base.permission.PermissionManageActivity;
import com.vallenix.android.setting.base.recommend.RecommendSwitchActivity;
import com.vallenix.android.setting.base.welcome.WelcomeAudioSettingActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_setting_base implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        // The prefixes differ: this path and the permission path start with "/setting", while the
        // recommend path starts with "/settings", so any path must be copied exactly as written.
        list.add(new RouteMeta("/setting/welcomeAudio", Integer.MAX_VALUE, WelcomeAudioSettingActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/settings/recommend/switch", Integer.MAX_VALUE, RecommendSwitchActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/setting/permission", Integer.MAX_VALUE, PermissionManageActivity.class, Type.ACTIVITY));
        return list;
    }
}
