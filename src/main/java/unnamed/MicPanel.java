package unnamed;

import android.view.View;

import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;

import java.util.List;

/** The microphone page of the chat tabs: the teacher, the speakers and the queue. */
public interface MicPanel {
    View getView();

    void show();

    void hide();

    void showCurrentSpeaker(Speaker speaker, int remainSeconds);

    void hideCurrentSpeaker();

    /** The name of the discussion group shown, and whether the user is in it. */
    void setGroupName(String name, boolean mine);

    void setTeacherSpeaker(Speaker teacher, boolean showVideo, ValueConsumer<Boolean> onLevel0Tap);

    void setGroupInfo(GroupInfo groupInfo, List<Speaker> speakers, int teacherId);

    /** The queue: open or not, the mic mode (-1 none) and its speakers. */
    void setMicList(boolean micOpen, int micMode, List<Speaker> speakers);

    /** The user's own state on the microphone. */
    void setMicStatus(int status);

    void renderVideoFrame(int userId, YUVData.Frame frame);

    void updateState(int state);
}
