/*
 * A DialogFragment that shows a ProgressDialog. Subclasses override getLoadingMessage for the text
 * and onCancelled to react when the user cancels the dialog.
 */
package com.vallenix.android.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A progress dialog fragment showing getLoadingMessage(); cancelling it calls onCancelled.
 */
public class ProgressDialogFragment extends DialogFragment {

    /**
     * The default is an empty message.
     */
    public String getLoadingMessage() {
        return "";
    }

    public void onCancelled() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage(getLoadingMessage());
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs only on a cancel, such as back or a tap outside, and not on a plain dismiss.
        onCancelled();
    }
}
