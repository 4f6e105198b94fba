package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The state of a classroom exercise: whether it is closed to answers, which hands it in by force
 * (ForceSubmitListener).
 */
public class ExerciseStateHolder {
    public final MutableLiveData<Boolean> closed = new MutableLiveData<>();
}
