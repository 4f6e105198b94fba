/*
 * bind takes a view inflated elsewhere and only casts it to LinearLayout. No children are looked
 * up, and a view of another type fails with ClassCastException. With no inflate method, bind or
 * the constructor is the only way to get an instance.
 */
package com.vallenix.android.moment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binds moment_compare_item_header, the sticky header row of the compare page. */
public final class MomentCompareItemHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public MomentCompareItemHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentCompareItemHeaderBinding bind(@NonNull View rootView) {
        return new MomentCompareItemHeaderBinding((LinearLayout) rootView);
    }
}
