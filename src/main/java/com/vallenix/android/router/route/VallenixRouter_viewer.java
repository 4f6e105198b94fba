/*
 * Registers a single route for the router, "/pdf/view", bound to PdfViewActivity as an activity
 * with Integer.MAX_VALUE; each routeList call returns a new one-entry list holding it.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.pdf.viewer.PdfViewActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_viewer implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        list.add(new RouteMeta("/pdf/view", Integer.MAX_VALUE, PdfViewActivity.class, Type.ACTIVITY));
        return list;
    }
}
