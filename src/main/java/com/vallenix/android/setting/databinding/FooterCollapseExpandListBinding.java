/*
 * Binds the three required children of the footer_collapse_expand_list layout under its
 * RelativeLayout root. Both inflate overloads end in bind, which returns an instance with every
 * field set or throws, naming the first child it could not find.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.setting.R;

public final class FooterCollapseExpandListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodesNum;

    public FooterCollapseExpandListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionIcon,
            @NonNull View divider, @NonNull TextView episodesNum) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.divider = divider;
        this.episodesNum = episodesNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterCollapseExpandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterCollapseExpandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so that bind always gets the layout root; the parent only supplies layout
        // params, and any attaching is done by addView below.
        View root = inflater.inflate(R.layout.footer_collapse_expand_list, parent, false);
        // When true, this needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks action_icon, divider and episodes_num in that order. id is set before each lookup, so
     * it names whichever view is missing when the block is left.
     */
    @NonNull
    public static FooterCollapseExpandListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_icon;
            ImageView actionIcon = (ImageView) rootView.findViewById(id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider is kept as a plain View, so any view type with this id is accepted, while
            // the other two lookups are cast and throw ClassCastException on a type mismatch.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.episodes_num;
            TextView episodesNum = (TextView) rootView.findViewById(id);
            if (episodesNum == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new FooterCollapseExpandListBinding((RelativeLayout) rootView, actionIcon, divider, episodesNum);
        }
        // Example: with episodes_num absent, id still holds R.id.episodes_num here, and the
        // exception message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
