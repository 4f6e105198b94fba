package com.vallenix.android.truman.engine;

/** The live classroom engine; a stand-in (see BaseEngine): the microphone and camera do not join a room. */
public class LiveEngine extends BaseEngine {

    public void applyMic() {
        reportNoEngine();
    }

    public void cancelMic(int userId) {
        reportNoEngine();
    }

    public void muteLocalMic() {
        reportNoEngine();
    }

    public void unMuteLocalMic() {
        reportNoEngine();
    }

    public void openVideoCapture(boolean front) {
        reportNoEngine();
    }

    public void closeVideoCapture(boolean front) {
        reportNoEngine();
    }

    /** Returns 0 when the filter is set, ERROR_NO_ENGINE here. */
    public int filterMedia(int userId, boolean filterAudio, boolean filterVideo) {
        reportNoEngine();
        return ERROR_NO_ENGINE;
    }

    /** How loud the local microphone is, 0 to SPEECH_LEVEL_MAX; nothing is captured here. */
    public int getSpeechInputLevel() {
        return 0;
    }
}
