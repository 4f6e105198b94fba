/*
 * Wraps the green_message_view_land layout in an object holding typed references to its
 * ConstraintLayout root and eleven child views. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by id in a fixed order and passes them all to
 * the constructor, and it can also be called on a view tree already inflated from this layout. A
 * lookup that returns null stops bind at once with a NullPointerException naming that id, so a
 * binding returned by bind never holds a null field. Every field is final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.webrtc.green.common.messgae.ExploreMessageTipsView;
import com.vallenix.android.module.video.play.webrtc.green.common.messgae.ShadowRecyclerView;

public final class GreenMessageViewLandBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, held under its cast type; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView atMe;

    @NonNull
    public final ImageView atMeArrow;

    @NonNull
    public final ConstraintLayout atMeContainer;

    @NonNull
    public final TextView msgFilterStatus;

    @NonNull
    public final ConstraintLayout msgInputBar;

    @NonNull
    public final ConstraintLayout msgInputBtn;

    @NonNull
    public final View msgInputDivider;

    @NonNull
    public final TextView msgInputTips;

    @NonNull
    public final ShadowRecyclerView msgRecyclerView;

    @NonNull
    public final ImageView msgSwitchStatus;

    @NonNull
    public final ExploreMessageTipsView msgTips;

    public GreenMessageViewLandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atMe,
            @NonNull ImageView atMeArrow, @NonNull ConstraintLayout atMeContainer,
            @NonNull TextView msgFilterStatus, @NonNull ConstraintLayout msgInputBar,
            @NonNull ConstraintLayout msgInputBtn, @NonNull View msgInputDivider,
            @NonNull TextView msgInputTips, @NonNull ShadowRecyclerView msgRecyclerView,
            @NonNull ImageView msgSwitchStatus, @NonNull ExploreMessageTipsView msgTips) {
        this.rootView = rootView;
        this.atMe = atMe;
        this.atMeArrow = atMeArrow;
        this.atMeContainer = atMeContainer;
        this.msgFilterStatus = msgFilterStatus;
        this.msgInputBar = msgInputBar;
        this.msgInputBtn = msgInputBtn;
        this.msgInputDivider = msgInputDivider;
        this.msgInputTips = msgInputTips;
        this.msgRecyclerView = msgRecyclerView;
        this.msgSwitchStatus = msgSwitchStatus;
        this.msgTips = msgTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GreenMessageViewLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root is inflated without parent LayoutParams
        // and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GreenMessageViewLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false lets the parent supply LayoutParams
        // for the root, while the call still returns the root itself rather than the parent.
        View root = inflater.inflate(R.layout.green_message_view_land, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GreenMessageViewLandBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // missing.
        int id;
        // Breaking out of this labeled block skips the return below, and the first absent id in
        // lookup order is the one reported. For example, with at_me present and at_me_arrow
        // absent, id stays R.id.at_me_arrow and none of the later views are searched.
        missingId: {
            id = R.id.at_me;
            TextView atMe = rootView.findViewById(id);
            if (atMe == null) {
                break missingId;
            }

            id = R.id.at_me_arrow;
            ImageView atMeArrow = rootView.findViewById(id);
            if (atMeArrow == null) {
                break missingId;
            }

            id = R.id.at_me_container;
            ConstraintLayout atMeContainer = rootView.findViewById(id);
            if (atMeContainer == null) {
                break missingId;
            }

            id = R.id.msg_filter_status;
            TextView msgFilterStatus = rootView.findViewById(id);
            if (msgFilterStatus == null) {
                break missingId;
            }

            id = R.id.msg_input_bar;
            ConstraintLayout msgInputBar = rootView.findViewById(id);
            if (msgInputBar == null) {
                break missingId;
            }

            id = R.id.msg_input_btn;
            ConstraintLayout msgInputBtn = rootView.findViewById(id);
            if (msgInputBtn == null) {
                break missingId;
            }

            id = R.id.msg_input_divider;
            View msgInputDivider = rootView.findViewById(id);
            if (msgInputDivider == null) {
                break missingId;
            }

            id = R.id.msg_input_tips;
            TextView msgInputTips = rootView.findViewById(id);
            if (msgInputTips == null) {
                break missingId;
            }

            id = R.id.msg_recycler_view;
            ShadowRecyclerView msgRecyclerView = rootView.findViewById(id);
            if (msgRecyclerView == null) {
                break missingId;
            }

            id = R.id.msg_switch_status;
            ImageView msgSwitchStatus = rootView.findViewById(id);
            if (msgSwitchStatus == null) {
                break missingId;
            }

            id = R.id.msg_tips;
            ExploreMessageTipsView msgTips = rootView.findViewById(id);
            if (msgTips == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, even
            // after every child was found.
            return new GreenMessageViewLandBinding((ConstraintLayout) rootView, atMe, atMeArrow,
                    atMeContainer, msgFilterStatus, msgInputBar, msgInputBtn, msgInputDivider,
                    msgInputTips, msgRecyclerView, msgSwitchStatus, msgTips);
        }
        // getResourceName expands the int id to its full package:type/entry name, so the message
        // ends with something like package:id/at_me_arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
