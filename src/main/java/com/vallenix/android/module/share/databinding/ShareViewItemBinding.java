/*
 * Gives typed access to the share_view_item layout: a LinearLayout root with an icon ImageView and
 * a name TextView. inflate creates the tree and passes it to bind, which finds both children by ID
 * and throws naming whichever one is missing first.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.share.R;

public final class ShareViewItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView shareAppIcon;

    @NonNull
    public final TextView shareAppName;

    public ShareViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareAppIcon,
                                @NonNull TextView shareAppName) {
        this.rootView = rootView;
        this.shareAppIcon = shareAppIcon;
        this.shareAppName = shareAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareViewItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this root rather than the parent, while
        // still using the parent for layout parameters.
        View root = inflater.inflate(R.layout.share_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareViewItemBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and lands on the exception. If the icon is missing, the name
        // lookup never runs.
        missingId: {
            id = R.id.share_app_icon;
            ImageView shareAppIcon = rootView.findViewById(id);
            if (shareAppIcon == null) {
                break missingId;
            }

            id = R.id.share_app_name;
            TextView shareAppName = rootView.findViewById(id);
            if (shareAppName == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type throws
            // ClassCastException.
            return new ShareViewItemBinding((LinearLayout) rootView, shareAppIcon, shareAppName);
        }
        // id still holds the failed lookup, and getResourceName turns it into a readable name
        // ending in, for example, id/share_app_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
