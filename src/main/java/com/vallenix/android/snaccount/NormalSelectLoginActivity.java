/*
 * Routed at /login/select with priority 1, this screen extends the account module's select-login
 * activity, reports its own page id and, on selection, runs beforeLogin before
 * LoginUtils.startLogin(this, false).
 */
package com.vallenix.android.snaccount;

import com.vallenix.android.module.account.login.LoginUtils;
import com.vallenix.android.router.annotation.Route;

@Route(value = {"/login/select"}, priority = 1)
public class NormalSelectLoginActivity extends com.vallenix.android.module.account.login.NormalSelectLoginActivity {

    @Override
    public String getPageId() {
        return "shouna.login";
    }

    @Override
    public void onLoginSelected() {
        beforeLogin();
        LoginUtils.startLogin(this, false);
    }

}
