package com.vallenix.android.module.share;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.core.util.Function;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;

import unnamed.BaseDialog;
import unnamed.ShareAction;

/**
 * Offers the given share types, one row each; a tap shares through the action that
 * createShareAction builds for that type, with the callback that the provider gives for it.
 */
public class ShareDialog extends BaseDialog {
    public final FbActivity activity;
    public final Function<Integer, ShareAction.Callback> provider;
    public final int[] types;

    public ShareDialog(FbActivity activity, DialogManager dialogManager, Function<Integer, ShareAction.Callback> provider, int[] types) {
        super(activity, dialogManager, null);
        this.activity = activity;
        this.provider = provider;
        this.types = types;
    }

    public ShareAction createShareAction(int type, ShareAction.Callback callback) {
        return new ShareAction(callback, type);
    }

    /** Shows the dialog; cancelable says whether a tap outside closes it. */
    public void show(boolean cancelable) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        String[] names = getContext().getResources().getStringArray(com.vallenix.android.ke.R.array.ke_share_types);
        for (int type : types) {
            TextView item = new TextView(getContext());
            item.setText(type < names.length ? names[type] : String.valueOf(type));
            item.setOnClickListener(v -> {
                dismiss();
                createShareAction(type, provider.apply(type)).share(activity);
            });
            list.addView(item);
        }
        setContentView(list);
        setCancelable(cancelable);
        show();
    }
}
