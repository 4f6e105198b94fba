/*
 * Listens to the live engine for two events about the current user: being approved onto the
 * microphone with video open, and having the user's video switched on. Either one calls
 * offerVideo, which does nothing while the video is already shown and otherwise shows a confirm
 * dialog whose positive button calls the switch-to-video consumer.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.engine.LiveEngine;
import com.vallenix.android.truman.engine.CallbackListener;

/**
 * When the teacher takes the user on the microphone with video, or turns the user's video on,
 * while the page shows only the keynote, it asks whether to switch to the video.
 */
public class TeacherChatComponent {
    public final FbActivity activity;
    public final DialogManager dialogManager;
    public final ValueProvider<Boolean> videoShown;
    public final ValueConsumer<Void> switchToVideo;

    public TeacherChatComponent(FbActivity activity, DialogManager dialogManager, LiveEngine engine,
                                ValueProvider<Boolean> videoShown, ValueConsumer<Void> switchToVideo) {
        this.activity = activity;
        this.dialogManager = dialogManager;
        this.videoShown = videoShown;
        this.switchToVideo = switchToVideo;
        // The listener is added in the constructor, so events are watched from construction on.
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onMicApproved(UserInfo userInfo, int micId, boolean audioOpen, boolean videoOpen,
                                      boolean queued, boolean scrambled) {
                // The video flag is tested first, so the user check runs only for approvals with
                // video.
                if (videoOpen && UserManager.isCurrentUser(userInfo.getId())) {
                    offerVideo();
                }
            }

            @Override
            public void onUserVideoSwitchChanged(int userId, boolean open) {
                // Video being switched off, or another user's video, is ignored.
                if (open && UserManager.isCurrentUser(userId)) {
                    offerVideo();
                }
            }
        });
    }

    public void offerVideo() {
        // Boolean.TRUE.equals treats a null from the provider as not shown, so the offer still
        // appears.
        if (Boolean.TRUE.equals(videoShown.get())) {
            return;
        }
        ConfirmDialog.ConfirmDialogFactory.create(activity, dialogManager, "", "老师开启了视频连麦，是否切换到视频画面？",
                "切换", "暂不", true, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onPositiveClick() {
                        // Only the positive button acts; the consumer takes no value, so null is
                        // passed.
                        switchToVideo.accept(null);
                    }
                }).show();
    }
}
