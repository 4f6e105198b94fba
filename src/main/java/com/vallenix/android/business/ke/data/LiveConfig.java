/*
 * Holds the on/off switches of a live session: exercises, mic, mic video mode, single view and
 * filtering of the teacher's audio. All five are false when unset, as Java booleans default.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class LiveConfig extends BaseData {
    public boolean supportExercise;
    public boolean supportMic;
    public boolean micVideoMode;
    public boolean singleView;
    public boolean filterTeacherAudio;

    public boolean isSupportExercise() {
        return supportExercise;
    }

    public boolean isSupportMic() {
        return supportMic;
    }

    public boolean isMicVideoMode() {
        return micVideoMode;
    }

    public boolean isSingleView() {
        return singleView;
    }

    public boolean isFilterTeacherAudio() {
        return filterTeacherAudio;
    }
}
