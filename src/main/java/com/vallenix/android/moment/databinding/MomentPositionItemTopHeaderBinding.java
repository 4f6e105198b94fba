/*
 * Holds the views of a position item's top header: a title, an enroll status text, a nested
 * match-info binding and a detail button. inflate builds the layout and passes its root to bind.
 * bind looks up the four children in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

/** Binds the views of moment_position_item_top_header. */
public final class MomentPositionItemTopHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView enrollStatus;

    @NonNull
    public final MomentPositionMatchViewBinding matchInfo;

    @NonNull
    public final TextView detailButton;

    public MomentPositionItemTopHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView enrollStatus, @NonNull MomentPositionMatchViewBinding matchInfo, @NonNull TextView detailButton) {
        this.rootView = rootView;
        this.title = title;
        this.enrollStatus = enrollStatus;
        this.matchInfo = matchInfo;
        this.detailButton = detailButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView below, so a true
        // flag with a null parent fails there.
        View root = inflater.inflate(R.layout.moment_position_item_top_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionItemTopHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is set ahead of each lookup, so the break leaves it naming the absent view for the
        // message built after the block.
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.enroll_status;
            TextView enrollStatus = rootView.findViewById(id);
            if (enrollStatus == null) {
                break missingId;
            }

            id = R.id.match_info;
            View matchInfoView = rootView.findViewById(id);
            if (matchInfoView == null) {
                break missingId;
            }
            // The nested binding is built as soon as match_info is found, before detail_button is
            // checked. MomentPositionMatchViewBinding.bind therefore runs even for a root that
            // then fails on detail_button, and anything it throws comes out ahead of that
            // missing-id error.
            MomentPositionMatchViewBinding matchInfo = MomentPositionMatchViewBinding.bind(matchInfoView);

            id = R.id.detail_button;
            TextView detailButton = rootView.findViewById(id);
            if (detailButton == null) {
                break missingId;
            }

            return new MomentPositionItemTopHeaderBinding((LinearLayout) rootView, title, enrollStatus, matchInfo, detailButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
