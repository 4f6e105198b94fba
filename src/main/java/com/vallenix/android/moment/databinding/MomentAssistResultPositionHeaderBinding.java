/*
 * Binds the moment_assist_result_position_header layout, a ConstraintLayout root with an attention
 * ImageView and a content TextView. Either inflate overload creates the root and passes it to
 * bind. bind finds attention and then content and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentAssistResultPositionHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Non-null in every instance returned by bind, since bind refuses to build one without it; the
     * same holds for content.
     */
    @NonNull
    public final ImageView attention;

    @NonNull
    public final TextView content;

    public MomentAssistResultPositionHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView attention, @NonNull TextView content) {
        this.rootView = rootView;
        this.attention = attention;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAssistResultPositionHeaderBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistResultPositionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; with attachToParent true and a null parent,
        // addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.moment_assist_result_position_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistResultPositionHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.attention;
            ImageView attention = (ImageView) rootView.findViewById(id);
            if (attention == null) {
                break missingId;
            }

            id = R.id.content;
            // Any view with this id under rootView is cast to TextView, so a different view type
            // fails with ClassCastException rather than the missing-view message.
            TextView content = (TextView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            return new MomentAssistResultPositionHeaderBinding((ConstraintLayout) rootView,
                    attention, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
