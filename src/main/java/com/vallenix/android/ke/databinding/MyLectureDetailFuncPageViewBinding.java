/*
 * Holds the four MyLectureDetailFuncItemView children of a my_lecture_detail_func_page_view tree,
 * found under ids func_item_1 through func_item_4 inside a ConstraintLayout root. inflate builds
 * the tree and hands it to bind. bind can also wrap a tree that was inflated elsewhere. The fields
 * are final and set once in the constructor, so each binding stays tied to the single tree it was
 * built from.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.header.func.MyLectureDetailFuncItemView;

public final class MyLectureDetailFuncPageViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem1;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem2;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem3;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem4;

    public MyLectureDetailFuncPageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyLectureDetailFuncItemView funcItem1,
            @NonNull MyLectureDetailFuncItemView funcItem2,
            @NonNull MyLectureDetailFuncItemView funcItem3,
            @NonNull MyLectureDetailFuncItemView funcItem4) {
        this.rootView = rootView;
        this.funcItem1 = funcItem1;
        this.funcItem2 = funcItem2;
        this.funcItem3 = funcItem3;
        this.funcItem4 = funcItem4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailFuncPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailFuncPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false yields layout params for that parent.
        // addView then runs only when attachToParent is true, and a null parent in that case fails
        // at addView.
        View root = inflater.inflate(R.layout.my_lecture_detail_func_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailFuncPageViewBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its resource name.
        int id;
        // The four items are looked up in index order, so if several are absent, the
        // lowest-numbered one is the one reported.
        missingId: {
            id = R.id.func_item_1;
            // The cast comes before the null check, so a view under func_item_1 of any other type
            // throws ClassCastException rather than the missing-view error.
            MyLectureDetailFuncItemView funcItem1 = (MyLectureDetailFuncItemView) rootView.findViewById(id);
            if (funcItem1 == null) {
                break missingId;
            }

            id = R.id.func_item_2;
            MyLectureDetailFuncItemView funcItem2 = (MyLectureDetailFuncItemView) rootView.findViewById(id);
            if (funcItem2 == null) {
                break missingId;
            }

            id = R.id.func_item_3;
            MyLectureDetailFuncItemView funcItem3 = (MyLectureDetailFuncItemView) rootView.findViewById(id);
            if (funcItem3 == null) {
                break missingId;
            }

            id = R.id.func_item_4;
            MyLectureDetailFuncItemView funcItem4 = (MyLectureDetailFuncItemView) rootView.findViewById(id);
            if (funcItem4 == null) {
                break missingId;
            }

            // Only when every item is found does the root get cast and the holder get built;
            // nothing is partly bound on failure.
            return new MyLectureDetailFuncPageViewBinding((ConstraintLayout) rootView, funcItem1,
                    funcItem2, funcItem3, funcItem4);
        }
        // id still holds the lookup that returned null. getResourceName turns it into the
        // package:id/name form placed after the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
