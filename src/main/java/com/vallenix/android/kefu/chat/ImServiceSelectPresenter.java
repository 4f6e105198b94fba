package com.vallenix.android.kefu.chat;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Lets the user pick which customer service to talk to. With no customer-service system in this
 * build there is none to pick: the user is told so.
 */
public class ImServiceSelectPresenter {
    public final Activity activity;
    public final ChatPresenter chatPresenter;
    public final Callback callback;

    public interface Callback {
        void showWaiting();

        void hideLoading();
    }

    public ImServiceSelectPresenter(Activity activity, ChatPresenter chatPresenter, Callback callback) {
        this.activity = activity;
        this.chatPresenter = chatPresenter;
        this.callback = callback;
    }

    public void selectService() {
        callback.hideLoading();
        new AlertDialog.Builder(activity)
                .setMessage("暂无可咨询的客服")
                .setPositiveButton("知道了", null)
                .show();
    }
}
