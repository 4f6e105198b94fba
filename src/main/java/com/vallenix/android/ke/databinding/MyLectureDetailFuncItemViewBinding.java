/*
 * Wraps one inflated my_lecture_detail_func_item_view tree and keeps its ConstraintLayout root and
 * four children (three ImageViews and one TextView) in final fields. Callers then reach the
 * children without searching the tree again. Both inflate overloads create the tree and pass it to
 * bind. bind finds each child by id in a fixed order and either builds the holder or throws.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;

public final class MyLectureDetailFuncItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView funcIcon;

    @NonNull
    public final ImageView funcQa;

    @NonNull
    public final ImageView funcRedDot;

    @NonNull
    public final TextView funcTitle;

    public MyLectureDetailFuncItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView funcIcon, @NonNull ImageView funcQa,
            @NonNull ImageView funcRedDot, @NonNull TextView funcTitle) {
        this.rootView = rootView;
        this.funcIcon = funcIcon;
        this.funcQa = funcQa;
        this.funcRedDot = funcRedDot;
        this.funcTitle = funcTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailFuncItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailFuncItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout params
        // while the add is deferred. The explicit addView attaches only on request, so a caller
        // passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.my_lecture_detail_func_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailFuncItemViewBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its resource name.
        int id;
        // Each step sets id before its lookup, so breaking out of this block leaves id naming the
        // view that was absent. For example, if func_qa is missing, id holds R.id.func_qa and the
        // message ends with that id's full resource name.
        missingId: {
            id = R.id.func_icon;
            ImageView funcIcon = (ImageView) rootView.findViewById(id);
            if (funcIcon == null) {
                break missingId;
            }

            id = R.id.func_qa;
            ImageView funcQa = (ImageView) rootView.findViewById(id);
            if (funcQa == null) {
                break missingId;
            }

            id = R.id.func_red_dot;
            ImageView funcRedDot = (ImageView) rootView.findViewById(id);
            if (funcRedDot == null) {
                break missingId;
            }

            id = R.id.func_title;
            TextView funcTitle = (TextView) rootView.findViewById(id);
            if (funcTitle == null) {
                break missingId;
            }

            // The root is cast only after all four children are found; a root that is not a
            // ConstraintLayout raises ClassCastException here.
            return new MyLectureDetailFuncItemViewBinding((ConstraintLayout) rootView, funcIcon,
                    funcQa, funcRedDot, funcTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
