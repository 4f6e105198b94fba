/*
 * Registers four order and logistics activity routes for the router, each with 1; each routeList
 * call returns a new list of them.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.snpay.logistics.LogisticsDetailActivity;
import com.vallenix.android.snpay.orderdetail.OrderDetailActivity;
import com.vallenix.android.snpay.orderlist.OrdersActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_snpay implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        list.add(new RouteMeta("/logistics/detail", 1, LogisticsDetailActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/pay/orders/detail", 1, OrderDetailActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/pay/orders", 1, OrdersActivity.class, Type.ACTIVITY));
        // "/logistics" points to OrdersActivity, the same class as "/pay/orders", not to
        // LogisticsDetailActivity, which only "/logistics/detail" reaches in this list.
        list.add(new RouteMeta("/logistics", 1, OrdersActivity.class, Type.ACTIVITY));
        return list;
    }
}
