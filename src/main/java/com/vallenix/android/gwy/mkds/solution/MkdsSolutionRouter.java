/*
 * Handles the mock exam solution route by starting the shared ExerciseContainer instead of a
 * dedicated screen. handle copies the route bundle into the intent and attaches a loader creator.
 * That creator holds SolutionParams parsed from the bundle, plus the mkds id, province id and
 * isGufen flag taken from the route. When the container later calls create, it gets three things:
 * an MkdsExerciseLoader for the exercise, a UniSolutionsLoader for the solutions, and a factory
 * that assembles the solution component from the loaded exercise, solutions and activity.
 */
package com.vallenix.android.gwy.mkds.solution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.ExerciseLoaderCreator;
import com.vallenix.android.exercise.ExerciseLoaderImpl;
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionIndexManager;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ExerciseActivityContext;
import unnamed.ExerciseFeatures;
import unnamed.ExerciseIntents;
import unnamed.ExerciseReportHolder;
import unnamed.MkdsExerciseLoader;
import unnamed.MkdsSolutionComponentFactory;
import unnamed.RouterCallback;
import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.SolutionsHolder;
import unnamed.UniSolutionsLoader;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;

@Route({"/{tiCourse}/mkds/{mkdsId:\\d+}/solution"})
public class MkdsSolutionRouter implements UriHandler {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long mkdsId;
    @RequestParam
    public long provinceId;
    @RequestParam
    public boolean isGufen;

    public MkdsSolutionRouter() {
    }

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeContext, RouteRequest request, Bundle bundle, RouterCallback callback) {
        SolutionParams params = new SolutionParams(bundle);
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(bundle);
        ExerciseIntents.putLoaderCreator(intent, new SolutionLoaderCreator(params, this.mkdsId, this.provinceId, this.isGufen));
        // The request code is passed through, and the request options are turned into a bundle
        // only when they are set; otherwise null is passed.
        routeContext.startActivity(intent, request.getRequestCode(), request.getOptions() != null ? request.getOptions().toBundle() : null);
        return true;
    }

    // Holds everything needed to rebuild the loaders inside the container. All fields are final
    // and are set once in the constructor.
    public static class SolutionLoaderCreator implements ExerciseLoaderCreator {
        /**
         * Fixed version id for Java serialization of this creator.
         */
        public static final long serialVersionUID = -4575283298174433134L;
        public final SolutionParams params;
        public final long mkdsId;
        public final long provinceId;
        public final boolean isGufen;

        public SolutionLoaderCreator(SolutionParams params, long mkdsId, long provinceId, boolean isGufen) {
            this.params = params;
            this.mkdsId = mkdsId;
            this.provinceId = provinceId;
            this.isGufen = isGufen;
        }

        @Override
        public ExerciseLoader create() {
            // This loader instance is captured by the component lambda below, which reads its
            // report and running status. Both therefore come from the same fetch that produced the
            // exercise.
            MkdsExerciseLoader loader = new MkdsExerciseLoader(this.params.tiCourse, this.mkdsId, this.provinceId, this.params.token, this.isGufen);
            // Supplies the solutions loader for a loaded exercise. It ignores the exercise
            // argument and uses only the course, mkds id, province id and isGufen flag captured
            // here.
            return new ExerciseLoaderImpl(loader, (exercise) -> {
                return new UniSolutionsLoader(this.params.tiCourse, this.mkdsId, this.provinceId, this.isGufen);
            }, (exercise, solutions, activity) -> {
                ExerciseFeatures features = new ExerciseFeatures(this.params.tiCourse, exercise);
                // The features object is created for this course and exercise and then turned off
                // for the solution view.
                features.setEnabled(false);
                // The index manager is keyed by the exerciseId, onlyError flag and start index
                // from SolutionParams, not by mkdsId. Province id and running status are passed
                // along so the component sees the same exam context that the loader used.
                return MkdsSolutionComponentFactory.builder().solutionParams(this.params).solutionsHolder(new SolutionsHolder(solutions)).exercise(exercise).timerParam(new TimerParam()).tiCourse(this.params.tiCourse).exerciseFeatures(features).exerciseContext(new ExerciseActivityContext(activity)).indexManager(new ExerciseSolutionIndexManager(this.params.tiCourse, this.params.exerciseId, this.params.onlyError, this.params.index)).reportHolder(new ExerciseReportHolder(this.params.tiCourse, exercise, loader.getReport())).provinceId(this.provinceId).runningStatus(loader.getRunningStatus()).build();
            });
        }
    }
}
