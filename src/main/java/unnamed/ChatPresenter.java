/*
 * Inflates the explore player layout into the given container and drives its parts from playback
 * events: cover, keynote, teacher video, pinned message bar and the message list's input button.
 * Several views depend on two flags each, so every setter recomputes visibility from both rather
 * than toggling it: the cover hides only when cover and keynote are ready, the input button shows
 * only when chat and input are enabled, and the top bar shows only when scroll messages are
 * visible and a message is pinned. initKeynote creates the keynote presenter that getCurrentPage
 * and getKey read.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.databinding.GreenPlayerViewBinding;
import com.vallenix.android.module.video.play.common.keynote.KeynotePresenter;
import com.vallenix.android.module.video.play.webrtc.green.common.messgae.ExploreMessageView;
import com.vallenix.android.module.video.play.webrtc.normal.common.PlayerPresenter;
import com.vallenix.android.module.video.play.webrtc.normal.live.LivePlayerPresenter;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;

/**
 * The player of the explore (green) pages: the keynote with its cover, the teacher's video, the
 * pinned top message and, in landscape, the message list beside them.
 */
public class ChatPresenter implements LivePlayerPresenter.NetworkQualityListener {
    public final FbActivity activity;
    public final ViewGroup container;
    public final GreenPlayerViewBinding binding;
    /** Shown while the live room's network is poor; null on a replay. */
    public final View networkTip;
    public KeynotePresenter keynotePresenter;
    public PlayerPresenter playerPresenter;
    public Message topMessage;
    public boolean coverReady;
    public boolean keynoteReady;
    public boolean teacherVideoOpened;
    public boolean chatEnabled = true;
    public boolean inputEnabled = true;
    public boolean scrollMessagesVisible = true;
    public ConstraintLayout.LayoutParams savedLayoutParams;

    public ChatPresenter(FbActivity activity, ViewGroup container, ExploreMessageView.Delegate delegate) {
        this(activity, container, null, delegate);
    }

    public ChatPresenter(FbActivity activity, ViewGroup container, View networkTip, ExploreMessageView.Delegate delegate) {
        this.activity = activity;
        this.networkTip = networkTip;
        this.container = container;
        // Inflating with the container as parent attaches the layout to it, so the keynote
        // container sits in this container until getPopupContainer moves it out.
        this.binding = GreenPlayerViewBinding.inflate(LayoutInflater.from(container.getContext()), container);
        binding.messageView.setDelegate(delegate);
    }

    public void setPlayerPresenter(PlayerPresenter playerPresenter) {
        this.playerPresenter = playerPresenter;
    }

    public void addMessage(Message message) {
        binding.messageView.appendMessage(message);
    }

    /** The seek cleared the room's messages: the list and the pinned one go. */
    public void refreshMessages() {
        binding.messageView.refreshMessageList();
        hideMessage(true);
    }

    public void hideMessages() {
        binding.messageView.hideMessageList();
    }

    public void setTopMessage(Message message) {
        topMessage = message;
        // A null message clears the bar's text, and the area then hides because topMessage is
        // null.
        binding.landTopMessage.setText(message == null ? "" : MessageFormatter.format(message));
        updateTopMessageArea();
    }

    public void showScrollMessages() {
        setScrollMessagesVisible(true);
    }

    public void setScrollMessagesVisible(boolean visible) {
        scrollMessagesVisible = visible;
        updateTopMessageArea();
    }

    public final void updateTopMessageArea() {
        binding.landTopMessageArea.setVisibility(scrollMessagesVisible && topMessage != null ? View.VISIBLE : View.GONE);
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        // Both flags must hold: with chat disabled, enabling input still leaves the button hidden.
        binding.messageView.setInputBtnVisible(inputEnabled && chatEnabled);
    }

    public void enableChat() {
        chatEnabled = true;
        // Re-enabling chat restores the button only if input was left enabled.
        binding.messageView.setInputBtnVisible(inputEnabled);
    }

    public void disableChat() {
        chatEnabled = false;
        binding.messageView.setInputBtnVisible(false);
    }

    public void setTeacherVideoOpened(boolean opened) {
        teacherVideoOpened = opened;
        binding.playerYuvVideo.setVisibility(opened ? View.VISIBLE : View.GONE);
        binding.playerYuvVideo.setPlaying(opened);
    }

    public void renderVideoFrame(YUVData.Frame frame) {
        // Frames that arrive while the teacher video is closed are dropped, not queued.
        if (teacherVideoOpened) {
            binding.playerYuvVideo.pushFrame(frame);
        }
    }

    /** In picture-in-picture only the keynote shows: it leaves the player for the popup. */
    public ViewGroup getPopupContainer() {
        // The layout params are saved before removal so releasePopup can put the container back
        // with the same constraints.
        savedLayoutParams = (ConstraintLayout.LayoutParams) binding.keynoteAndCoverContainer.getLayoutParams();
        container.removeView(binding.keynoteAndCoverContainer);
        return binding.keynoteAndCoverContainer;
    }

    public void releasePopup() {
        ViewGroup parent = (ViewGroup) binding.keynoteAndCoverContainer.getParent();
        if (parent != null) {
            parent.removeView(binding.keynoteAndCoverContainer);
        }
        // getPopupContainer must have run first to fill savedLayoutParams; index 0 puts the
        // keynote container back as the first child, drawn below its siblings.
        container.addView(binding.keynoteAndCoverContainer, 0, savedLayoutParams);
    }

    @Override
    public void onNetworkQualityChanged(boolean isNetworkPoor) {
        if (networkTip != null) {
            networkTip.setVisibility(isNetworkPoor ? View.VISIBLE : View.GONE);
        }
    }

    /** The page the keynote shows, which a mark records; initKeynote must have run. */
    public int getCurrentPage() {
        return keynotePresenter.getCurrentPage();
    }

    @Override
    public void onPlaybackToggled(boolean isPlaying) {
        // Pausing stops the video view; resuming starts it again only while the teacher video is
        // open.
        binding.playerYuvVideo.setPlaying(isPlaying && teacherVideoOpened);
    }

    @Override
    public void showMessage(Message message) {
        setTopMessage(message);
    }

    @Override
    public void hideMessage(boolean clearMsg) {
        // Without clearMsg the pinned message is kept, so a later updateTopMessageArea can show
        // the bar again.
        if (clearMsg) {
            topMessage = null;
            binding.landTopMessage.setText("");
        }
        binding.landTopMessageArea.setVisibility(View.GONE);
    }

    @Override
    public void resetKeynote(int initClipIndex) {
        binding.keynote.reset();
        binding.keynote.refresh();
        hideMessage(true);
    }

    @Override
    public void initKeynote(String token, Episode episode, BaseEngine engine) {
        keynotePresenter = new KeynotePresenter(binding.keynote.getContext(), activity, token, episode, engine,
                binding.keynote, new KeynotePresenter.Callback() {
            @Override
            public void onReady() {
                // The cover and keynote flags may be set in either order; updateCover checks both,
                // so the cover leaves after the second one.
                keynoteReady = true;
                updateCover();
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
    public void setEpisode(Episode episode) {
        binding.cover.bindEpisode(episode);
        updateCover();
    }

    @Override
    public void onCoverReady() {
        coverReady = true;
        updateCover();
    }

    /** The cover stays until both it and the keynote are ready. */
    public final void updateCover() {
        binding.cover.setVisibility(coverReady && keynoteReady ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getKey() {
        // Like getCurrentPage, this reads the keynote presenter, which exists only after
        // initKeynote.
        return keynotePresenter.getDesc();
    }
}
