package unnamed;

import java.util.List;

/**
 * The screen that hosts an objective exercise: which question is shown, and the answering session
 * behind it.
 */
public interface ExerciseContainer {

    int getCurrentIndex();

    void setCurrentIndex(int index);

    List<Long> getQuestionIds();

    String getTiCourse();

    ExerciseViewModelApi getExerciseSession();
}
