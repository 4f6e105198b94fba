/*
 * Shows the current user's fullscreen mic controls in a live player, along with the mic-time
 * countdown, the shopping-cart animation and the camera view. onRoomInfoChanged drives the
 * controls in two steps: updateMicButtons decides whether the camera and mic buttons are visible,
 * and bindMicControls sets their icons and click actions. The click actions call into
 * liveMicPresenter, so setLiveMicPresenter must run before the user can tap. As a
 * NetworkQualityListener, the view also shows or hides the camera view.
 */
package com.vallenix.android.module.video.play.webrtc.normal.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.VideoPlayerViewBinding;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.play.webrtc.normal.common.BasePlayerView;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.opensource.svgaplayer.SVGAParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ScreenUtils;
import unnamed.ShoppingCartAnimCallback;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.UserManager;
import unnamed.ViewHolder;

public class LivePlayerView extends BasePlayerView
        implements LivePlayerPresenter.NetworkQualityListener {

    /**
     * Mic-status values for which updateMicButtons may show the mic button. Any other status hides
     * it, even when the speaker has audio permission.
     */
    public static final List<Integer> micStatusCodes = new ArrayList<>();

    static {
        micStatusCodes.add(10);
        micStatusCodes.add(11);
        micStatusCodes.add(12);
        micStatusCodes.add(21);
        micStatusCodes.add(20);
    }

    /**
     * Supplied by the caller and shown or hidden only by onNetworkQualityChanged.
     */
    public final View cameraView;

    /**
     * Null until setLiveMicPresenter runs. rebindCloseAction checks for null, but the click
     * listeners from bindMicControls do not.
     */
    public LiveMicPresenter liveMicPresenter;

    public LivePlayerView(LifecycleOwner host,
                          ViewGroup container,
                          View cameraView) {
        super(host, container);
        this.cameraView = cameraView;
    }

    /**
     * Both static accessors return the same binding, so either one reaches the same views.
     */
    public static VideoPlayerViewBinding bindingOf(LivePlayerView view) {
        return view.binding;
    }

    public static VideoPlayerViewBinding animBindingOf(LivePlayerView view) {
        return view.binding;
    }

    /**
     * After the base rebind, this refreshes button visibility from the presenter's room info, and
     * skips it if no presenter is set yet.
     */
    @Override
    public void rebindCloseAction(boolean fullscreen) {
        super.rebindCloseAction(fullscreen);
        MicBasePresenter presenter = liveMicPresenter;
        if (presenter != null) {
            updateMicButtons(presenter.getRoomInfo());
        }
    }

    /**
     * Hides the static cart icon while the animation plays. The asset is decoded only when the
     * image does not already hold an SVGADrawable.
     */
    public void playShoppingCartAnim() {
        binding.shoppingCartFullscreenCart.setVisibility(View.INVISIBLE);
        if (binding.shoppingCartFullscreenCartAnime.getDrawable() instanceof SVGADrawable) {
            binding.shoppingCartFullscreenCartAnime.startAnimation();
        } else {
            SVGAParser parser = new SVGAParser(container.getContext());
            binding.shoppingCartFullscreenCartAnime.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Decoding is posted to the image view's queue, so it starts after this call returns;
            // the callback is handed this view.
            binding.shoppingCartFullscreenCartAnime.post(() -> {
                parser.decodeFromAssets("video_shopping_cart_anim_fullscreen.svga",
                        new ShoppingCartAnimCallback(this), null);
            });
        }
    }

    /**
     * Controls only visibility, not icons or listeners. For example, status 12 with video
     * permission shows both buttons if audio is allowed, while status 20 shows only the mic button
     * because 20 is not 12.
     */
    public final void updateMicButtons(RoomInfo roomInfo) {
        if (roomInfo == null || !canShowVideo()) {
            binding.micFullscreenMineCameraStatus.setVisibility(View.GONE);
            binding.micFullscreenMineMicStatus.setVisibility(View.GONE);
            return;
        }
        // The user id falls back to zero, so a user who is not in the speaker list gets null here
        // and both buttons are hidden.
        Speaker speaker = roomInfo.getSpeakerByUid(UserManager.getInstance().getUserIdOrZero());
        if (speaker == null) {
            binding.micFullscreenMineCameraStatus.setVisibility(View.GONE);
            binding.micFullscreenMineMicStatus.setVisibility(View.GONE);
        } else {
            int micStatus = roomInfo.getSpeakerMicStatus(UserManager.getInstance().getUserIdOrZero());
            boolean show = 12 == micStatus && speaker.hasVideoPermission();
            ScreenUtils.setVisible(binding.micFullscreenMineCameraStatus, show);
            boolean micStatusExist = micStatusCodes.contains(micStatus);
            boolean showMic = micStatusExist && speaker.hasAudioPermission();
            ScreenUtils.setVisible(binding.micFullscreenMineMicStatus, showMic);
        }
    }

    /**
     * isOpen is captured when the listener is made, so this must rerun on every room change for
     * the camera tap to flip the right way. liveMicPresenter must be set before any tap, or the tap
     * throws NullPointerException.
     */
    public void bindMicControls(@NonNull RoomInfo roomInfo) {
        Speaker speaker = roomInfo.getSpeakerByUid(UserManager.getInstance().getUserIdOrZero());
        boolean isOpen = speaker != null && speaker.isVideoOpen();
        // The icon reflects the camera state: an open camera shows camera_off and a closed one
        // shows camera_on.
        binding.micFullscreenMineCameraStatus.setImageResource(isOpen ?
                R.drawable.video_player_mic_camera_off :
                R.drawable.video_player_mic_camera_on);
        binding.micFullscreenMineCameraStatus.setOnClickListener(v -> {
            liveMicPresenter.setLocalVideoOpen(!isOpen);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        int micStatus = roomInfo.getSpeakerMicStatus(UserManager.getInstance().getUserIdOrZero());
        // Each listed status sets both the icon and the tap action. For example, 21 shows
        // audio_off and a tap calls setLocalAudioOpen(true). Any unlisted status leaves the icon
        // and listener from the previous call in place.
        switch (micStatus) {
            case 10:
                binding.micFullscreenMineMicStatus.setImageResource(
                        R.drawable.video_player_mic_audio_on);
                binding.micFullscreenMineMicStatus.setOnClickListener(v -> {
                    liveMicPresenter.requestMicPermission();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case 20:
                binding.micFullscreenMineMicStatus.setImageResource(
                        R.drawable.video_player_mic_audio_on);
                binding.micFullscreenMineMicStatus.setOnClickListener(v -> {
                    liveMicPresenter.setLocalAudioOpen(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case 21:
                binding.micFullscreenMineMicStatus.setImageResource(
                        R.drawable.video_player_mic_audio_off);
                binding.micFullscreenMineMicStatus.setOnClickListener(v -> {
                    liveMicPresenter.setLocalAudioOpen(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case 11:
            case 12:
                binding.micFullscreenMineMicStatus.setImageResource(
                        R.drawable.video_player_mic_audio_off);
                binding.micFullscreenMineMicStatus.setOnClickListener(v -> {
                    liveMicPresenter.cancelMicQueue();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            default:
                break;
        }
    }

    /**
     * Stores the presenter in the base class and in the typed field, so the base logic and the
     * live-only calls use the same object.
     */
    public void setLiveMicPresenter(LiveMicPresenter micPresenter) {
        super.setMicPresenter(micPresenter);
        liveMicPresenter = micPresenter;
    }

    /**
     * Visibility is set first and the controls are rebound only for a non-null room. Listeners are
     * rebound even when canShowVideo is false, so hidden buttons still carry current actions.
     */
    @Override
    public void onRoomInfoChanged(RoomInfo roomInfo) {
        updateMicButtons(roomInfo);
        if (roomInfo != null) {
            bindMicControls(roomInfo);
        }
    }

    /**
     * Splits the remaining seconds into MM:SS digits. For example, 754 gives 754/60=12, so the
     * tens digit is 1 and the units digit is 2, and 754%60=34, so the seconds digits are 3 and 4,
     * shown as 12:34. The last digit uses remainLen%10, which equals (remainLen%60)%10 because 60
     * is a multiple of 10.
     */
    @Override
    public void updateCountdown(RoomInfo roomInfo) {
        if (!canShowVideo() || roomInfo == null || 0 == roomInfo.getMicTimeRemain()) {
            binding.micFullscreenCountdownContainer.setVisibility(View.GONE);
            return;
        }
        int remainLen = roomInfo.getMicTimeRemain();
        ViewHolder holder = new ViewHolder(binding.micFullscreenCountdownContainer);
        holder.setText(R.id.player_countdown_minute_decimal, remainLen / 60 / 10 + "");
        holder.setText(R.id.player_countdown_minute, remainLen / 60 % 10 + "");
        holder.setText(R.id.player_countdown_second_decimal, remainLen % 60 / 10 + "");
        holder.setText(R.id.player_countdown_second, remainLen % 10 + "");
        binding.micFullscreenCountdownContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A poor network uses GONE rather than INVISIBLE, so the camera view gives up its layout
     * space.
     */
    @Override
    public void onNetworkQualityChanged(boolean good) {
        cameraView.setVisibility(good ? View.VISIBLE : View.GONE);
    }
}
