/*
 * Builds and fills the landscape microphone panel from view bindings. It is one inflated panel,
 * with the current speaker tile and the teacher area attached inside it, and a RecyclerView of
 * speaker tiles. The MicPanel methods push state in. setMicList copies the speakers into the list
 * the adapter reads, and the adapter points viewHolder at each tile before bindSpeaker draws it.
 * Only the teacher's video frames reach the small video view.
 */
package com.vallenix.android.module.video.play.common.chat.mic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.common.video.audio.AudioVolumeView;
import com.vallenix.android.module.video.databinding.VideoChatLandTeacherViewBinding;
import com.vallenix.android.module.video.databinding.VideoChatMicUserLandViewBinding;
import com.vallenix.android.module.video.databinding.VideoChatMicViewBinding;
import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.MicPanel;
import unnamed.ValueConsumer;

/**
 * The landscape microphone page of the chat tabs: the teacher, who speaks now with the time left,
 * one tile a speaker on the microphone, and the user's own microphone button.
 */
public class MicLandBaseView implements MicPanel {
    public final Context context;
    public final MicBasePresenter presenter;
    /**
     * Holds the panel and the current speaker tile; getView, show and hide all act on the panel's
     * root.
     */
    public final Binding binding;
    public final VideoChatLandTeacherViewBinding teacherBinding;
    public final VideoChatMicUserLandViewBinding currentSpeakerBinding;
    /**
     * Owned copy of the speaker list, whose size and items the adapter reads. It changes only in
     * setMicList, which follows the change with a data change notice.
     */
    public final List<Speaker> speakers = new ArrayList<>();
    /** The tile being bound; bindSpeaker draws into it. */
    public SpeakerViewHolder viewHolder;

    public MicLandBaseView(Context context, MicBasePresenter presenter, ViewGroup parent) {
        this.context = context;
        this.presenter = presenter;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attach false the panel is not added to parent here, and it has to be placed through
        // getView. The two tiles below are attached straight into the panel's containers.
        VideoChatMicViewBinding panel = VideoChatMicViewBinding.inflate(inflater, parent, false);
        currentSpeakerBinding = VideoChatMicUserLandViewBinding.inflate(inflater, panel.chatMicCurrUser, true);
        teacherBinding = VideoChatLandTeacherViewBinding.inflate(inflater, panel.chatMicPortTeacherArea, true);
        binding = new Binding(panel, currentSpeakerBinding.getRoot());
        panel.chatMicQueueRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        panel.chatMicQueueRecyclerView.setAdapter(new SpeakerAdapter());
    }

    /** The panel's views, with the tile of who speaks now. */
    public static class Binding {
        public final VideoChatMicViewBinding panel;
        public final View micUserView;

        public Binding(VideoChatMicViewBinding panel, View micUserView) {
            this.panel = panel;
            this.micUserView = micUserView;
        }
    }

    public static class SpeakerViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final VideoChatMicUserLandViewBinding binding;
        public final ImageView micStateView;

        public SpeakerViewHolder(VideoChatMicUserLandViewBinding binding) {
            super(binding.getRoot());
            this.root = binding.getRoot();
            this.binding = binding;
            this.micStateView = binding.micUserVideoState;
        }
    }

    public class SpeakerAdapter extends RecyclerView.Adapter<SpeakerViewHolder> {
        @NonNull
        @Override
        public SpeakerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SpeakerViewHolder(VideoChatMicUserLandViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SpeakerViewHolder holder, int position) {
            // Set before bindSpeaker because bindSpeaker draws into viewHolder rather than taking
            // the holder as an argument. Afterwards it keeps pointing at the last tile bound.
            viewHolder = holder;
            bindSpeaker(speakers.get(position), position);
        }

        @Override
        public int getItemCount() {
            return speakers.size();
        }
    }

    /** Draws one speaker's tile: the name, the voice and the video switch. */
    public void bindSpeaker(Speaker speaker, int position) {
        // Needs viewHolder to be set by the adapter first. If this is called before any tile was
        // bound, viewHolder is null and this throws.
        VideoChatMicUserLandViewBinding tile = viewHolder.binding;
        tile.micUserName.setText(speaker.getName());
        // Queue tiles never show a countdown; only the current speaker tile does.
        tile.micUserCountdown.setVisibility(View.GONE);
        tile.micUserAudioAnimStatus.setState(audioState(speaker));
        viewHolder.micStateView.setSelected(speaker.isVideoOpen());
    }

    /** Draws who speaks now, with the seconds left on the microphone when there is a limit. */
    public void updateSpeaker(Speaker speaker, int remainSeconds) {
        binding.panel.chatMicCurrUser.setVisibility(View.VISIBLE);
        currentSpeakerBinding.micUserName.setText(speaker.getName());
        currentSpeakerBinding.micUserAudioAnimStatus.setState(audioState(speaker));
        currentSpeakerBinding.micUserVideoState.setSelected(speaker.isVideoOpen());
        // The countdown shows only for a positive limit, though the text is written either way.
        // For 125 seconds it reads 02:05: 125 / 60 = 2 minutes and 125 % 60 = 5 seconds.
        currentSpeakerBinding.micUserCountdown.setVisibility(remainSeconds > 0 ? View.VISIBLE : View.GONE);
        currentSpeakerBinding.micUserCountdown.setText(String.format(Locale.CHINA, "%02d:%02d", remainSeconds / 60, remainSeconds % 60));
    }

    public static AudioVolumeView.State audioState(Speaker speaker) {
        // A filtered voice wins over the open flag, so a speaker who is both filtered and open
        // shows as filtered.
        if (speaker.isAudioFiltered()) {
            return AudioVolumeView.State.FILTERED;
        }
        return speaker.isAudioOpen() ? AudioVolumeView.State.OPEN : AudioVolumeView.State.CLOSE;
    }

    /** Shows the user's own state on the microphone on the panel's button. */
    public void showMicStatus(int micStatus) {
        // Any positive status shows the cancel label; zero or less shows the apply label.
        binding.panel.chatMicStatusBtn.setText(micStatus > 0 ? "取消连麦" : "申请连麦");
    }

    public void updateVideoState(int status) {
    }

    public void onMicEvent(int event) {
    }

    public void onMicStateUpdate(int state) {
        // Only acts once the adapter has bound at least one tile.
        if (viewHolder != null) {
            updateVideoState(state);
        }
    }

    @Override
    public View getView() {
        return binding.panel.getRoot();
    }

    @Override
    public void show() {
        getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        getView().setVisibility(View.GONE);
    }

    @Override
    public void showCurrentSpeaker(Speaker speaker, int remainSeconds) {
        updateSpeaker(speaker, remainSeconds);
    }

    @Override
    public void hideCurrentSpeaker() {
        binding.panel.chatMicCurrUser.setVisibility(View.GONE);
    }

    @Override
    public void setGroupName(String name, boolean mine) {
        // A null name hides the label, and setText(null) leaves it empty; the selected state
        // follows mine.
        teacherBinding.groupMicTeacherGroupName.setVisibility(name == null ? View.GONE : View.VISIBLE);
        teacherBinding.groupMicTeacherGroupName.setText(name);
        teacherBinding.groupMicTeacherGroupName.setSelected(mine);
    }

    @Override
    public void setTeacherSpeaker(Speaker teacher, boolean showVideo, ValueConsumer<Boolean> onLevel0Tap) {
        binding.panel.chatMicPortTeacherArea.setVisibility(teacher == null ? View.GONE : View.VISIBLE);
        // With no teacher the area is hidden, and the method returns before any teacher view or
        // the click listener is touched.
        if (teacher == null) {
            return;
        }
        teacherBinding.teacherInfoName.setText(teacher.getName());
        teacherBinding.teacherInfoAudioState.setState(audioState(teacher));
        teacherBinding.teacherInfoVideoState.setSelected(teacher.isVideoOpen());
        teacherBinding.smallVideoContainer.setVisibility(showVideo ? View.VISIBLE : View.GONE);
        // The tap passes showVideo as it was at this call; a null callback clears the listener.
        binding.panel.chatMicPortTeacherArea.setOnClickListener(onLevel0Tap == null ? null : v -> onLevel0Tap.accept(showVideo));
    }

    @Override
    public void setGroupInfo(GroupInfo groupInfo, List<Speaker> speakers, int teacherId) {
        // Only the speakers reach the panel, shown as an open microphone list in mode 1.
        setMicList(true, 1, speakers);
    }

    @Override
    public void setMicList(boolean micOpen, int micMode, List<Speaker> speakers) {
        // Clearing and refilling the owned list keeps the adapter's list instance the same; a null
        // list leaves it empty.
        this.speakers.clear();
        if (speakers != null) {
            this.speakers.addAll(speakers);
        }
        // The adapter is set in the constructor, so getAdapter is not null here; the whole list is
        // redrawn.
        binding.panel.chatMicQueueRecyclerView.getAdapter().notifyDataSetChanged();
        binding.panel.chatMicQueueEmpty.setVisibility(this.speakers.isEmpty() ? View.VISIBLE : View.GONE);
        // The empty text separates two cases: no speakers while the microphone is open, and a
        // microphone the teacher has not opened. The status button background shows only when the
        // microphone is open.
        binding.panel.chatMicQueueEmpty.setText(micOpen ? "暂无人连麦" : "老师未开启连麦");
        binding.panel.chatMicStatusBtnBg.setVisibility(micOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMicStatus(int status) {
        showMicStatus(status);
    }

    @Override
    public void renderVideoFrame(int userId, YUVData.Frame frame) {
        // Frames from anyone other than the room's teacher are dropped here.
        if (userId == presenter.getRoomInfo().getTeacherId()) {
            teacherBinding.smallVideo.pushFrame(frame);
        }
    }

    @Override
    public void updateState(int state) {
        onMicStateUpdate(state);
    }
}
