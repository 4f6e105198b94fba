/*
 * Handles the exercise-solution route by starting ExerciseContainer with the route extras, plus a
 * serializable loader creator built from those extras. The creator's loader works in two steps.
 * The first step fetches the exercise with a ViewModelStore and loads its report. The second step
 * builds the solution graph from the exercise, an ExerciseSolutionIndexManager and a
 * SolutionHelper. The report passes from the first step to the second through a shared
 * AtomicReference. If the first step has not run, the second step reads null.
 */
package com.vallenix.android.exercise.objective.solution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.ExerciseLoaderCreator;
import com.vallenix.android.exercise.ExerciseLoaderImpl;
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ExerciseActivityContext;
import unnamed.ExerciseIntents;
import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.RouterCallback;
import unnamed.UriHandlerDefaults;
import unnamed.SheetSolutions;
import unnamed.ExerciseSolutionGraph;
import unnamed.SolutionHelper;
import unnamed.UriHandler;
import androidx.lifecycle.ViewModelStore;

@Route("/{tiCourse}/exercise/{exerciseId}/solution")
public class ExerciseSolutionRouter implements UriHandler {

    @PathVariable
    public String tiCourse;

    @PathVariable
    public long exerciseId;

    @Override
    @Deprecated
    public boolean handleLegacy(@NonNull Context context, @NonNull RouteRequest request, @Nullable RouterCallback callback) {
        // Legacy routing is delegated to the shared defaults with this handler.
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }

    @Override
    public boolean handle(@NonNull Context context, @NonNull RouteCallback routeCallback, @NonNull RouteRequest request, @NonNull Bundle extras, @Nullable RouterCallback callback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        // All route extras are copied onto the intent, so the container sees the same arguments
        // that SolutionParams parses below.
        intent.putExtras(extras);
        SolutionParams param = new SolutionParams(extras);
        // The creator travels inside the intent, so it and the SolutionParams it holds must be
        // serializable.
        ExerciseIntents.putLoaderCreator(intent, new SolutionLoaderCreator(param));
        // The request code is forwarded so a caller can get a result. Activity options are passed
        // only when the request has them, otherwise null.
        routeCallback.startActivity(intent, request.getRequestCode(), request.getOptions() != null ? request.getOptions().toBundle() : null);
        // Returning true reports the route as handled.
        return true;
    }

    /**
     * Serializable factory that turns the parsed SolutionParams into an ExerciseLoader inside the
     * started container.
     */
    public static class SolutionLoaderCreator implements ExerciseLoaderCreator {
        public static final long serialVersionUID = 6911073361258604006L;
        public final SolutionParams params;
        public SolutionLoaderCreator(SolutionParams params) {
            this.params = params;
        }
        @Override
        public ExerciseLoader create() {
            // A fresh reference is made per create() call, so each loader keeps its own report. It
            // is needed because a lambda cannot assign a captured local.
            AtomicReference<ExerciseReport> exerciseReportRef = new AtomicReference<>();
            return new ExerciseLoaderImpl((ViewModelStore store) -> {
                Exercise exercise = new ExerciseSupplier(params.tiCourse, params.exerciseId, params.token).get(store);
                ExerciseReport report = new SolutionHelper.Builder().loadReport(params.tiCourse, exercise);
                exerciseReportRef.set(report);
                return exercise;
            }, (Exercise e, BaseActivity activity) -> {
                // A sheet view factory is supplied only when the sheet type is 3; any other type
                // passes null. The index manager gets params.index, so -1 restores the saved page.
                return ExerciseSolutionGraph.builder().solutionParams(params).exercise(e).exerciseKey(params.tiCourse).context(new ExerciseActivityContext(activity))
                    .indexManager(new ExerciseSolutionIndexManager(params.tiCourse, params.exerciseId, params.onlyError, params.index))
                    .viewFactory(e.getSheet().getType() == 3 ? new SheetSolutions(params.tiCourse, e.getSheet()): null)
                    .binding(new SolutionHelper(params.tiCourse, e, exerciseReportRef.get()))
                    .build();
            });
        }
    }
}
