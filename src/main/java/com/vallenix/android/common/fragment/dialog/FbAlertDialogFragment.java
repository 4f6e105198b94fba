package com.vallenix.android.common.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment with a title, a message and OK / cancel buttons, which subclasses give.
 */
public class FbAlertDialogFragment extends DialogFragment {

    public String getTitle() {
        return null;
    }

    public String getMessage() {
        return null;
    }

    public String getPositiveButtonLabel() {
        return getString(android.R.string.ok);
    }

    public String getNegativeButtonLabel() {
        return getString(android.R.string.cancel);
    }

    public void onPositiveButtonClick() {
    }

    public void onNegativeButtonClick() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(getTitle())
                .setMessage(getMessage())
                .setPositiveButton(getPositiveButtonLabel(), (dialog, which) -> onPositiveButtonClick())
                .setNegativeButton(getNegativeButtonLabel(), (dialog, which) -> onNegativeButtonClick())
                .create();
    }
}
