package unnamed;

import com.vallenix.android.question.common.ExerciseFeature;

import java.util.List;

/**
 * The screen that holds an exercise's pages: which exercise of which course it shows, its
 * questions, and the page in view.
 */
public interface ExerciseHost {

    String getTiCourse();

    long getExerciseId();

    ExerciseFeature getExerciseFeature();

    List<Long> getQuestionIds();

    int getCurrentIndex();

    void setCurrentIndex(int index);

    /** The state of the exercise on screen. */
    IExerciseViewModel getExerciseViewModel();

    /** The prefix that keys the exercise's stored state: the course. */
    default String getKeyPrefix() {
        return getTiCourse();
    }

    default List<Long> getQuestionIdList() {
        return getQuestionIds();
    }

    /** The type of the exercise's sheet. */
    default int getExerciseType() {
        return getExerciseViewModel().getExercise().getSheet().getType();
    }
}
