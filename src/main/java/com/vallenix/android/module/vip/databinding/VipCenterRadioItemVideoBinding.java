/*
 * Wraps the inflated vip_center_radio_item_video layout in an object whose final fields hold the
 * FrameLayout root and eight child views found by id. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass a view inflated elsewhere
 * straight to bind. Once built, the object only hands out those same view references and keeps no
 * other state.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every field is final and set once by the constructor, so a binding always points at the view
 * tree it was made from; a newly inflated layout needs a new binding.
 */
public final class VipCenterRadioItemVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SVGAImageView living;

    @NonNull
    public final ShadowButton state;

    @NonNull
    public final RelativeLayout stateGroup;

    @NonNull
    public final ConstraintLayout stateGroupLive;

    @NonNull
    public final TextView stateLive;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Stores its arguments without any null check; bind only reaches this call after every lookup
     * has succeeded, so code calling the constructor directly must supply non-null views itself.
     */
    public VipCenterRadioItemVideoBinding(
            @NonNull FrameLayout root,
            @NonNull SVGAImageView living,
            @NonNull ShadowButton state,
            @NonNull RelativeLayout stateGroup,
            @NonNull ConstraintLayout stateGroupLive,
            @NonNull TextView stateLive,
            @NonNull TextView tag,
            @NonNull TextView time,
            @NonNull TextView title) {
        this.root = root;
        this.living = living;
        this.state = state;
        this.stateGroup = stateGroup;
        this.stateGroupLive = stateGroupLive;
        this.stateLive = stateLive;
        this.tag = tag;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCenterRadioItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and the inflater has no parent from
        // which to build layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCenterRadioItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a non-null parent is still used to generate
        // the root's layout params, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.vip_center_radio_item_video, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCenterRadioItemVideoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id always holds the last id tried, so after a break it is the one whose lookup returned
        // null; for example, if viewState is absent the block is left there and viewStateGroup
        // through viewTitle are never looked up.
        missingId: {
            id = R.id.viewLiving;
            SVGAImageView living = rootView.findViewById(id);
            if (living == null) {
                break missingId;
            }

            id = R.id.viewState;
            ShadowButton state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            id = R.id.viewStateGroup;
            RelativeLayout stateGroup = rootView.findViewById(id);
            if (stateGroup == null) {
                break missingId;
            }

            id = R.id.viewStateGroupLive;
            ConstraintLayout stateGroupLive = rootView.findViewById(id);
            if (stateGroupLive == null) {
                break missingId;
            }

            id = R.id.viewStateLive;
            TextView stateLive = rootView.findViewById(id);
            if (stateLive == null) {
                break missingId;
            }

            id = R.id.viewTag;
            TextView tag = rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.viewTime;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.viewTitle;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose top element is not a
            // FrameLayout throws ClassCastException here even when all eight children exist.
            return new VipCenterRadioItemVideoBinding((FrameLayout) rootView, living, state, stateGroup,
                    stateGroupLive, stateLive, tag, time, title);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry form of
        // the id, which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
