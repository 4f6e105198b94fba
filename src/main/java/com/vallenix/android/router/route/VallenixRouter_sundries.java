/*
 * Registers four routes for the router, all typed as activities with Integer.MAX_VALUE: two
 * launcher classes for the WeChat subscribe and mini app paths, a web browser screen, and an
 * entrance screen under a {tiCourse} segment. Each routeList call returns a new list.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.sundries.browser.WebBrowseActivity;
import com.vallenix.android.sundries.jpserverlist.PrimeEntranceActivity;
import com.vallenix.android.sundries.miniapp.WechatMiniAppLauncher;
import com.vallenix.android.sundries.miniapp.WechatSubscribeMsgLauncher;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_sundries implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        // The two launcher classes are registered as Type.ACTIVITY, the same as the screens below
        // them.
        list.add(new RouteMeta("/wechat/subscribe", Integer.MAX_VALUE, WechatSubscribeMsgLauncher.class, Type.ACTIVITY));
        list.add(new RouteMeta("/wechat/miniapp", Integer.MAX_VALUE, WechatMiniAppLauncher.class, Type.ACTIVITY));
        list.add(new RouteMeta("/browser", Integer.MAX_VALUE, WebBrowseActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/prime/entrance", Integer.MAX_VALUE, PrimeEntranceActivity.class, Type.ACTIVITY));
        return list;
    }
}
