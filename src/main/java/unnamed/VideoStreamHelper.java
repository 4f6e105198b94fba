package unnamed;

import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.LiveEngine;

/** Turns the large video of the room off (to save traffic) or on again. */
public final class VideoStreamHelper {
    private VideoStreamHelper() {
    }

    /** filtered true drops the video of the large speaker and keeps the voice. */
    public static void setVideoEnabled(BaseEngine engine, boolean filtered) {
        RoomInfo roomInfo = engine.getRoomInfo();
        Speaker speaker = roomInfo.getLargeUid() == roomInfo.getTeacherId()
                ? roomInfo.getTeacherSpeaker() : roomInfo.getSpeakerByUid(roomInfo.getLargeUid());
        if (speaker == null) {
            return;
        }
        speaker.videoFiltered = filtered;
        if (engine instanceof LiveEngine) {
            ((LiveEngine) engine).filterMedia(speaker.getId(), speaker.isAudioFiltered(), filtered);
        }
    }
}
