/*
 * Registers the four smart pen activity routes for the router (pair, config, config name and
 * upgrade), each with Integer.MAX_VALUE; routeList builds a new list of them on every call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.smartpen.config.PenConfigActivity;
import com.vallenix.android.smartpen.config.PenNameActivity;
import com.vallenix.android.smartpen.pair.PairActivity;
import com.vallenix.android.smartpen.upgrade.UpgradeActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_smartpencommon implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        list.add(new RouteMeta("/smartpen/pair", Integer.MAX_VALUE, PairActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/smartpen/config", Integer.MAX_VALUE, PenConfigActivity.class, Type.ACTIVITY));
        // "/smartpen/config/name" repeats "/smartpen/config" with one more segment and points to a
        // separate activity, PenNameActivity.
        list.add(new RouteMeta("/smartpen/config/name", Integer.MAX_VALUE, PenNameActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/smartpen/upgrade", Integer.MAX_VALUE, UpgradeActivity.class, Type.ACTIVITY));
        return list;
    }
}
