/*
 * Registers a single route for the router, "/login/select", bound to NormalSelectLoginActivity as
 * an activity with 1 as its second argument; each routeList call returns a new list.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.snaccount.NormalSelectLoginActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_snaccount implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        list.add(new RouteMeta("/login/select", 1, NormalSelectLoginActivity.class, Type.ACTIVITY));
        return list;
    }
}
