/*
 * Binds a dialog layout whose FrameLayout root contains a know_btn text view. Either inflate
 * overload loads the layout, and bind wraps the root and looks up only that one child.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.sundries.R;

public final class WechatSubscribeMsgSuccessDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final TextView knowBtn;

    public WechatSubscribeMsgSuccessDialogBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentView, @NonNull TextView knowBtn) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.knowBtn = knowBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WechatSubscribeMsgSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WechatSubscribeMsgSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; attachToParent set to true with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.wechat_subscribe_msg_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WechatSubscribeMsgSuccessDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The content view is the root itself, so rootView and contentView hold the same
            // object; this cast needs no lookup and throws ClassCastException if the root is not a
            // FrameLayout.
            FrameLayout contentView = (FrameLayout) rootView;

            id = R.id.know_btn;
            TextView knowBtn = (TextView) rootView.findViewById(id);
            if (knowBtn == null) {
                break missingId;
            }

            return new WechatSubscribeMsgSuccessDialogBinding((FrameLayout) rootView, contentView,
                    knowBtn);
        }
        // Reached only when know_btn is missing, since it is the sole lookup; id then holds
        // R.id.know_btn, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
