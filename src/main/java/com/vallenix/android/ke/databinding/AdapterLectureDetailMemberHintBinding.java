/*
 * Ties the adapter_lecture_detail_member_hint layout to typed references. inflate builds the view
 * tree and passes its root to bind. bind looks up the icon, sale slogan, price and jump slogan by
 * id and wraps them with the root in one object. It throws as soon as one id is not found, so a
 * binding that bind returns holds all four views.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.ke.R;

/**
 * Holds the views of adapter_lecture_detail_member_hint: the member discount's icon, slogan, price and link.
 */
public final class AdapterLectureDetailMemberHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView saleSlogan;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView jumpSlogan;

    /**
     * Stores the given views without checking them; bind is the path that verifies each one
     * exists.
     */
    public AdapterLectureDetailMemberHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView saleSlogan, @NonNull TextView price, @NonNull TextView jumpSlogan) {
        this.rootView = rootView;
        this.icon = icon;
        this.saleSlogan = saleSlogan;
        this.price = price;
        this.jumpSlogan = jumpSlogan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLectureDetailMemberHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLectureDetailMemberHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching the root itself, while a non-null
        // parent still supplies its layout params. attachToParent true needs a non-null parent,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.adapter_lecture_detail_member_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLectureDetailMemberHintBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so after a break id names the first view missing in
        // this order: icon, sale_slogan, price, jump_slogan.
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.sale_slogan;
            TextView saleSlogan = rootView.findViewById(id);
            if (saleSlogan == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }
            id = R.id.jump_slogan;
            TextView jumpSlogan = rootView.findViewById(id);
            if (jumpSlogan == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here.
            return new AdapterLectureDetailMemberHintBinding((LinearLayout) rootView, icon, saleSlogan, price, jumpSlogan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
