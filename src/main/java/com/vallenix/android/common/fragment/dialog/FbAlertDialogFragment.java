package com.vallenix.android.common.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.DialogBroadcastIntent;

/**
 * A dialog fragment with a title, a message and OK / cancel buttons, which subclasses give. Its
 * cancel button, or its cancelling, broadcasts "DIALOG_CANCELED" (DialogBroadcastIntent).
 */
public class FbAlertDialogFragment extends DialogFragment {

    public String getTitle() {
        return null;
    }

    public String getMessage() {
        return null;
    }

    public String getPositiveButtonText() {
        return getString(android.R.string.ok);
    }

    public String getNegativeButtonText() {
        return getString(android.R.string.cancel);
    }

    /** Called once the dialog is built, before it shows. */
    public void onDialogCreated() {
    }

    public void onPositiveButtonClick() {
    }

    public void onNegativeButtonClick() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog alert = new AlertDialog.Builder(requireContext())
                .setTitle(getTitle())
                .setMessage(getMessage())
                .setPositiveButton(getPositiveButtonText(), (dialog, which) -> onPositiveButtonClick())
                .setNegativeButton(getNegativeButtonText(), (dialog, which) -> {
                    onNegativeButtonClick();
                    broadcast("DIALOG_CANCELED");
                })
                .create();
        onDialogCreated();
        return alert;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        broadcast("DIALOG_CANCELED");
    }

    /** Tells the screen's listeners which dialog of which screen this is. */
    public void broadcast(String action) {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent(action)
                .putExtra(DialogBroadcastIntent.EXTRA_DIALOG_CLASS, getClass().getName())
                .putExtra(DialogBroadcastIntent.EXTRA_ACTIVITY_CLASS, requireActivity().getClass().getName()));
    }
}
