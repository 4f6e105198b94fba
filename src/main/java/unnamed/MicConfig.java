package unnamed;

import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;

/** What the mic presenter shows on the player: the speaker on the microphone and the large video. */
public interface MicConfig {
    /** A speaker is on the microphone; the switch between video and keynote shows when asked. */
    void onSpeakerOnMic(Speaker speaker, boolean needToggleMicPptVideoSwitch);

    /** The speaker that is heard now. */
    void onSpeakerSpeaking(Speaker speaker);

    /** Nobody is on the microphone. */
    void resetMic();

    /** The line naming who speaks: videoOpenStatus 1 shows the mic state, 0 the camera state. */
    void updateCurrentSpeaker(int videoOpenStatus, boolean isSmallSpeaker, Speaker speaker);

    void onVideoFrame(int userId, YUVData.Frame frame);

    /** The id of the speaker on the large video, 0 when none. */
    int getSpeakerId();

    /** The room changed; a player that shows the room follows it. */
    default void onRoomInfoChanged(RoomInfo roomInfo) {
    }

    /** The time left on the microphone changed; a player with a countdown follows it. */
    default void updateCountdown(RoomInfo roomInfo) {
    }
}
