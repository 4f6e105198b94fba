/*
 * Registers one activity route for the router, the complain screen, whose path ends in a {bizType}
 * segment and takes Integer.MAX_VALUE; routeList returns a new one-entry list on each call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.share.complain.ComplainActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_share implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        list.add(new RouteMeta("/complain/{bizType}", Integer.MAX_VALUE, ComplainActivity.class, Type.ACTIVITY));
        return list;
    }
}
