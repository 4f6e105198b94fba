/*
 * Registers a single route for the router, "/home", bound to HomeActivity as an activity with
 * Integer.MAX_VALUE; each routeList call returns a new one-entry list holding it.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.snhome.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_snhome implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        list.add(new RouteMeta("/home", Integer.MAX_VALUE, HomeActivity.class, Type.ACTIVITY));
        return list;
    }
}
