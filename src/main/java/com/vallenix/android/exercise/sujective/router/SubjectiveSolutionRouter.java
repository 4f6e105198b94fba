/*
 * Starts ExerciseContainer for an analysis route, with the bundle as extras and a
 * SolutionLoaderCreator holding SolutionParams read from that bundle. When the container calls
 * create(), SubjectiveSolutionLoader receives two things. One is an ExerciseSupplier keyed by the
 * course, exercise id and token from those params. The other is three callbacks: one makes a fresh
 * SessionHolder.Factory, one fetches the exercise's solutions, and one assembles the SolutionEntry
 * from the exercise, those solutions and the activity. The course is read through SolutionParams
 * rather than through a field on the router.
 */
package com.vallenix.android.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.ExerciseLoaderCreator;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier;
import com.vallenix.android.exercise.sujective.SubjectiveSolutionLoader;
import com.vallenix.android.router.annotation.Route;

import unnamed.ExerciseActivityContext;
import unnamed.ExerciseFeatures;
import unnamed.ExerciseFilter;
import unnamed.ExerciseIntents;
import unnamed.FilterHolder;
import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.RouterCallback;
import unnamed.SessionHolder;
import unnamed.SolutionEntries;
import unnamed.SolutionEntry;
import unnamed.SolutionList;
import unnamed.SolutionOptions;
import unnamed.SolutionsFetcher;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;

/**
 * Opens the analysis of an essay exercise: the exercise by its id, with its solutions.
 */
@Route(priority = 1, value = {"/{tiCourse:shenlun|zhyynl}/analysis", "/{tiCourse}/prime_manual/analysis"})
public class SubjectiveSolutionRouter implements UriHandler {

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest routeRequest, RouterCallback routerCallback) {
        // Legacy requests go through the shared default path instead of through handle.
        return UriHandlerDefaults.handleLegacy(this, context, routeRequest, routerCallback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeCallback, RouteRequest routeRequest, Bundle bundle, RouterCallback routerCallback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(bundle);
        // The params read here supply the course, exercise id and token to every callback built in
        // create().
        ExerciseIntents.putLoaderCreator(intent, new SolutionLoaderCreator(new SolutionParams(bundle)));
        routeCallback.startActivity(intent, routeRequest.getRequestCode(), routeRequest.getOptions() != null ? routeRequest.getOptions().toBundle() : null);
        return true;
    }

    public static class SolutionLoaderCreator implements ExerciseLoaderCreator {
        public final SolutionParams params;

        public SolutionLoaderCreator(SolutionParams params) {
            this.params = params;
        }

        @Override
        public ExerciseLoader create() {
            // Each callback receives the loaded exercise and a reload flag. The flag is passed on
            // to SolutionsFetcher.get and to the entry builder.
            return new SubjectiveSolutionLoader(params, new ExerciseSupplier(params.tiCourse, params.exerciseId, params.token),
                    (exercise, reload) -> new SessionHolder.Factory(),
                    (exercise, reload) -> new SolutionsFetcher(params.tiCourse, exercise).get(reload),
                    (exercise, reload, uniSolutions, activity) -> {
                        // The entry ties together the activity, the exercise, the course's
                        // features, the params, the fetched solutions and the reload flag. Its
                        // filter starts as ExerciseFilter.All.
                        SolutionEntry.Builder builder = SolutionEntries.builder();
                        builder.setContext(new ExerciseActivityContext(activity));
                        builder.setExercise(exercise);
                        builder.setOptions(new SolutionOptions(new ExerciseFeatures(params.tiCourse, exercise)));
                        builder.setParams(params);
                        builder.setTiCourse(params.tiCourse);
                        builder.setSolutions(new SolutionList(uniSolutions));
                        builder.setFilter(new FilterHolder(new ExerciseFilter.All()));
                        builder.setReload(reload);
                        return builder.build();
                    });
        }
    }
}
