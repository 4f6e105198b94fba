/*
 * Wraps a pop-up menu layout made of three text entries inside a FrameLayout, and keeps references
 * to them in final fields. Both inflate methods build the tree and pass it to bind. bind looks up
 * the three entries by id and fails with the first id not found. The container field is not looked
 * up at all: it is the root view itself, so it cannot be missing.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

/**
 * Handles binding the vip_article_list_menu_pop_up.xml layout.
 */
public final class VipArticleListMenuPopUpBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView learningMethod;

    @NonNull
    public final TextView pushBtn;

    @NonNull
    public final TextView readBtn;

    /**
     * Refers to the same object as root, because bind passes the one cast view for both.
     */
    @NonNull
    public final FrameLayout container;

    public VipArticleListMenuPopUpBinding(@NonNull FrameLayout root, @NonNull TextView learningMethod,
            @NonNull TextView pushBtn, @NonNull TextView readBtn, @NonNull FrameLayout container) {
        this.root = root;
        this.learningMethod = learningMethod;
        this.pushBtn = pushBtn;
        this.readBtn = readBtn;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipArticleListMenuPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the menu with no parent, so it is created detached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipArticleListMenuPopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching is done below if requested.
        View root = inflater.inflate(R.layout.vip_article_list_menu_pop_up, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipArticleListMenuPopUpBinding bind(@NonNull View rootView) {
        // id holds the id being searched for, so after a break it names the entry that was not
        // found, checked in the order learningMethod, pushBtn, readBtn.
        int id;
        missingId: {
            id = R.id.learningMethod;
            TextView learningMethod = rootView.findViewById(id);
            if (learningMethod == null) {
                break missingId;
            }

            id = R.id.pushBtn;
            TextView pushBtn = rootView.findViewById(id);
            if (pushBtn == null) {
                break missingId;
            }

            id = R.id.readBtn;
            TextView readBtn = rootView.findViewById(id);
            if (readBtn == null) {
                break missingId;
            }

            // Uses the root instead of a lookup. This cast, and the one on the next line, throw
            // ClassCastException if the top element is not a FrameLayout.
            FrameLayout container = (FrameLayout) rootView;

            return new VipArticleListMenuPopUpBinding((FrameLayout) rootView, learningMethod, pushBtn, readBtn, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
