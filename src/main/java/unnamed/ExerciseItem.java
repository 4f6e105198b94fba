package unnamed;

import com.vallenix.android.business.question.data.Exercise;

/**
 * An exercise under the name it is listed by.
 */
public class ExerciseItem {
    public final String name;
    public final Exercise exercise;

    public ExerciseItem(String name, Exercise exercise) {
        this.name = name;
        this.exercise = exercise;
    }
}
