package com.vallenix.android.module.account.login;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.R;

import unnamed.ActivityHelper;
import unnamed.FbRuntime;

/**
 * The login choice: one button that starts the login through onLoginSelected. Sign-in itself is
 * not part of this build: the login flow's stand-in (LoginRouter) signs a local user in and calls
 * onLoginFinished. Its start tells the pages that wait for the login page ("login.page.started"),
 * which close.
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

    /**
     * Where a finished sign-in goes: back to the screen that asked for the login, with its result,
     * or, with no screen under this one, the home as the only screen.
     */
    public void onLoginFinished() {
        if (isTaskRoot()) {
            ActivityHelper.toHome(this, true);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }
}
