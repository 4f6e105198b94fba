package com.vallenix.android.module.account.login;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.R;

import unnamed.FbRuntime;

/**
 * The login choice: one button that starts the login through onLoginSelected. Sign-in itself is
 * not part of this build, so the user stays signed out. Its start tells the pages that wait for
 * the login page ("login.page.started"), which close.
 */
public abstract class NormalSelectLoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.account_select_login_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.account_select_login_btn).setOnClickListener(v -> onLoginSelected());
        FbRuntime.getInstance().sendBroadcast("login.page.started");
    }

    /** Runs before the login starts; nothing needs preparing while sign-in is a stand-in. */
    public void beforeLogin() {
    }

    public abstract void onLoginSelected();
}
