package com.vallenix.android.module.account.login;

import android.content.Context;
import android.content.Intent;

import unnamed.FbRuntime;
import unnamed.Router;
import unnamed.UserManager;

/**
 * Opens the login flow (route /login/router), and signs the user out.
 */
public class LoginUtils {

    /** clearTask starts the login flow as the only screen of the app. */
    public static boolean startLogin(Context context, boolean clearTask) {
        return Router.getInstance().open(context, new unnamed.RouteRequest.Builder()
                .uri("/login/router")
                .setFlags(clearTask ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : 0)
                .build());
    }

    /** Signs out for the given reason and opens the login flow. */
    public static void onLogout(String reason) {
        UserManager.getInstance().logout();
        startLogin(FbRuntime.getInstance().getContext(), true);
    }
}
