package com.vallenix.android.truman.engine;

import com.vallenix.android.truman.common.data.Message;

/** The live classroom engine; a stand-in (see BaseEngine): the microphone and camera do not join a room. */
public class LiveEngine extends BaseEngine {

    /** Returns 0 once the request is sent, ERROR_NO_ENGINE here. */
    public int applyMic() {
        reportNoEngine();
        return ERROR_NO_ENGINE;
    }

    /** Enters the room that the ticket (JSON) admits to; 0 when entered, ERROR_NO_ENGINE here. */
    public int enterRoom(String ticket) {
        reportNoEngine();
        return ERROR_NO_ENGINE;
    }

    public void sendChatMessage(Message message) {
        reportNoEngine();
    }

    public void answerQuestion(long questionId, String answer) {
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
