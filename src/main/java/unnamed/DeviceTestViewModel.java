package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The steps of the audio and video device test: 0 the camera, 1 the microphone, 2 both passed.
 * The user tells each step's result; a failed step stays, with its failure message to show.
 */
public class DeviceTestViewModel extends ViewModel {
    public static final int STEP_CAMERA = 0;
    public static final int STEP_MICROPHONE = 1;
    public static final int STEP_DONE = 2;

    public final Params params;
    private final MutableLiveData<Integer> currentStep = new MutableLiveData<>(STEP_CAMERA);

    public DeviceTestViewModel() {
        this(new Params("", ""));
    }

    public DeviceTestViewModel(Params params) {
        this.params = params;
    }

    public LiveData<Integer> currentStep() {
        return currentStep;
    }

    /** Records the result of the current step; returns the message to show when it failed. */
    public String onStepResult(boolean passed) {
        Integer step = currentStep.getValue();
        if (step == null || step == STEP_DONE) {
            return null;
        }
        if (!passed) {
            return step == STEP_CAMERA ? params.cameraTestFailedMsg : params.microphoneTestFailedMsg;
        }
        currentStep.setValue(step + 1);
        return null;
    }

    /** The messages shown when the camera or the microphone test fails. */
    public static class Params implements ViewModelProvider.Factory {
        public final String cameraTestFailedMsg;
        public final String microphoneTestFailedMsg;

        public Params(String cameraTestFailedMsg, String microphoneTestFailedMsg) {
            this.cameraTestFailedMsg = cameraTestFailedMsg;
            this.microphoneTestFailedMsg = microphoneTestFailedMsg;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new DeviceTestViewModel(this);
        }
    }
}
