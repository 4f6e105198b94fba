package unnamed;

import android.view.View;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;

/** What the live mic panels share: telling the user their microphone state, and their own video switch. */
public final class LiveMicViewHelper {

    private LiveMicViewHelper() {
    }

    /** 11: waiting in the mic queue, 12: on the microphone. */
    public static void showMicStatus(FbActivity activity, int micStatus) {
        if (activity.isFinishing()) {
            return;
        }
        if (micStatus == 11) {
            ToastUtils2.show("已申请连麦，请等待老师接通");
        } else if (micStatus == 12) {
            ToastUtils2.show("已连麦，可以发言了");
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
