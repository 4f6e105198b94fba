/*
 * Shows a QQ group number passed in by the router and lets the user copy it. The title bar and
 * number text are set once in onCreate, and the copy button puts the number on the system
 * clipboard as plain text and confirms with a toast.
 */
package com.vallenix.android.ke.my.detail.help;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ToastHelper;

/**
 * Tells how to join the lecture's QQ group: its number, to copy and search for in QQ.
 */
@Route("/episode/joinGroup/help/qq")
public class JoinQQGroupHelpActivity extends BaseActivity {
    /**
     * Filled from the request's query parameter; when it is absent it stays null, and the %s
     * format then shows the text "null".
     */
    @RequestParam
    public String qqGroupId;

    @Override
    public int getLayoutId() {
        return R.layout.join_qq_group_help_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("加入QQ群");
        ((TextView) findViewById(R.id.qq_group_number)).setText(String.format("QQ群号：%s", qqGroupId));
        findViewById(R.id.qq_group_number_copy_button).setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", qqGroupId));
            ToastHelper.show("已复制");
        });
    }
}
