/*
 * Binds the sn_home_goods_free_title layout, a ShadowConstraintLayout root holding three
 * ImageViews: bg, endIcon and title. Both inflate overloads inflate the layout and hand it to
 * bind. bind resolves the three images in order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallenix.android.snke.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SnHomeGoodsFreeTitleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ShadowConstraintLayout root;

    @androidx.annotation.NonNull
    public final ImageView bg;

    @androidx.annotation.NonNull
    public final ImageView endIcon;

    /**
     * The title is an ImageView rather than a text view, so it is shown as an image.
     */
    @androidx.annotation.NonNull
    public final ImageView title;

    public SnHomeGoodsFreeTitleBinding(@androidx.annotation.NonNull ShadowConstraintLayout rootView,
                                        @androidx.annotation.NonNull ImageView bg,
                                        @androidx.annotation.NonNull ImageView endIcon,
                                        @androidx.annotation.NonNull ImageView title) {
        this.root = rootView;
        this.bg = bg;
        this.endIcon = endIcon;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SnHomeGoodsFreeTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only to compute layout params. Attaching is done by addView
     * when attachToParent is true, and parent must then be non-null.
     */
    @androidx.annotation.NonNull
    public static SnHomeGoodsFreeTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.sn_home_goods_free_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SnHomeGoodsFreeTitleBinding bind(@androidx.annotation.NonNull View rootView) {
        // Children are searched in the order bg, end_icon, title. For example, if end_icon is
        // missing, id is R.id.end_icon when the block exits and title is never looked up.
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.end_icon;
            ImageView endIcon = rootView.findViewById(id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.title;
            ImageView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a
            // ShadowConstraintLayout.
            return new SnHomeGoodsFreeTitleBinding((ShadowConstraintLayout) rootView, bg, endIcon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
