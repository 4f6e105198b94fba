/*
 * Binds the views of the moment_pay_product_item_view layout: four TextViews under a
 * ConstraintLayout root. Callers inflate through either inflate overload, both ending in bind, or
 * call bind on a view inflated elsewhere. bind checks the four ids in a fixed order and returns a
 * binding only when each one is found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentPayProductItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView payPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView recommendDesc;

    @NonNull
    public final TextView title;

    public MomentPayProductItemViewBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView payPrice, @NonNull TextView price,
                                           @NonNull TextView recommendDesc, @NonNull TextView title) {
        this.rootView = rootView;
        this.payPrice = payPrice;
        this.price = price;
        this.recommendDesc = recommendDesc;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater; the root is added to it explicitly
        // when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.moment_pay_product_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPayProductItemViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the code after the labeled block reports the id whose lookup
        // returned null.
        int id;
        missingId:
        {
            id = R.id.pay_price;
            TextView payPrice = rootView.findViewById(id);
            if (payPrice == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.recommend_desc;
            TextView recommendDesc = rootView.findViewById(id);
            if (recommendDesc == null) {
                break missingId;
            }

            // In this layout R.id.title is a TextView; other layouts reuse the same id name for
            // other view types, so the type depends on the layout being bound.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast without a type check; a root that is not a ConstraintLayout fails
            // here with ClassCastException, only after all four children were found.
            return new MomentPayProductItemViewBinding((ConstraintLayout) rootView, payPrice, price,
                    recommendDesc, title);
        }
        // Only reached by a break; turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
