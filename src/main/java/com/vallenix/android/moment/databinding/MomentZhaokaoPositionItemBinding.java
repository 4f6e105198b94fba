/*
 * Binds the moment_zhaokao_position_item layout: a ConstraintLayout with a title, labelled values
 * for code, company and number, an add-to-compare ShadowButton and a match-percent section.
 * inflate creates the root, and bind looks up nine children by ID in the order the fields are
 * declared, throwing a NullPointerException naming the first one not found. The match-percent
 * section is kept as a MomentPositionMatchViewBinding built from the found view. Its inner views
 * are reached through that binding rather than through fields here.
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
import com.vallenix.android.ui.shadow.ShadowButton;

public final class MomentZhaokaoPositionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowButton addCompareButton;

    @NonNull
    public final TextView codeView;

    @NonNull
    public final TextView codeTitleView;

    @NonNull
    public final TextView companyView;

    @NonNull
    public final TextView companyTitleView;

    @NonNull
    public final MomentPositionMatchViewBinding matchPercentBinding;

    @NonNull
    public final TextView numView;

    @NonNull
    public final TextView numTitleView;

    @NonNull
    public final TextView titleView;

    public MomentZhaokaoPositionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowButton addCompareButton, @NonNull TextView codeView,
            @NonNull TextView codeTitleView, @NonNull TextView companyView,
            @NonNull TextView companyTitleView,
            @NonNull MomentPositionMatchViewBinding matchPercentBinding,
            @NonNull TextView numView, @NonNull TextView numTitleView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.addCompareButton = addCompareButton;
        this.codeView = codeView;
        this.codeTitleView = codeTitleView;
        this.companyView = companyView;
        this.companyTitleView = companyTitleView;
        this.matchPercentBinding = matchPercentBinding;
        this.numView = numView;
        this.numTitleView = numTitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoPositionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters at inflation. Attaching, when requested, is
        // done afterwards, so bind always receives the same root view.
        View root = inflater.inflate(R.layout.moment_zhaokao_position_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoPositionItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each check sits inside the labelled block, so any failure jumps past the constructor to
        // the error path below, with id naming the failed lookup. The constructor is reached only
        // when all nine views were found.
        missingId: {
            id = R.id.add_compare;
            ShadowButton addCompareButton = rootView.findViewById(id);
            if (addCompareButton == null) {
                break missingId;
            }

            id = R.id.code;
            TextView codeView = rootView.findViewById(id);
            if (codeView == null) {
                break missingId;
            }

            id = R.id.code_title;
            TextView codeTitleView = rootView.findViewById(id);
            if (codeTitleView == null) {
                break missingId;
            }

            id = R.id.company;
            TextView companyView = rootView.findViewById(id);
            if (companyView == null) {
                break missingId;
            }

            id = R.id.company_title;
            TextView companyTitleView = rootView.findViewById(id);
            if (companyTitleView == null) {
                break missingId;
            }

            id = R.id.match_percent;
            // match_percent is found as a plain View because only the binding made from it is
            // stored, not the view itself.
            View matchPercent = rootView.findViewById(id);
            if (matchPercent == null) {
                break missingId;
            }
            // The nested bind runs before num, num_title and title are checked, so any exception
            // it throws is raised before those later IDs are looked up.
            MomentPositionMatchViewBinding matchPercentBinding = MomentPositionMatchViewBinding.bind(matchPercent);

            id = R.id.num;
            TextView numView = rootView.findViewById(id);
            if (numView == null) {
                break missingId;
            }

            id = R.id.num_title;
            TextView numTitleView = rootView.findViewById(id);
            if (numTitleView == null) {
                break missingId;
            }

            // title is checked last, so a layout lacking only this ID still runs every earlier
            // lookup, including the nested bind, before failing.
            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            return new MomentZhaokaoPositionItemBinding((ConstraintLayout) rootView,
                    addCompareButton, codeView, codeTitleView, companyView, companyTitleView,
                    matchPercentBinding, numView, numTitleView, titleView);
        }
        // The resolved name, not the raw integer ID, goes into the message, so the error names an
        // entry such as company_title directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
