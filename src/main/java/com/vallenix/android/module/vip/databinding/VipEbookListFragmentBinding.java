/*
 * Binds the e-book list fragment layout. Its root LinearLayout also serves as the container field,
 * and it holds an included header that is bound through VipMemberLectureHeaderBinding. Only the
 * header id to_know_vip is looked up, because the container is the root and needs no lookup.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookListFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final VipMemberLectureHeaderBinding toKnowVip;

    public VipEbookListFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull VipMemberLectureHeaderBinding toKnowVip) {
        this.rootView = rootView;
        this.container = container;
        this.toKnowVip = toKnowVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEbookListFragmentBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException ahead of the missing-view check.
        LinearLayout container = (LinearLayout) rootView;
        int id;
        id = R.id.to_know_vip;
        View toKnowVip = rootView.findViewById(id);
        if (toKnowVip != null) {
            // The header's own child views are checked by its bind, not here.
            VipMemberLectureHeaderBinding toKnowVipBinding = VipMemberLectureHeaderBinding.bind(toKnowVip);

            // The same LinearLayout fills both rootView and container.
            return new VipEbookListFragmentBinding(container, container, toKnowVipBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipEbookListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_ebook_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
