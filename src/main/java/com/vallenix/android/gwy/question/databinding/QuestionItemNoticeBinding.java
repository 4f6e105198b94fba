/*
 * Binds question_item_notice, a ConstraintLayout root with three TextViews found by the camel-case
 * ids viewKey, viewNoticeContent and viewOrder. Callers either inflate through one of the
 * overloads, both of which end in bind, or call bind on an already inflated root. Either way they
 * receive a binding with all three text views or a NullPointerException naming the first one
 * missing.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;

public final class QuestionItemNoticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * All three fields share the type TextView, so the constructor cannot catch arguments passed
     * in the wrong order; bind passes them as viewKey, viewNoticeContent, viewOrder.
     */
    @NonNull
    public final TextView viewKey;

    @NonNull
    public final TextView viewNoticeContent;

    @NonNull
    public final TextView viewOrder;

    public QuestionItemNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView viewKey, @NonNull TextView viewNoticeContent,
            @NonNull TextView viewOrder) {
        this.rootView = rootView;
        this.viewKey = viewKey;
        this.viewNoticeContent = viewNoticeContent;
        this.viewOrder = viewOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root; false defers
        // attachment to the addView below, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.question_item_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionItemNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run viewKey, viewNoticeContent, viewOrder; id is updated before each lookup, so
        // the code after the block knows which one failed.
        missingId: {
            id = R.id.viewKey;
            TextView viewKey = rootView.findViewById(id);
            if (viewKey == null) {
                break missingId;
            }

            id = R.id.viewNoticeContent;
            TextView viewNoticeContent = rootView.findViewById(id);
            if (viewNoticeContent == null) {
                break missingId;
            }

            id = R.id.viewOrder;
            TextView viewOrder = rootView.findViewById(id);
            if (viewOrder == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException for any other root type.
            return new QuestionItemNoticeBinding((ConstraintLayout) rootView, viewKey,
                    viewNoticeContent, viewOrder);
        }
        // Formats the failing id as package:type/entry in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
