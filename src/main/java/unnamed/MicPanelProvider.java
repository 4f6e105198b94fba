/*
 * Builds the microphone panel for the chat tabs. createMicPanel picks a landscape tile view for a
 * live or a replay mic presenter, and in every other case inflates a MicListPanel from the chat
 * mic layout. MicListPanel turns each MicPanel call into visibility and text changes on that
 * layout's views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.module.video.databinding.VideoChatMicViewBinding;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.play.webrtc.normal.live.LiveMicPresenter;
import com.vallenix.android.module.video.play.webrtc.normal.live.LiveMicView$LandMicView;
import com.vallenix.android.module.video.play.webrtc.normal.replay.ReplayMicPresenter;
import com.vallenix.android.module.video.play.webrtc.normal.replay.ReplayMicView$LandMicView;
import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;

import java.util.List;

/** Makes the microphone page of the chat tabs: the speakers' tiles in landscape, the queue in portrait. */
public class MicPanelProvider implements ChatTabsPresenter.MicPanelFactory {
    /**
     * Used to build the landscape views and to get the inflater for the list layout.
     */
    public final Context context;

    public MicPanelProvider(Context context) {
        this.context = context;
    }

    @Override
    public MicPanel createMicPanel(int windowIndex, boolean landscape, MicBasePresenter presenter, ViewGroup container) {
        // Landscape shows the speakers' tiles, as the live or the replay room draws them. The
        // flag is true for the set ChatTabsPresenter builds in landscape (its showPortrait).
        if (landscape && presenter instanceof LiveMicPresenter) {
            return new LiveMicView$LandMicView(context, presenter, container);
        }
        if (landscape && presenter instanceof ReplayMicPresenter) {
            return new ReplayMicView$LandMicView(context, presenter, container);
        }
        // Reached in portrait, and in landscape when the presenter is neither a live nor a replay
        // mic presenter.
        return new MicListPanel(VideoChatMicViewBinding.inflate(LayoutInflater.from(context)));
    }

    /** The teacher, who speaks now, the queue and the user's own button. */
    public static class MicListPanel implements MicPanel {
        public final VideoChatMicViewBinding binding;
        public int state;

        public MicListPanel(VideoChatMicViewBinding binding) {
            this.binding = binding;
        }

        @Override
        public View getView() {
            return binding.getRoot();
        }

        @Override
        public void show() {
            binding.getRoot().setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            binding.getRoot().setVisibility(View.GONE);
        }

        @Override
        public void showCurrentSpeaker(Speaker speaker, int remainSeconds) {
            // Only toggles the current-speaker area; a null speaker hides it.
            binding.chatMicCurrUser.setVisibility(speaker == null ? View.GONE : View.VISIBLE);
        }

        @Override
        public void hideCurrentSpeaker() {
            binding.chatMicCurrUser.setVisibility(View.GONE);
        }

        @Override
        public void setGroupName(String name, boolean mine) {
            // The group name is set as the hint of the empty-queue text view.
            binding.chatMicQueueEmpty.setHint(name);
        }

        @Override
        public void setTeacherSpeaker(Speaker teacher, boolean showVideo, ValueConsumer<Boolean> onLevel0Tap) {
            binding.chatMicPortTeacherArea.setVisibility(teacher == null ? View.GONE : View.VISIBLE);
            // The click passes the showVideo value given at this call, not a later one; a null
            // callback clears the click listener.
            binding.chatMicPortTeacherArea.setOnClickListener(onLevel0Tap == null ? null : v -> onLevel0Tap.accept(showVideo));
        }

        @Override
        public void setGroupInfo(GroupInfo groupInfo, List<Speaker> speakers, int teacherId) {
            // Group info is shown as an open queue of these speakers, with mic mode 0.
            setMicList(true, 0, speakers);
        }

        @Override
        public void setMicList(boolean micOpen, int micMode, List<Speaker> speakers) {
            boolean empty = speakers == null || speakers.isEmpty();
            // A null or empty speaker list shows the empty-queue text.
            binding.chatMicQueueEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            // The text tells whether the teacher has opened the queue; for example, micOpen false
            // gives "老师未开启连麦".
            binding.chatMicQueueEmpty.setText(micOpen ? "暂无人连麦" : "老师未开启连麦");
            // The background of the user's own mic button shows only while the queue is open.
            binding.chatMicStatusBtnBg.setVisibility(micOpen ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setMicStatus(int status) {
            // Any positive status shows the cancel label "取消连麦"; zero or a negative status shows
            // the apply label "申请连麦".
            binding.chatMicStatusBtn.setText(status > 0 ? "取消连麦" : "申请连麦");
        }

        @Override
        public void renderVideoFrame(int userId, YUVData.Frame frame) {
        }

        @Override
        public void updateState(int state) {
            this.state = state;
        }
    }
}
