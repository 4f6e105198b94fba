/*
 * Wraps the inflated position-result item layout and keeps typed references to its root and child
 * views in final fields, so callers need no repeated lookups. inflate turns the layout resource
 * into a view tree and passes it to bind. bind looks up each required child by ID, binds the
 * nested match view through that view's own binding, and builds the instance. If any child is
 * absent, bind stops with an exception that names the first missing ID. The root object fills both
 * the rootView and shadowLayout fields.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class MomentAssistResultPositionItemBinding implements ViewBinding {
    /**
     * When built through bind, this is the same object as shadowLayout below, because bind passes
     * the cast root for both parameters.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;
    @NonNull
    public final ShadowButton addCompare;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView codeTitle;
    @NonNull
    public final TextView company;
    @NonNull
    public final TextView companyTitle;
    /**
     * Holds the nested binding for the view under match_container rather than a view itself, so
     * that subtree's children are reached through its own fields.
     */
    @NonNull
    public final MomentPositionMatchViewBinding matchContainer;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView numTitle;
    @NonNull
    public final ShadowConstraintLayout shadowLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView topTag;
    @NonNull
    public final FrameLayout topTagContainer;

    public MomentAssistResultPositionItemBinding(@NonNull final ShadowConstraintLayout rootView, @NonNull final ShadowButton addCompare, @NonNull final TextView code, @NonNull final TextView codeTitle, @NonNull final TextView company, @NonNull final TextView companyTitle, @NonNull final MomentPositionMatchViewBinding matchContainer, @NonNull final TextView num, @NonNull final TextView numTitle, @NonNull final ShadowConstraintLayout shadowLayout, @NonNull final TextView title, @NonNull final TextView topTag, @NonNull final FrameLayout topTagContainer) {
        this.rootView = rootView;
        this.addCompare = addCompare;
        this.code = code;
        this.codeTitle = codeTitle;
        this.company = company;
        this.companyTitle = companyTitle;
        this.matchContainer = matchContainer;
        this.num = num;
        this.numTitle = numTitle;
        this.shadowLayout = shadowLayout;
        this.title = title;
        this.topTag = topTag;
        this.topTagContainer = topTagContainer;
    }

    /**
     * Narrows ViewBinding's View return type to the concrete root, so callers get the
     * ShadowConstraintLayout without casting.
     */
    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * until the caller attaches it somewhere.
     */
    @NonNull
    public static MomentAssistResultPositionItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistResultPositionItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.moment_assist_result_position_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistResultPositionItemBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the final throw names
        // exactly that view. The checks run in a fixed order, so only the first missing ID is
        // reported.
        int id = R.id.add_compare;
        final ShadowButton addCompare = (ShadowButton) rootView.findViewById(id);
        if (addCompare != null) {
            id = R.id.code;
            final TextView code2 = (TextView) rootView.findViewById(id);
            if (code2 != null) {
                id = R.id.code_title;
                final TextView codeTitle2 = (TextView) rootView.findViewById(id);
                if (codeTitle2 != null) {
                    id = R.id.company;
                    final TextView company2 = (TextView) rootView.findViewById(id);
                    if (company2 != null) {
                        id = R.id.company_title;
                        final TextView companyTitle2 = (TextView) rootView.findViewById(id);
                        if (companyTitle2 != null) {
                            id = R.id.match_container;
                            // Fetched as a plain View because the nested binding does its own
                            // typed lookups; its bind can fail on a missing child of that subtree
                            // before num is ever checked.
                            final View matchContainer2 = rootView.findViewById(id);
                            if (matchContainer2 != null) {
                                final MomentPositionMatchViewBinding bind = MomentPositionMatchViewBinding.bind(matchContainer2);
                                id = R.id.num;
                                final TextView num2 = (TextView) rootView.findViewById(id);
                                if (num2 != null) {
                                    id = R.id.num_title;
                                    final TextView numTitle2 = (TextView) rootView.findViewById(id);
                                    if (numTitle2 != null) {
                                        // The root is cast only after every earlier child has been
                                        // found, so a root of another type fails with
                                        // ClassCastException rather than with the missing-view
                                        // message.
                                        final ShadowConstraintLayout shadowLayout = (ShadowConstraintLayout) rootView;
                                        id = R.id.title;
                                        final TextView title2 = (TextView) rootView.findViewById(id);
                                        if (title2 != null) {
                                            id = R.id.top_tag;
                                            final TextView topTag2 = (TextView) rootView.findViewById(id);
                                            if (topTag2 != null) {
                                                id = R.id.top_tag_container;
                                                final FrameLayout topTagContainer2 = (FrameLayout) rootView.findViewById(id);
                                                if (topTagContainer2 != null) {
                                                    // shadowLayout appears twice in the call, filling
                                                    // both the rootView and shadowLayout parameters with
                                                    // the one root object.
                                                    return new MomentAssistResultPositionItemBinding(shadowLayout, addCompare, code2, codeTitle2, company2, companyTitle2, bind, num2, numTitle2, shadowLayout, title2, topTag2, topTagContainer2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if add_compare and code are
        // present but code_title is absent, id still holds code_title and the message gives that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
