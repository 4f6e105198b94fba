package com.vallenix.android.module.account.login;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.router.annotation.Route;

import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.RouterCallback;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;
import unnamed.UserManager;

/**
 * The entry of the login flow. A plain stand-in for the sign-in service, which is not part of this
 * build: opened from elsewhere, the route opens the login selection screen; opened by that screen's
 * login button, it signs in a local user as a finished sign-in does (UserManager.login) and the
 * screen goes on where a sign-in leads. The user's uid and account are settings (system properties
 * "vallenix.uid" and "vallenix.account"), so a run can name the user that its server knows. The
 * route stays behind the privacy check (RouteHandler), and no other check is passed by it.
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
        if (context instanceof NormalSelectLoginActivity) {
            User user = new User();
            user.setId(Integer.getInteger("vallenix.uid", 1));
            UserManager.getInstance().login(System.getProperty("vallenix.account", "" + user.getId()), user);
            ((NormalSelectLoginActivity) context).onLoginFinished();
            return true;
        }
        // The caller's flags (a logout clears the task), params and request code go on to the login screen.
        return Router.getInstance().route(context, routeContext, new RouteRequest.Builder().uri("/login/select")
                .setParams(request.getParams()).setFlags(request.getFlags()).setRequestCode(request.getRequestCode()).build());
    }
}
