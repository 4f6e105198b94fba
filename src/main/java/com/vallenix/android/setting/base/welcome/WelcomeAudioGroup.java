/*
 * Data for a titled group of welcome audios. The title and list may be null, and the adapter copes
 * with both.
 */
package com.vallenix.android.setting.base.welcome;

import java.util.List;

/** A titled group of welcome audios, each a teacher's voice. */
public class WelcomeAudioGroup {
    public String title;
    public List<WelcomeAudio> audioList;

    public List<WelcomeAudio> getAudioList() {
        return audioList;
    }

    public static class WelcomeAudio {
        /**
         * An id of 0 is what SavedAudioInfo records when no audio is picked.
         */
        public long audioId;
        public String audioUrl;
        public String teacherName;

        public long getAudioId() {
            return audioId;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }
}
