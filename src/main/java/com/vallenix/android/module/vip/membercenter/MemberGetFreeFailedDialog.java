/*
 * Dialog with two choices: cancel only dismisses it, while retry dismisses it first and then runs
 * the callback the caller passed in.
 */
package com.vallenix.android.module.vip.membercenter;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.vip.databinding.VipMemberGetFreeFailedDialogBinding;

import unnamed.FbBaseDialog;

/** Says that drawing the free member trial failed, and offers to try again. */
public class MemberGetFreeFailedDialog extends FbBaseDialog {
    /**
     * Run after dismiss, so it can open a new dialog without this one still showing.
     */
    public final Runnable retry;

    public MemberGetFreeFailedDialog(Context context, DialogManager dialogManager, Runnable retry) {
        super(context, dialogManager, null);
        this.retry = retry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then set as the dialog's whole content.
        VipMemberGetFreeFailedDialogBinding binding = VipMemberGetFreeFailedDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cancelView.setOnClickListener(v -> dismiss());
        binding.retryView.setOnClickListener(v -> {
            dismiss();
            retry.run();
        });
    }
}
