package unnamed;

import android.view.View;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;

/** What the live mic panels share: the user's own microphone state on the player, and their own video switch. */
public final class LiveMicViewHelper {

    private LiveMicViewHelper() {
    }

    /** The player's full-screen mic mark shows while the user is on the microphone (12), not while queued (11). */
    public static void showMicStatus(FbActivity activity, int micStatus) {
        View mineMicStatus = activity.findViewById(R.id.mic_fullscreen_mine_mic_status);
        if (mineMicStatus != null) {
            mineMicStatus.setVisibility(micStatus == 12 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The user's own video switch shows while they are on the microphone (12, or 20/21 after
     * muting and unmuting) and the room lets speakers open video.
     */
    public static void updateVideoState(View micStateView, int status, MicBasePresenter presenter) {
        boolean onMic = status == 12 || status == 20 || status == 21;
        micStateView.setVisibility(onMic && presenter.getRoomInfo().isVideoMicOpen() ? View.VISIBLE : View.GONE);
    }
}
