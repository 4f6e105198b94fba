/*
 * Binds the green_player_view layout, whose sixteen child views are exposed as typed fields.
 * Unlike the other bindings here, it has a single inflate that requires a parent. The layout's
 * content is inflated straight into that parent, and the parent itself becomes the binding's root.
 * bind then searches the root for each child id in a fixed order and builds the binding, or throws
 * a NullPointerException naming the first id it could not find. Because the root can be any view,
 * no cast is applied to it.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.ke.common.video.yuvplayer.YUVVideoView;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.keynote.VideoKeynoteView;
import com.vallenix.android.module.video.play.common.ui.MarqueeTextView;
import com.vallenix.android.module.video.play.common.ui.VideoCoverView;
import com.vallenix.android.module.video.play.webrtc.green.common.messgae.ExploreMessageView;

public final class GreenPlayerViewBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever bind received; after inflate it is the caller's
     * parent, not a view defined in the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final VideoCoverView cover;

    @NonNull
    public final View guidebox;

    @NonNull
    public final View guideline;

    @NonNull
    public final VideoKeynoteView keynote;

    @NonNull
    public final ConstraintLayout keynoteAndCoverContainer;

    @NonNull
    public final MarqueeTextView landTopMessage;

    @NonNull
    public final LinearLayout landTopMessageArea;

    @NonNull
    public final ExploreMessageView messageView;

    @NonNull
    public final ConstraintLayout playerOnlineCountArea;

    @NonNull
    public final View playerOnlineDivider;

    @NonNull
    public final TextView playerOnlineUserCount;

    @NonNull
    public final FrameLayout playerPptContainer;

    @NonNull
    public final YUVVideoView playerYuvVideo;

    @NonNull
    public final View videoBg;

    @NonNull
    public final ImageView videoSwitch;

    /**
     * Stores the references unchecked; bind is what guarantees each one was found.
     */
    public GreenPlayerViewBinding(@NonNull View rootView, @NonNull CardView cardView,
            @NonNull VideoCoverView cover, @NonNull View guidebox, @NonNull View guideline,
            @NonNull VideoKeynoteView keynote,
            @NonNull ConstraintLayout keynoteAndCoverContainer,
            @NonNull MarqueeTextView landTopMessage, @NonNull LinearLayout landTopMessageArea,
            @NonNull ExploreMessageView messageView,
            @NonNull ConstraintLayout playerOnlineCountArea, @NonNull View playerOnlineDivider,
            @NonNull TextView playerOnlineUserCount, @NonNull FrameLayout playerPptContainer,
            @NonNull YUVVideoView playerYuvVideo, @NonNull View videoBg,
            @NonNull ImageView videoSwitch) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cover = cover;
        this.guidebox = guidebox;
        this.guideline = guideline;
        this.keynote = keynote;
        this.keynoteAndCoverContainer = keynoteAndCoverContainer;
        this.landTopMessage = landTopMessage;
        this.landTopMessageArea = landTopMessageArea;
        this.messageView = messageView;
        this.playerOnlineCountArea = playerOnlineCountArea;
        this.playerOnlineDivider = playerOnlineDivider;
        this.playerOnlineUserCount = playerOnlineUserCount;
        this.playerPptContainer = playerPptContainer;
        this.playerYuvVideo = playerYuvVideo;
        this.videoBg = videoBg;
        this.videoSwitch = videoSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the parent that was passed in, so detaching getRoot() detaches the
        // parent and everything else it holds, not only this layout's views.
        return rootView;
    }

    @NonNull
    public static GreenPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time and the layout must be inflated into
        // a parent, so a null parent is rejected here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent. Its return value is
        // ignored because bind is given parent directly.
        inflater.inflate(R.layout.green_player_view, parent);
        // findViewById searches the parent's whole subtree, so a view elsewhere under parent with
        // one of these ids can be bound in place of the one just inflated.
        return bind(parent);
    }

    @NonNull
    public static GreenPlayerViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so it identifies the missing view after an early
        // break.
        int id;
        // A null lookup breaks out of this block to the throw. The order decides what is reported:
        // with both cover and video_switch absent, the message names the cover id.
        missingId: {
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cover;
            VideoCoverView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.guidebox;
            View guidebox = rootView.findViewById(id);
            if (guidebox == null) {
                break missingId;
            }

            id = R.id.guideline;
            View guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.keynote;
            VideoKeynoteView keynote = rootView.findViewById(id);
            if (keynote == null) {
                break missingId;
            }

            id = R.id.keynote_and_cover_container;
            ConstraintLayout keynoteAndCoverContainer = rootView.findViewById(id);
            if (keynoteAndCoverContainer == null) {
                break missingId;
            }

            id = R.id.land_top_message;
            MarqueeTextView landTopMessage = rootView.findViewById(id);
            if (landTopMessage == null) {
                break missingId;
            }

            id = R.id.land_top_message_area;
            LinearLayout landTopMessageArea = rootView.findViewById(id);
            if (landTopMessageArea == null) {
                break missingId;
            }

            id = R.id.message_view;
            ExploreMessageView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.player_online_count_area;
            ConstraintLayout playerOnlineCountArea = rootView.findViewById(id);
            if (playerOnlineCountArea == null) {
                break missingId;
            }

            id = R.id.player_online_divider;
            View playerOnlineDivider = rootView.findViewById(id);
            if (playerOnlineDivider == null) {
                break missingId;
            }

            id = R.id.player_online_user_count;
            TextView playerOnlineUserCount = rootView.findViewById(id);
            if (playerOnlineUserCount == null) {
                break missingId;
            }

            id = R.id.player_ppt_container;
            FrameLayout playerPptContainer = rootView.findViewById(id);
            if (playerPptContainer == null) {
                break missingId;
            }

            id = R.id.player_yuv_video;
            YUVVideoView playerYuvVideo = rootView.findViewById(id);
            if (playerYuvVideo == null) {
                break missingId;
            }

            id = R.id.video_bg;
            View videoBg = rootView.findViewById(id);
            if (videoBg == null) {
                break missingId;
            }

            id = R.id.video_switch;
            ImageView videoSwitch = rootView.findViewById(id);
            if (videoSwitch == null) {
                break missingId;
            }

            // rootView is passed through without a cast, so any View type is accepted as the root.
            return new GreenPlayerViewBinding(rootView, cardView, cover, guidebox, guideline,
                    keynote, keynoteAndCoverContainer, landTopMessage, landTopMessageArea,
                    messageView, playerOnlineCountArea, playerOnlineDivider, playerOnlineUserCount,
                    playerPptContainer, playerYuvVideo, videoBg, videoSwitch);
        }
        // Turns the missing int id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
