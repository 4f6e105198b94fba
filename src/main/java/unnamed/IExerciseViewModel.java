package unnamed;

import androidx.lifecycle.LiveData;

import com.vallenix.android.business.question.data.Exercise;

/** An exercise's state on screen: the exercise, once loaded, and how its load went. */
public interface IExerciseViewModel {

    Exercise getExercise();

    LiveData<LoadState> getLoadState();
}
