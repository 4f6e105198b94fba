/*
 * Supplies five activity routes for the router, and each routeList call returns a new list of
 * them. Four of the routes take 1, and three of their paths carry segments in braces such as
 * {lectureId}, while the assistant teacher route takes Integer.MAX_VALUE.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.snke.assistant.AssistantTeacherAddActivity;
import com.vallenix.android.snke.my.detail.SnMyLectureDetailActivity;
import com.vallenix.android.snke.pay.PayActivity;
import com.vallenix.android.snke.sale.ShounaSaleCenterActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_snke implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        list.add(new RouteMeta("/lecture/mine/detail/{kePrefix}/lecture/{lectureId}", 1, SnMyLectureDetailActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/sale/guide/center/shjn", 1, ShounaSaleCenterActivity.class, Type.ACTIVITY));
        // The shjn sale guide path above and this lecture detail path both point to
        // ShounaSaleCenterActivity, so a change to that class affects both routes.
        list.add(new RouteMeta("/shjn/lecture/detail/{lectureId}", 1, ShounaSaleCenterActivity.class, Type.ACTIVITY));
        // The first segment here is {keCourse} in braces, not a fixed word as in the other paths
        // of this list.
        list.add(new RouteMeta("/{keCourse}/lecture/pay/{lectureId}", 1, PayActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/assistant_teacher/add", Integer.MAX_VALUE, AssistantTeacherAddActivity.class, Type.ACTIVITY));
        return list;
    }
}
