/*
 * Binds the pay lecture screen: a LinearLayout root holding a title bar, a content container and a
 * ViewStub for the pay content. bind resolves the children by ID and reuses the root itself as
 * contentRoot. It throws with the resource name of the first child it cannot find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;

public final class PayLectureActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentContainer;
    /**
     * Holds the ViewStub found at bind time. The field is final, so it keeps pointing at the stub
     * even after the stub has been inflated and has removed itself from the tree.
     */
    @NonNull
    public final ViewStub payContentStub;
    @NonNull
    public final LinearLayout contentRoot;
    @NonNull
    public final TitleBar titleBar;

    public PayLectureActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentContainer,
                                     @NonNull ViewStub payContentStub,
                                     @NonNull LinearLayout contentRoot,
                                     @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.payContentStub = payContentStub;
        this.contentRoot = contentRoot;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayLectureActivityBinding bind(@NonNull View rootView) {
        // After a failed lookup, id is the first missing ID, checked in the order
        // content_container, pay_content_stub, title_bar.
        int id;
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.pay_content_stub;
            ViewStub payContentStub = rootView.findViewById(id);
            if (payContentStub == null) {
                break missingId;
            }

            // contentRoot is not looked up: it is rootView cast to LinearLayout, so both fields
            // refer to one object, and a root of another type throws ClassCastException here.
            LinearLayout contentRoot = (LinearLayout) rootView;

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new PayLectureActivityBinding((LinearLayout) rootView, contentContainer,
                    payContentStub, contentRoot, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayLectureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayLectureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root is returned; when attachToParent is true the root is
        // added to parent here, which must then be non-null.
        View root = inflater.inflate(R.layout.pay_lecture_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
