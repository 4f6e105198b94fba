/*
 * A loader for subjective solutions built on ExerciseLoaderImpl. The supplier loads the exercise,
 * then SolutionsCreator fetches its UniSolutions, and EntryCreator builds the page from the
 * exercise, the solutions and the activity. Both creators are called here with reload false. The
 * params and the session creator are kept as fields.
 */
package com.vallenix.android.exercise.sujective;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.exercise.ExerciseLoaderImpl;
import com.vallenix.android.exercise.objective.solution.SolutionParams;

import unnamed.FragmentContract;
import unnamed.RetainDataSupplier;
import unnamed.SessionHolder;

/**
 * Loads an exercise with its solutions, then builds its solution entry from them
 * (ExerciseLoaderImpl does the loading).
 */
public class SubjectiveSolutionLoader extends ExerciseLoaderImpl {
    public final SolutionParams params;
    public final SessionCreator sessionCreator;

    public SubjectiveSolutionLoader(SolutionParams params, RetainDataSupplier<Exercise> exerciseSupplier,
                                    SessionCreator sessionCreator, SolutionsCreator solutionsCreator, EntryCreator entryCreator) {
        // The middle function ignores its store argument and only asks solutionsCreator for the
        // exercise's solutions.
        super(exerciseSupplier, exercise -> store -> solutionsCreator.create(exercise, false),
                (exercise, uniSolutions, activity) -> entryCreator.create(exercise, false, uniSolutions, activity));
        this.params = params;
        this.sessionCreator = sessionCreator;
    }

    public interface SessionCreator {
        SessionHolder.Factory create(Exercise exercise, boolean reload);
    }

    /**
     * Returns the exercise's solutions; reload tells it whether to fetch again.
     */
    public interface SolutionsCreator {
        UniSolutions create(Exercise exercise, boolean reload);
    }

    /**
     * Builds the page shown once both the exercise and its solutions are there.
     */
    public interface EntryCreator {
        FragmentContract create(Exercise exercise, boolean reload, UniSolutions uniSolutions, BaseActivity activity);
    }
}
