package com.vallenix.android.app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import unnamed.ProgressDialog;

/**
 * The dialogs of one screen: a progress dialog with a message, and dialog fragments shown and
 * dismissed by their class.
 */
public class DialogManager {
    public final FragmentActivity activity;
    public ProgressDialog progressDialog;

    public DialogManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public ProgressDialog showProgress(Activity activity, String message) {
        return showProgress(activity, message, null);
    }

    /**
     * Shows the app's loading dialog, or none (null) for a finishing screen. A cancel listener makes
     * the progress cancelable by the user.
     */
    public ProgressDialog showProgress(Activity activity, String message, DialogInterface.OnCancelListener onCancel) {
        dismissProgress();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        progressDialog = new ProgressDialog(activity, this, null);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(onCancel != null);
        progressDialog.setOnCancelListener(onCancel);
        progressDialog.show();
        return progressDialog;
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    public boolean isProgressShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public FragmentManager fragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /** Shows a new instance of the dialog class, tagged with its name, unless one is showing. */
    public <T extends DialogFragment> T showDialog(Class<T> dialogClass) {
        return showDialog(dialogClass, null);
    }

    /** As showDialog, a new instance taking the arguments. */
    public <T extends DialogFragment> T showDialog(Class<T> dialogClass, Bundle args) {
        FragmentManager fm = fragmentManager();
        Fragment shown = fm.findFragmentByTag(dialogClass.getName());
        if (dialogClass.isInstance(shown)) {
            return dialogClass.cast(shown);
        }
        try {
            T dialog = dialogClass.getConstructor().newInstance();
            dialog.setArguments(args);
            if (!fm.isStateSaved()) {
                dialog.show(fm, dialogClass.getName());
            }
            return dialog;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + dialogClass, e);
        }
    }

    public <T extends DialogFragment> T show(Class<T> dialogClass) {
        return showDialog(dialogClass);
    }

    public void dismissDialog(Class<? extends DialogFragment> dialogClass) {
        Fragment shown = fragmentManager().findFragmentByTag(dialogClass.getName());
        if (shown instanceof DialogFragment) {
            ((DialogFragment) shown).dismissAllowingStateLoss();
        }
    }

    public void dismiss(Class<? extends DialogFragment> dialogClass) {
        dismissDialog(dialogClass);
    }

    /** Dismisses the progress and every dialog fragment of the screen. */
    public void dismissAll() {
        dismissProgress();
        if (activity.isDestroyed()) {
            return;
        }
        for (Fragment fragment : fragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    public void dismiss() {
        dismissAll();
    }

    public void dismiss(Activity activity, String tag) {
        dismissAll();
    }
}
