/*
 * Makes the loader for browse-only solution pages. create wraps the exercise supplier in an
 * ExerciseLoaderImpl whose graph factory runs once the exercise has loaded. It fills
 * SolutionParams with the course and the exercise id, then builds the solution graph with the same
 * IndexManager, so the page it opens on and the saves it makes go through that manager.
 */
package com.vallenix.android.exercise.objective.browsersolution;

import android.os.Bundle;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.ExerciseLoaderCreator;
import com.vallenix.android.exercise.ExerciseLoaderImpl;
import com.vallenix.android.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.solution.SolutionParams;

import unnamed.ExerciseActivityContext;
import unnamed.ExerciseSolutionGraph;
import unnamed.SessionHolder;
import unnamed.ViewModelSupplier;

/**
 * Loads an exercise that is only browsed, not answered, and opens its questions' solutions from
 * the page the index manager picks.
 */
public class BrowserSolutionLoaderCreator implements ExerciseLoaderCreator {
    /**
     * The creator is carried in a serialized Intent, so each field must serialize too;
     * IndexManager extends Serializable.
     */
    public static final long serialVersionUID = 1L;
    public final String tiCourse;
    public final IndexManager indexManager;
    public final ViewModelSupplier<Exercise> exerciseSupplier;

    public BrowserSolutionLoaderCreator(String tiCourse, IndexManager indexManager, ViewModelSupplier<Exercise> exerciseSupplier) {
        this.tiCourse = tiCourse;
        this.indexManager = indexManager;
        this.exerciseSupplier = exerciseSupplier;
    }

    @Override
    public ExerciseLoader create() {
        // The lambda gets the loaded exercise and the activity, and each call builds a new graph
        // with a new session holder.
        return new ExerciseLoaderImpl(exerciseSupplier, (exercise, activity) -> {
            // The params start from an empty Bundle, so only the course and the exercise id set
            // below are filled.
            SolutionParams params = new SolutionParams(Bundle.EMPTY);
            params.tiCourse = tiCourse;
            params.exerciseId = exercise.getId();
            return ExerciseSolutionGraph.builder().solutionParams(params).exercise(exercise).exerciseKey(tiCourse)
                    .context(new ExerciseActivityContext(activity)).indexManager(indexManager)
                    .binding(new SessionHolder.Factory().create(exercise)).build();
        });
    }
}
