package com.vallenix.android.module.account.login;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.router.annotation.Route;

import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.RouterCallback;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;

/**
 * The entry of the login flow: sign-in itself is not part of this build, so the route opens the
 * login selection screen and the user stays signed out.
 */
@Route("/login/router")
public class LoginRouter implements UriHandler {

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeContext, RouteRequest request, Bundle bundle, RouterCallback callback) {
        // The caller's flags (a logout clears the task), params and request code go on to the login screen.
        return Router.getInstance().route(context, routeContext, new RouteRequest.Builder().uri("/login/select")
                .setParams(request.getParams()).setFlags(request.getFlags()).setRequestCode(request.getRequestCode()).build());
    }
}
