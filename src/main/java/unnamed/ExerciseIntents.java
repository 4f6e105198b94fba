package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.ExerciseLoaderCreator;

/**
 * Carries the loader creator of an exercise screen in its Intent.
 */
public class ExerciseIntents {

    public static final String KEY_LOADER_CREATOR = "exercise.loader.creator";

    public static void putLoaderCreator(Intent intent, ExerciseLoaderCreator creator) {
        intent.putExtra(KEY_LOADER_CREATOR, creator);
    }

    /** Builds the loader from the creator in the extras, or returns null when there is none. */
    public static ExerciseLoader read(Bundle extras) {
        Object creator = extras == null ? null : extras.getSerializable(KEY_LOADER_CREATOR);
        return creator instanceof ExerciseLoaderCreator ? ((ExerciseLoaderCreator) creator).create() : null;
    }
}
