package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The screen state of an explore play page: landscape or portrait, whether the player fills the
 * screen, and whether the message list follows its newest message. Rotation and fullscreen may be
 * turned off, as for an episode downloaded to play only in one form.
 */
public class OrientationViewModel extends ViewModel {
    public final MutableLiveData<State> state = new MutableLiveData<>(new State(true, false, true));
    public boolean fullscreenEnabled = true;
    public boolean rotateEnabled = true;

    public LiveData<State> getState() {
        return state;
    }

    public void setFullscreenEnabled(boolean enabled) {
        fullscreenEnabled = enabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    public void setLandscape(boolean landscape) {
        if (rotateEnabled) {
            State current = state.getValue();
            state.setValue(new State(landscape, current.fullscreen, current.messageAnchored));
        }
    }

    public void setFullscreen(boolean fullscreen) {
        if (fullscreenEnabled) {
            State current = state.getValue();
            state.setValue(new State(current.landscape, fullscreen, current.messageAnchored));
        }
    }

    public void setMessageAnchored(boolean anchored) {
        State current = state.getValue();
        state.setValue(new State(current.landscape, current.fullscreen, anchored));
    }

    public static class State {
        public final boolean landscape;
        public final boolean fullscreen;
        public final boolean messageAnchored;

        public State(boolean landscape, boolean fullscreen, boolean messageAnchored) {
            this.landscape = landscape;
            this.fullscreen = fullscreen;
            this.messageAnchored = messageAnchored;
        }

        public boolean isLandscape() {
            return landscape;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }

        public boolean isMessageAnchored() {
            return messageAnchored;
        }
    }
}
