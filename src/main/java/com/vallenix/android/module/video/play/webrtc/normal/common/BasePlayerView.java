/*
 * Player view that inflates its layout into a given container. It switches among keynote slides,
 * an episode cover and a large speaker video as mic and speaker events arrive, and it also shows a
 * landscape top message and a current-speaker badge. Presenter callbacks set the shared flags
 * speakerState, pptMode, coverReady and keynoteReady, and switchDisplayMode and
 * updateControlVisibility derive visibility from those flags. The keynote container can be
 * detached and later restored; keynote visibility requests made while it is detached are stored
 * and applied on restore. initKeynote must run before getKey or getPageCount, and setMicPresenter
 * must run before updateMicVolume.
 */
package com.vallenix.android.module.video.play.webrtc.normal.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.VideoPlayerViewBinding;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.play.common.keynote.KeynotePresenter;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.Consumer;
import unnamed.UserManager;
import unnamed.ToastHelper;
import unnamed.ChatTabLifecycle;
import unnamed.MessageFormatter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ScreenUtils;
import unnamed.ViewHolder;
import unnamed.RemoteConfig;
import unnamed.RoomListener;
import unnamed.SpeakerVolumeController;
import unnamed.MicConfig;

public abstract class BasePlayerView implements PlayerPresenter.PlayerView, MicConfig, LifecycleObserver, ChatTabLifecycle, RoomListener {

    public VideoPlayerViewBinding binding;
    public Speaker currentSpeaker;
    public int pageIndex;
    public KeynotePresenter keynotePresenter;
    public boolean coverReady = false;
    public boolean keynoteReady = false;
    /**
     * 0 after resetMic, 1 after onSpeakerOnMic, 2 after onSpeakerSpeaking; isSpeakerActive treats
     * any value above 0 as active.
     */
    public int speakerState = 0;
    /**
     * Holds the inverse of the last switchDisplayMode argument, so it is true when the big video
     * was hidden in favour of the keynote.
     */
    public boolean pptMode = false;
    public boolean videoReady = false;
    public ViewGroup container;
    /**
     * Requested keynote visibility, kept so it can be reapplied by restoreView after a detach.
     */
    public boolean keynoteVisible = true;
    public boolean detached = false;
    /**
     * Captured by detachKeynoteView and reused by restoreView when the container is re-added.
     */
    public ConstraintLayout.LayoutParams savedLayoutParams;
    public MicBasePresenter micPresenter;
    public SpeakerVolumeController volumeIndicator;
    public Message currentMessage;
    public Consumer<Void> onCloseCallback;
    public final LifecycleOwner presenterHost;

    public BasePlayerView(LifecycleOwner presenterHost, ViewGroup container) {
        binding = VideoPlayerViewBinding.inflate(LayoutInflater.from(container.getContext()), container);
        this.container = container;
        this.presenterHost = presenterHost;
    }

    public boolean canShowVideo() {
        // Requires both a tablet screen and videoReady.
        return ScreenUtils.isTablet(container.getResources()) && videoReady;
    }

    public final void updateControlVisibility() {
        if (isSpeakerActive()) {
            // While a speaker is active in video mode, the cover is hidden no matter what is
            // ready.
            binding.cover.setVisibility(View.GONE);
        } else {
            // Otherwise the cover stays up until both cover and keynote report ready; for example,
            // coverReady true with keynoteReady false keeps it VISIBLE.
            binding.cover.setVisibility(coverReady && keynoteReady ? View.GONE : View.VISIBLE);
        }
    }

    public void bindCloseAction(Consumer<Void> onClose) {
        this.onCloseCallback = onClose;
        // Both cart views take the same visibility from canShowVideo, written as two equivalent
        // expressions.
        binding.shoppingCartFullscreenCart.setVisibility(canShowVideo() ? View.VISIBLE : View.GONE);
        binding.shoppingCartFullscreenCartAnime.setVisibility(!canShowVideo() ? View.GONE : View.VISIBLE);
        // Only the animated cart view gets the click handler; it calls onClose with null and then
        // records the click for analytics.
        binding.shoppingCartFullscreenCartAnime.setOnClickListener(v -> {
            if (onClose != null) {
                onClose.accept(null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void restoreView() {
        // detached is cleared first so that the following setKeynoteVisibility actually applies
        // the stored value.
        detached = false;
        setKeynoteVisibility(keynoteVisible);
        // Re-adding at index 0 places the container first among the container's children, using
        // the params saved when it was detached.
        container.addView(binding.keynoteAndCoverContainer, 0, savedLayoutParams);
    }

    public final void setKeynoteVisibility(boolean visible) {
        keynoteVisible = visible;
        // While detached, the request is only remembered in keynoteVisible.
        if (detached) {
            return;
        }
        binding.keynote.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMicPresenter(MicBasePresenter micPresenter) {
        this.micPresenter = micPresenter;
    }

    public void updateScrollMessageVisibility() {
        if (micPresenter != null) {
            // Builds a key such as "scroll.message.switch." followed by the episode id; a missing
            // config entry defaults to true, and false leaves the current visibility unchanged.
            String msg = String.format("%s%s", "scroll.message.switch.", micPresenter.getEpisode().getId());
            if (!RemoteConfig.getBoolean("video", msg, true)) {
                return;
            }
        } else {
            // Without a mic presenter the message visibility is not touched.
            return;
        }
        // Shown only when a message is held and the current page passes isValidPage.
        binding.landTopMessageArea.setVisibility((currentMessage != null && ScreenUtils.isValidPage(pageIndex)) ? View.VISIBLE : View.GONE);
    }

    public void rebindCloseAction(boolean orientationChanged) {
        if (onCloseCallback != null) {
            // Rebinding with the stored callback recomputes the cart visibility after canShowVideo
            // may have changed.
            bindCloseAction(onCloseCallback);
        }
    }

    public void switchDisplayMode(boolean usePpt) {
        // For example, usePpt true shows the big video, hides the keynote and sets pptMode false,
        // so isSpeakerActive becomes true once speakerState is above 0.
        pptMode = !usePpt;
        binding.bigVideo.setVisibility(usePpt ? View.VISIBLE : View.GONE);
        setKeynoteVisibility(!usePpt);

        // The switch icon is updated only while the switch is on screen.
        if (binding.micPptVideoSwitch.getVisibility() == View.VISIBLE) {
            binding.micPptVideoSwitch.setImageResource(usePpt ? R.drawable.video_mic_switch_video_mode : R.drawable.video_mic_switch_ppt_mode);
        }
        updateControlVisibility();
    }

    public final void updateMicVolume(ViewHolder hoder, Speaker speaker) {
        // Created once, on the first call, from the badge's mic-status view and micPresenter's
        // engine; later calls only change the speaker.
        if (volumeIndicator == null) {
            volumeIndicator = new SpeakerVolumeController(hoder.findView(R.id.player_mic_curr_speaker_mic_status), micPresenter.getEngine());
        }
        volumeIndicator.setSpeaker(speaker);
    }

    @Override
    public void showMessage(Message message) {
        currentMessage = message;
        binding.landTopMessage.setText(MessageFormatter.format(message));
        updateScrollMessageVisibility();
    }

    @Override
    public void resetKeynote(int initClipIndex) {
        // Resetting the keynote also clears and hides any top message.
        binding.keynote.reset();
        binding.keynote.refresh();
        hideMessage(true);
    }

    @Override
    public void hideMessage(boolean clearMsg) {
        if (clearMsg) {
            currentMessage = null;
            binding.landTopMessage.setText("");
        }
        binding.landTopMessageArea.setVisibility(View.GONE);
    }

    @Override
    public void initKeynote(String token, Episode episode, BaseEngine engine) {
        // The ready callback marks keynoteReady and re-evaluates the cover; a download failure
        // shows a toast; loading does nothing.
        keynotePresenter = new KeynotePresenter(binding.keynote.getContext(), presenterHost,
                token, episode, engine, binding.keynote, new KeynotePresenter.Callback() {
            @Override
            public void onReady() {
                BasePlayerView.this.keynoteReady = true;
                BasePlayerView.this.updateControlVisibility();
            }

            @Override
            public void onDownloadFailed() {
                ToastHelper.show("课件下载失败");
            }

            @Override
            public void onLoading() {
            }
        });
    }

    @Override
    public String getKey() {
        // keynotePresenter is assigned only in initKeynote, so that call must come first.
        return keynotePresenter.getDesc();
    }

    @Override
    public void updateCurrentSpeaker(int videoOpenStatus, boolean isSmallSpeaker, Speaker speaker) {
        // A null speaker, or a status other than 0 or 1, hides the badge.
        if (speaker == null) {
            binding.micCurrSpeakerContainer.setVisibility(View.GONE);
        } else if (videoOpenStatus == 1) {
            ViewHolder hoder = new ViewHolder(binding.micCurrSpeakerContainer);
            hoder.setVisibility(R.id.player_mic_curr_speaker_mic_status, View.VISIBLE);
            hoder.setVisibility(R.id.player_mic_curr_speaker_camera_status, View.GONE);
            // The label number is micId + 1, so micId 0 shows "1."; the current user is shown as
            // "我" instead of the speaker's name.
            hoder.setText(
                    R.id.player_mic_curr_speaker_name,
                    String.format("%s. %s 发言中...",
                            speaker.getMicId() + 1,
                            UserManager.isCurrentUser(speaker.getId()) ? "我" : speaker.getName()));
            binding.micCurrSpeakerContainer.setVisibility(View.VISIBLE);
            updateMicVolume(hoder, speaker);
        } else if (videoOpenStatus == 0) {
            ViewHolder hoder = new ViewHolder(binding.micCurrSpeakerContainer);
            // With status 0, a small speaker who has video open gets the camera icon; everyone
            // else gets the mic-status icon.
            if (isSmallSpeaker && speaker.isVideoOpen()) {
                hoder.setVisibility(R.id.player_mic_curr_speaker_mic_status, View.GONE);
                hoder.setVisibility(R.id.player_mic_curr_speaker_camera_status, View.VISIBLE);
                hoder.setImageRes(R.id.player_mic_curr_speaker_camera_status,
                        R.drawable.video_player_curr_mic_video_on);
            } else {
                hoder.setVisibility(R.id.player_mic_curr_speaker_mic_status, View.VISIBLE);
                hoder.setVisibility(R.id.player_mic_curr_speaker_camera_status, View.GONE);
            }
            hoder.setText(R.id.player_mic_curr_speaker_name,
                    UserManager.isCurrentUser(speaker.getId()) ? "我的发言" : speaker.getName());
            binding.micCurrSpeakerContainer.setVisibility(View.VISIBLE);
            updateMicVolume(hoder, speaker);
        } else {
            binding.micCurrSpeakerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetMic() {
        // Returns to the idle state: no speaker, keynote mode cleared, big video stopped and
        // hidden, toggle removed and keynote shown.
        currentSpeaker = null;
        speakerState = 0;
        pptMode = false;
        binding.bigVideo.setPlaying(false);
        binding.micPptVideoSwitch.setVisibility(View.GONE);
        binding.bigVideo.setVisibility(View.GONE);
        setKeynoteVisibility(true);
    }

    @Override
    public void onCoverReady() {
        coverReady = true;
        updateControlVisibility();
    }

    @Override
    public void onVideoFrame(int userId, YUVData.Frame frame) {
        // 直接判断 userId 是否是连麦人的 id
        if (currentSpeaker == null || userId != currentSpeaker.getId()) {
            return;
        }
        binding.bigVideo.pushFrame(frame);
    }

    @Override
    public int getSpeakerId() {
        // Returns 0 when no speaker is set.
        return currentSpeaker != null ? currentSpeaker.getId() : 0;
    }

    @Override
    public void onSpeakerSpeaking(Speaker speaker) {
        currentSpeaker = speaker;
        // Marks the speaker as actively speaking (state 2).
        speakerState = 2;
        boolean showVideo = speaker != null && speaker.isVideoOpen();
        binding.bigVideo.setPlaying(showVideo);
        // The big video is shown only if the speaker has video open and the user has not chosen
        // keynote mode; a null speaker, or pptMode true, keeps the keynote.
        switchDisplayMode(showVideo && !pptMode);
    }

    @Override
    public void setEpisode(Episode episode) {
        binding.cover.bindEpisode(episode);
        updateControlVisibility();
    }

    @Override
    public void onOrientationChanged(int page) {
        // The page is stored before the check below uses it.
        pageIndex = page;
        binding.keynote.setOrientation(page);
        rebindCloseAction(canShowVideo());
        if (ScreenUtils.isValidPage(pageIndex)) {
            updateScrollMessageVisibility();
        } else {
            // On an invalid page the message is hidden but its text is kept, so a later valid page
            // can show it again.
            hideMessage(false);
        }
    }

    @Override
    public void onSpeakerOnMic(Speaker speaker, boolean needToggleMicPptVideoSwitch) {
        currentSpeaker = speaker;
        speakerState = 1;
        boolean showVideo = speaker != null && speaker.isVideoOpen();
        binding.bigVideo.setPlaying(showVideo);
        // Same rule as onSpeakerSpeaking: an earlier user choice of keynote mode is kept.
        switchDisplayMode(showVideo && !pptMode);
        if (needToggleMicPptVideoSwitch) {
            binding.micPptVideoSwitch.setVisibility(View.VISIBLE);
            // Each click flips the mode; with pptMode true, switchDisplayMode(true) shows the big
            // video and sets pptMode false. The listener is replaced on every call.
            binding.micPptVideoSwitch.setOnClickListener(v -> {
                switchDisplayMode(pptMode);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public final boolean isSpeakerActive() {
        // Active means a speaker is on mic or speaking and big-video mode has not been overridden
        // by keynote mode.
        return speakerState > 0 && !pptMode;
    }

    public ViewGroup detachKeynoteView() {
        // Setting detached first means keynote visibility requests made while it is away are only
        // stored.
        detached = true;
        binding.keynote.setVisibility(View.VISIBLE);
        // The params are read before removal so that restoreView can re-add the container with the
        // same layout.
        savedLayoutParams = (ConstraintLayout.LayoutParams) binding.keynoteAndCoverContainer.getLayoutParams();
        container.removeView(binding.keynoteAndCoverContainer);
        return binding.keynoteAndCoverContainer;
    }

    public int getPageCount() {
        // Same precondition as getKey: initKeynote must have run.
        return keynotePresenter.getPageCount();
    }
}
