package com.vallenix.android.exercise;

import java.io.Serializable;

/**
 * Builds the loader of an exercise screen; it travels in the screen's Intent, so it holds only
 * what it needs to build the loader again.
 */
public interface ExerciseLoaderCreator extends Serializable {
    ExerciseLoader create();
}
