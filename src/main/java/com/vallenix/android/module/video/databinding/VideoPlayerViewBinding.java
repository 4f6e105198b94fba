/*
 * Binds the video player layout's views to typed final fields so callers can reach them without
 * repeated lookups. Bindings are made by inflate, which inflates the layout straight into a
 * required parent and then binds that parent. They can also be made by bind alone, on a view that
 * already holds the layout. bind looks up each child by ID in a fixed order and calls the
 * constructor only when every lookup returned a view. A missing child stops the lookups at once
 * and ends in a NullPointerException that names the resource of the first ID not found.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.ke.common.video.audio.AudioVolumeView;
import com.vallenix.android.business.ke.common.video.yuvplayer.YUVVideoView;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.keynote.VideoKeynoteView;
import com.vallenix.android.module.video.play.common.ui.MarqueeTextView;
import com.vallenix.android.module.video.play.common.ui.PlayerControlBar;
import com.vallenix.android.module.video.play.common.ui.VideoCoverView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the root plus one reference per looked-up child, all final and set once in the
 * constructor. The binding keeps pointing at those exact view objects even if the tree changes
 * later.
 */
public final class VideoPlayerViewBinding implements ViewBinding {
    /**
     * For bindings made by inflate, this is the caller's parent rather than a view created from
     * the layout, because the layout is inflated into that parent and the parent is what gets
     * bound.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final YUVVideoView bigVideo;

    @NonNull
    public final VideoCoverView cover;

    @NonNull
    public final VideoKeynoteView keynote;

    @NonNull
    public final ConstraintLayout keynoteAndCoverContainer;

    @NonNull
    public final MarqueeTextView landTopMessage;

    @NonNull
    public final LinearLayout landTopMessageArea;

    @NonNull
    public final LinearLayout micCurrSpeakerContainer;

    @NonNull
    public final LinearLayout micFullscreenCountdownContainer;

    @NonNull
    public final ImageView micFullscreenMineCameraStatus;

    @NonNull
    public final ImageView micFullscreenMineMicStatus;

    @NonNull
    public final ImageView micPptVideoSwitch;

    @NonNull
    public final TextView playerCountdownMinute;

    @NonNull
    public final TextView playerCountdownMinuteDecimal;

    @NonNull
    public final TextView playerCountdownSecond;

    @NonNull
    public final TextView playerCountdownSecondDecimal;

    @NonNull
    public final ImageView playerMicCurrSpeakerCameraStatus;

    @NonNull
    public final AudioVolumeView playerMicCurrSpeakerMicStatus;

    @NonNull
    public final TextView playerMicCurrSpeakerName;

    @NonNull
    public final ImageView shoppingCartFullscreenCart;

    @NonNull
    public final SVGAImageView shoppingCartFullscreenCartAnime;

    @NonNull
    public final PlayerControlBar controlBar;

    /**
     * Only stores the references and makes no null checks of its own. A caller who builds a
     * binding directly, rather than through bind, must pass real views to keep the non-null
     * promise of the fields.
     */
    public VideoPlayerViewBinding(@NonNull View rootView, @NonNull YUVVideoView bigVideo,
            @NonNull VideoCoverView cover, @NonNull VideoKeynoteView keynote,
            @NonNull ConstraintLayout keynoteAndCoverContainer,
            @NonNull MarqueeTextView landTopMessage, @NonNull LinearLayout landTopMessageArea,
            @NonNull LinearLayout micCurrSpeakerContainer,
            @NonNull LinearLayout micFullscreenCountdownContainer,
            @NonNull ImageView micFullscreenMineCameraStatus,
            @NonNull ImageView micFullscreenMineMicStatus, @NonNull ImageView micPptVideoSwitch,
            @NonNull TextView playerCountdownMinute,
            @NonNull TextView playerCountdownMinuteDecimal,
            @NonNull TextView playerCountdownSecond,
            @NonNull TextView playerCountdownSecondDecimal,
            @NonNull ImageView playerMicCurrSpeakerCameraStatus,
            @NonNull AudioVolumeView playerMicCurrSpeakerMicStatus,
            @NonNull TextView playerMicCurrSpeakerName,
            @NonNull ImageView shoppingCartFullscreenCart,
            @NonNull SVGAImageView shoppingCartFullscreenCartAnime,
            @NonNull PlayerControlBar controlBar) {
        this.rootView = rootView;
        this.bigVideo = bigVideo;
        this.cover = cover;
        this.keynote = keynote;
        this.keynoteAndCoverContainer = keynoteAndCoverContainer;
        this.landTopMessage = landTopMessage;
        this.landTopMessageArea = landTopMessageArea;
        this.micCurrSpeakerContainer = micCurrSpeakerContainer;
        this.micFullscreenCountdownContainer = micFullscreenCountdownContainer;
        this.micFullscreenMineCameraStatus = micFullscreenMineCameraStatus;
        this.micFullscreenMineMicStatus = micFullscreenMineMicStatus;
        this.micPptVideoSwitch = micPptVideoSwitch;
        this.playerCountdownMinute = playerCountdownMinute;
        this.playerCountdownMinuteDecimal = playerCountdownMinuteDecimal;
        this.playerCountdownSecond = playerCountdownSecond;
        this.playerCountdownSecondDecimal = playerCountdownSecondDecimal;
        this.playerMicCurrSpeakerCameraStatus = playerMicCurrSpeakerCameraStatus;
        this.playerMicCurrSpeakerMicStatus = playerMicCurrSpeakerMicStatus;
        this.playerMicCurrSpeakerName = playerMicCurrSpeakerName;
        this.shoppingCartFullscreenCart = shoppingCartFullscreenCart;
        this.shoppingCartFullscreenCartAnime = shoppingCartFullscreenCartAnime;
        this.controlBar = controlBar;
    }

    /**
     * Returns the view bind was given, which after inflate is the caller's own parent. It should
     * not be added to another container as if it were a fresh layout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Has no attachToParent flag and no overload without a parent, unlike the question bindings
     * below. The layout is always inflated into parent.
     */
    @NonNull
    public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The check is explicit because @NonNull is not enforced at runtime. Without it, a null
        // parent would reach the inflater and bind with no clear message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so its return value is
        // not needed and the new views become descendants of parent.
        inflater.inflate(R.layout.video_player_view, parent);
        // Binding the parent works because findViewById searches the view it is called on and all
        // its descendants. If parent already held views with the same IDs, the lookups may find
        // those instead of the ones just added.
        return bind(parent);
    }

    /**
     * Also usable on its own for a view that already contains this layout. It never inflates
     * anything and only reads the tree under rootView.
     */
    @NonNull
    public static VideoPlayerViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Each lookup assigns id first and breaks out of this block on null, which skips the
        // remaining lookups and the constructor and lands on the error path below. With this
        // order, a layout missing both cover and control_bar reports cover, the earlier of the
        // two.
        missingId: {
            id = R.id.big_video;
            // findViewById is generic in its return type, so this assignment casts without an
            // explicit cast. A view with this ID but of another class throws ClassCastException
            // here instead of taking the missing-view path.
            YUVVideoView bigVideo = rootView.findViewById(id);
            if (bigVideo == null) {
                break missingId;
            }

            id = R.id.cover;
            VideoCoverView cover = rootView.findViewById(id);
            if (cover == null) {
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

            id = R.id.mic_curr_speaker_container;
            LinearLayout micCurrSpeakerContainer = rootView.findViewById(id);
            if (micCurrSpeakerContainer == null) {
                break missingId;
            }

            id = R.id.mic_fullscreen_countdown_container;
            LinearLayout micFullscreenCountdownContainer = rootView.findViewById(id);
            if (micFullscreenCountdownContainer == null) {
                break missingId;
            }

            id = R.id.mic_fullscreen_mine_camera_status;
            ImageView micFullscreenMineCameraStatus = rootView.findViewById(id);
            if (micFullscreenMineCameraStatus == null) {
                break missingId;
            }

            id = R.id.mic_fullscreen_mine_mic_status;
            ImageView micFullscreenMineMicStatus = rootView.findViewById(id);
            if (micFullscreenMineMicStatus == null) {
                break missingId;
            }

            id = R.id.mic_ppt_video_switch;
            ImageView micPptVideoSwitch = rootView.findViewById(id);
            if (micPptVideoSwitch == null) {
                break missingId;
            }

            id = R.id.player_countdown_minute;
            TextView playerCountdownMinute = rootView.findViewById(id);
            if (playerCountdownMinute == null) {
                break missingId;
            }

            id = R.id.player_countdown_minute_decimal;
            TextView playerCountdownMinuteDecimal = rootView.findViewById(id);
            if (playerCountdownMinuteDecimal == null) {
                break missingId;
            }

            id = R.id.player_countdown_second;
            TextView playerCountdownSecond = rootView.findViewById(id);
            if (playerCountdownSecond == null) {
                break missingId;
            }

            id = R.id.player_countdown_second_decimal;
            TextView playerCountdownSecondDecimal = rootView.findViewById(id);
            if (playerCountdownSecondDecimal == null) {
                break missingId;
            }

            id = R.id.player_mic_curr_speaker_camera_status;
            ImageView playerMicCurrSpeakerCameraStatus = rootView.findViewById(id);
            if (playerMicCurrSpeakerCameraStatus == null) {
                break missingId;
            }

            id = R.id.player_mic_curr_speaker_mic_status;
            AudioVolumeView playerMicCurrSpeakerMicStatus = rootView.findViewById(id);
            if (playerMicCurrSpeakerMicStatus == null) {
                break missingId;
            }

            id = R.id.player_mic_curr_speaker_name;
            TextView playerMicCurrSpeakerName = rootView.findViewById(id);
            if (playerMicCurrSpeakerName == null) {
                break missingId;
            }

            id = R.id.shopping_cart_fullscreen_cart;
            ImageView shoppingCartFullscreenCart = rootView.findViewById(id);
            if (shoppingCartFullscreenCart == null) {
                break missingId;
            }

            id = R.id.shopping_cart_fullscreen_cart_anime;
            SVGAImageView shoppingCartFullscreenCartAnime = rootView.findViewById(id);
            if (shoppingCartFullscreenCartAnime == null) {
                break missingId;
            }

            // Looked up last, so a missing control bar is reported only when every other child was
            // found.
            id = R.id.control_bar;
            PlayerControlBar controlBar = rootView.findViewById(id);
            if (controlBar == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded.
            return new VideoPlayerViewBinding(rootView, bigVideo, cover, keynote,
                    keynoteAndCoverContainer, landTopMessage, landTopMessageArea,
                    micCurrSpeakerContainer, micFullscreenCountdownContainer,
                    micFullscreenMineCameraStatus, micFullscreenMineMicStatus, micPptVideoSwitch,
                    playerCountdownMinute, playerCountdownMinuteDecimal, playerCountdownSecond,
                    playerCountdownSecondDecimal, playerMicCurrSpeakerCameraStatus,
                    playerMicCurrSpeakerMicStatus, playerMicCurrSpeakerName,
                    shoppingCartFullscreenCart, shoppingCartFullscreenCartAnime, controlBar);
        }
        // getResourceName turns the int ID into its full resource name in package:type/entry form,
        // so the message names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so code
        // catching failures from bind should expect that type for a missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
