/*
 * Binds vip_comment_list_activity to an object holding its LinearLayout root, a
 * ListViewWithLoadMore, a LinearLayout container and a TitleBar. Both inflate overloads inflate
 * that layout and hand the result to bind, which resolves the three children by id and stops at
 * the first one missing.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;

public final class VipCommentListActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ListViewWithLoadMore commentList;

    @NonNull
    public final LinearLayout commentListContainer;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Performs no checks; instances made through bind get non-null views because bind returns only
     * once all three lookups succeed.
     */
    public VipCommentListActivityBinding(
            @NonNull LinearLayout root,
            @NonNull ListViewWithLoadMore commentList,
            @NonNull LinearLayout commentListContainer,
            @NonNull TitleBar titleBar) {
        this.root = root;
        this.commentList = commentList;
        this.commentListContainer = commentListContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCommentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCommentListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; a given parent only supplies layout
        // params, and addView below does the attaching.
        View root = inflater.inflate(R.layout.vip_comment_list_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCommentListActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in the order comment_list, comment_list_container, title_bar; if both the
        // list and the title bar are absent, the error names comment_list because the block is
        // left at the first null.
        missingId: {
            id = R.id.comment_list;
            ListViewWithLoadMore commentList = rootView.findViewById(id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.comment_list_container;
            LinearLayout commentListContainer = rootView.findViewById(id);
            if (commentListContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root view itself is cast to LinearLayout, so any other root type throws
            // ClassCastException before a binding exists.
            return new VipCommentListActivityBinding((LinearLayout) rootView, commentList, commentListContainer,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
