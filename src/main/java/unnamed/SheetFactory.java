/*
 * A Dagger factory that gives the sheet of the exercise its provider hands out; each get asks the
 * provider again, so the sheet is not kept here.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The sheet of the exercise.
 */
public final class SheetFactory implements Factory<Sheet> {
    public final Provider<Exercise> exercise;

    public SheetFactory(Provider<Exercise> exercise) {
        this.exercise = exercise;
    }

    public static SheetFactory create(Provider<Exercise> exercise) {
        return new SheetFactory(exercise);
    }

    @Override
    public Sheet get() {
        return exercise.get().getSheet();
    }
}
