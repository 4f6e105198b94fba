/*
 * The instance show builds an AlertDialog titled from the red packet info. Its share button calls
 * Listener.showShareDialog with the packet's picture and suite id, and its cancel button calls
 * onCancel. The static show sends the picture string as plain text through the system chooser.
 */
package com.vallenix.android.module.pay.huabei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.vallenix.android.business.pay.data.RedPacketInfo;

import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * After paying, offers to share a red packet with friends; sharing goes through the system's
 * share sheet.
 */
public class RedPacketShareDialog {
    public final Activity activity;
    public final DialogManager dialogManager;
    public final Listener listener;
    public final String orderId;
    public final RedPacketInfo redPacketInfo;

    public interface Listener {
        void showShareDialog(String sharePic, int suiteId);

        void onCancel();

        void onDismiss();
    }

    public RedPacketShareDialog(Activity activity, DialogManager dialogManager, Listener listener, String orderId,
                                RedPacketInfo redPacketInfo) {
        this.activity = activity;
        this.dialogManager = dialogManager;
        this.listener = listener;
        this.orderId = orderId;
        this.redPacketInfo = redPacketInfo;
    }

    public void show() {
        // Either button also dismisses the dialog, so onDismiss follows showShareDialog or
        // onCancel as well as an outside dismissal.
        new AlertDialog.Builder(activity)
                .setTitle(redPacketInfo.title)
                .setMessage("分享红包给好友")
                .setPositiveButton("分享", (d, which) -> listener.showShareDialog(redPacketInfo.sharePic, redPacketInfo.suiteId))
                .setNegativeButton("取消", (d, which) -> listener.onCancel())
                .setOnDismissListener(d -> listener.onDismiss())
                .show();
    }

    /** Shares the red packet picture through the system's share sheet. */
    public static void show(Activity activity, String sharePic, int suiteId, Runnable onShared) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The picture is sent as a text extra, not as an image attachment.
        intent.putExtra(Intent.EXTRA_TEXT, sharePic);
        activity.startActivity(Intent.createChooser(intent, "分享红包"));
        // startActivity returns at once, so onShared runs when the chooser opens, not after the
        // user has shared.
        if (onShared != null) {
            onShared.run();
        }
    }
}
