/*
 * Binds the refund lecture list fragment layout, a RelativeLayout root holding a RecyclerView, to
 * typed fields. inflate builds the tree and bind checks that the recycler view is present,
 * throwing with its resource name if it is not.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;

public final class MyPartRefundLectureListFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public MyPartRefundLectureListFragmentBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull RelativeLayout rootLayout,
                                                  @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyPartRefundLectureListFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rootLayout is the root cast, not a lookup, so it is the same object as rootView; a
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // The recycler view is the only lookup, so recycler_view is the only name the
            // exception below can report.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new MyPartRefundLectureListFragmentBinding((RelativeLayout) rootView, rootLayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyPartRefundLectureListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPartRefundLectureListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root, then adds it to
        // parent manually when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.my_part_refund_lecture_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
