package unnamed;

import java.util.List;

/**
 * What an exercise screen hands on to the part that runs the exercise it shows.
 */
public interface ExerciseDelegate {

    int getCurrentIndex();

    void setCurrentIndex(int index);

    List<Long> getQuestionIds();

    String getTiCourse();

    ExerciseViewModelApi getExerciseSession();
}
