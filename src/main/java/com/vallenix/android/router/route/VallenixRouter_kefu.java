/*
 * Registers the single kefu chat route: each routeList call returns a new one-element list that
 * maps /kefu/chat to ChatActivity as an ACTIVITY.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.kefu.chat.ChatActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_kefu implements RouteListProvider {
  @Override
  public List<RouteMeta> routeList() {
    List<RouteMeta> routeList = new ArrayList<>();
    routeList.add(
        new RouteMeta("/kefu/chat",
            Integer.MAX_VALUE,
            ChatActivity.class,
            RouteMeta.Type.ACTIVITY));
    return routeList;
  }
}
