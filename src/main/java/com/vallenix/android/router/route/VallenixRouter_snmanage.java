/*
 * Supplies nine activity routes of the snmanage module for the router, all with Integer.MAX_VALUE.
 * Four sit under "/batch_number" (query, result, brand select and feedback), four under
 * "/item_management" (edit, remind and the bar code pair), and one is "/userItem/list" for item
 * management. Each routeList call returns a new list in the order added.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.snmanage.add.ItemAddActivity;
import com.vallenix.android.module.snmanage.barcode.result.BarCodeQueryResultActivity;
import com.vallenix.android.module.snmanage.barcode.scan.BarCodeActivity;
import com.vallenix.android.module.snmanage.batchnumber.query.BatchNumberQueryActivity;
import com.vallenix.android.module.snmanage.batchnumber.result.BatchNumberQueryResultActivity;
import com.vallenix.android.module.snmanage.brand.BrandSelectActivity;
import com.vallenix.android.module.snmanage.feedback.FeedbackActivity;
import com.vallenix.android.module.snmanage.manage.ItemManageActivity;
import com.vallenix.android.module.snmanage.remind.RemindSetActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_snmanage implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        list.add(new RouteMeta("/batch_number/query", Integer.MAX_VALUE, BatchNumberQueryActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/batch_number/query_result", Integer.MAX_VALUE, BatchNumberQueryResultActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/batch_number/brand_select", Integer.MAX_VALUE, BrandSelectActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/batch_number/feedback", Integer.MAX_VALUE, FeedbackActivity.class, Type.ACTIVITY));
        // The edit path maps to ItemAddActivity, while the item list is reached through
        // "/userItem/list", which sits outside the "/item_management" prefix that the other item
        // routes share.
        list.add(new RouteMeta("/item_management/edit", Integer.MAX_VALUE, ItemAddActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/userItem/list", Integer.MAX_VALUE, ItemManageActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/item_management/remind", Integer.MAX_VALUE, RemindSetActivity.class, Type.ACTIVITY));
        // The bar code result path extends "/item_management/bar_code" by one segment and is added
        // before it; each maps to its own activity.
        list.add(new RouteMeta("/item_management/bar_code/query_result", Integer.MAX_VALUE, BarCodeQueryResultActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/item_management/bar_code", Integer.MAX_VALUE, BarCodeActivity.class, Type.ACTIVITY));
        return list;
    }
}
