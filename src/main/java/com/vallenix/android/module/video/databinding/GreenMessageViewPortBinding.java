/*
 * Wraps the green_message_view_port layout, giving typed access to its ConstraintLayout root and
 * thirteen child views. It looks up the same ids as GreenMessageViewLandBinding plus empty_view
 * and gradient_bg, so a view tree lacking either of those two cannot be bound here even if it has
 * all the others. inflate creates the tree and delegates to bind. bind finds every child by id in
 * a fixed order, and the first one it cannot find ends the call with a NullPointerException
 * carrying that id's resource name. All fields are final and set once by the constructor.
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

public final class GreenMessageViewPortBinding implements ViewBinding {
    /**
     * Holds the view handed to bind after casting it; getRoot returns this same object.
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
    public final ImageView emptyView;

    @NonNull
    public final View gradientBg;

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

    /**
     * Assigns the fields without checking them; going through bind is what ensures none of them is
     * null.
     */
    public GreenMessageViewPortBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView atMe, @NonNull ImageView atMeArrow,
            @NonNull ConstraintLayout atMeContainer, @NonNull ImageView emptyView,
            @NonNull View gradientBg, @NonNull TextView msgFilterStatus,
            @NonNull ConstraintLayout msgInputBar, @NonNull ConstraintLayout msgInputBtn,
            @NonNull View msgInputDivider, @NonNull TextView msgInputTips,
            @NonNull ShadowRecyclerView msgRecyclerView, @NonNull ImageView msgSwitchStatus,
            @NonNull ExploreMessageTipsView msgTips) {
        this.rootView = rootView;
        this.atMe = atMe;
        this.atMeArrow = atMeArrow;
        this.atMeContainer = atMeContainer;
        this.emptyView = emptyView;
        this.gradientBg = gradientBg;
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
    public static GreenMessageViewPortBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, so the root gets no parent
        // LayoutParams until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GreenMessageViewPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in this call. The parent, if given, only supplies
        // LayoutParams, and the inflated root, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.green_message_view_port, parent, false);
        if (attachToParent) {
            // Attaching separately keeps bind working on the layout's own root. A null parent with
            // attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GreenMessageViewPortBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so it names the missing view when control
        // leaves the block early.
        int id;
        // Each null result breaks to the throw below. Lookups run in field order, so with both
        // empty_view and msg_tips absent, only empty_view is reported.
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

            // This lookup and the gradient_bg one below have no counterpart in the landscape
            // binding.
            id = R.id.empty_view;
            ImageView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.gradient_bg;
            View gradientBg = rootView.findViewById(id);
            if (gradientBg == null) {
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

            // The root cast throws ClassCastException if the layout's root is some other view
            // type.
            return new GreenMessageViewPortBinding((ConstraintLayout) rootView, atMe, atMeArrow,
                    atMeContainer, emptyView, gradientBg, msgFilterStatus, msgInputBar, msgInputBtn,
                    msgInputDivider, msgInputTips, msgRecyclerView, msgSwitchStatus, msgTips);
        }
        // Resolves the numeric id to a resource name such as package:id/empty_view, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
