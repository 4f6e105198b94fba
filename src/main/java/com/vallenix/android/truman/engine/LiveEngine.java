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

    public void filterMedia(int userId, boolean filterAudio, boolean filterVideo) {
        reportNoEngine();
    }

    /** How loud the local microphone is, 0 to SPEECH_LEVEL_MAX; nothing is captured here. */
    public int getSpeechInputLevel() {
        return 0;
    }
}
