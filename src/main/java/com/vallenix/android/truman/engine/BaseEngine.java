package com.vallenix.android.truman.engine;

import com.vallenix.android.truman.common.data.RoomInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the classroom engine (live video, voice and whiteboard), which is not part of this
 * build: no room is joined, so the room stays empty, no voice is heard and every request reports
 * ERROR_NO_ENGINE to the listeners.
 */
public class BaseEngine {
    public static final int SPEECH_LEVEL_MAX = 100;
    public static final int ERROR_NO_ENGINE = -1;

    protected final List<CallbackListener> listeners = new ArrayList<>();
    protected final CallbackHandler callbackHandler = new CallbackHandler();
    protected boolean released;

    /** Holds the room the engine reports. */
    public static class CallbackHandler {
        private final RoomInfo roomInfo = new RoomInfo();

        public RoomInfo getRoomInfo() {
            return roomInfo;
        }
    }

    public void addCallbackListener(CallbackListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallbackListener(CallbackListener listener) {
        listeners.remove(listener);
    }

    public CallbackHandler getCallbackHandler() {
        return callbackHandler;
    }

    public RoomInfo getRoomInfo() {
        return callbackHandler.getRoomInfo();
    }

    /** How loud the speaker on that microphone is, 0 to SPEECH_LEVEL_MAX; nobody speaks here. */
    public int getSpeechOutputLevel(int micId) {
        return 0;
    }

    public boolean isRelease() {
        return released;
    }

    public void release() {
        released = true;
        listeners.clear();
    }

    protected void reportNoEngine() {
        for (CallbackListener listener : new ArrayList<>(listeners)) {
            listener.onError(ERROR_NO_ENGINE);
        }
    }
}
