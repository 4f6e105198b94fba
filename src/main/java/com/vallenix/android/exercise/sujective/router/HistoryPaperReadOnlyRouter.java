/*
 * Routes shenlun paper-solution URIs to the exercise container as a read-only solution view.
 * handle builds SolutionParams from the bundle, forces the course to shenlun, and puts a loader
 * creator into the intent. When the container later calls create(), it gets a
 * SubjectiveSolutionLoader that fetches the paper's sheet and its solutions. It then builds an
 * entry with editing and answering off and a filter that keeps only some report items.
 */
package com.vallenix.android.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.ExerciseLoaderCreator;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.sujective.SubjectiveSolutionLoader;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.TiCourseHost;
import unnamed.ApiClientFactory;
import unnamed.ExerciseActivityContext;
import unnamed.ExerciseFeatures;
import unnamed.ExerciseFilter;
import unnamed.ExerciseIntents;
import unnamed.FilterHolder;
import unnamed.RetainDataSupplier;
import unnamed.ReportHeaderItem;
import unnamed.ReportItem;
import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.RouterCallback;
import unnamed.SessionHolder;
import unnamed.SheetApi;
import unnamed.SolutionEntries;
import unnamed.SolutionEntry;
import unnamed.SolutionList;
import unnamed.SolutionOptions;
import unnamed.SolutionsFetcher;
import unnamed.SubjectiveQuestionDescItem;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;

/**
 * Priority 100 on both paths; the second path matches only when tiCourse is shenlun.
 */
@Route(priority = 100, value = {"/shenlun/solution", "/{tiCourse:shenlun}/paper/{paperId}/solution"})
public class HistoryPaperReadOnlyRouter implements UriHandler {
    @RequestParam
    public long paperId;

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest routeRequest, RouterCallback routerCallback) {
        return UriHandlerDefaults.handleLegacy(this, context, routeRequest, routerCallback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeCallback, RouteRequest routeRequest, Bundle bundle, RouterCallback routerCallback) {
        SolutionParams solutionParams = new SolutionParams(bundle);
        // Overrides any course in the bundle, so both paths load shenlun solutions.
        solutionParams.tiCourse = "shenlun";
        Intent intent = new Intent(context, ExerciseContainer.class);
        // Copies the request extras so the container sees the original parameters.
        intent.putExtras(bundle);
        ExerciseIntents.putLoaderCreator(intent, new SubjectExerciseLoaderCreator(solutionParams, this.paperId));
        // Options are converted to a bundle only when present, and returning true marks the route
        // as handled.
        routeCallback.startActivity(intent, routeRequest.getRequestCode(), routeRequest.getOptions() != null ? routeRequest.getOptions().toBundle() : null);
        return true;
    }

    // Holds only the params and paper id; the loader itself is built later when create() is
    // called.
    public static class SubjectExerciseLoaderCreator implements ExerciseLoaderCreator {
        public static final long serialVersionUID = 7410420404924835652L;
        public final SolutionParams params;
        public final long paperId;

        public SubjectExerciseLoaderCreator(SolutionParams solutionParams, long paperId) {
            this.params = solutionParams;
            this.paperId = paperId;
        }

        @Override
        public ExerciseLoader create() {
            SolutionParams solutionParams = this.params;
            // The loader gets four parts: the exercise supplier, a session factory that ignores
            // its inputs, a solutions fetch that honours the reload flag, and an entry builder.
            return new SubjectiveSolutionLoader(solutionParams, new HistoryExerciseSupplier(solutionParams.tiCourse, this.paperId),
                    (exercise, reload) -> new SessionHolder.Factory(),
                    (exercise, reload) -> new SolutionsFetcher(this.params.tiCourse, exercise).get(reload),
                    (exercise, reload, uniSolutions, activity) -> {
                        SolutionEntry.Builder builder = SolutionEntries.builder();
                        builder.setContext(new ExerciseActivityContext(activity));
                        builder.setExercise(exercise);
                        ExerciseFeatures features = new ExerciseFeatures(this.params.tiCourse, exercise);
                        // Both flags are false so the solution view cannot edit or answer.
                        features.setEditable(Boolean.FALSE);
                        features.setAnswerable(Boolean.FALSE);
                        builder.setOptions(new SolutionOptions(features));
                        builder.setParams(this.params);
                        builder.setTiCourse(this.params.tiCourse);
                        builder.setSolutions(new SolutionList(uniSolutions));
                        // Reports are narrowed by ExerciseTypeFilter below.
                        builder.setFilter(new FilterHolder(new ExerciseTypeFilter()));
                        builder.setReload(reload);
                        return builder.build();
                    });
        }
    }

    public static class ExerciseTypeFilter extends ExerciseFilter {
        public ExerciseTypeFilter() {
        }

        // Only the header with this type and the subjective question descriptions are kept
        @Override
        public boolean accept(ReportItem reportItem) {
            if (reportItem instanceof ReportHeaderItem && reportItem.type == -925155509) {
                return true;
            }
            return reportItem instanceof SubjectiveQuestionDescItem;
        }
    }

    // Builds an Exercise from a blocking sheet fetch for the paper, setting only the id and sheet.
    public static class HistoryExerciseSupplier extends RetainDataSupplier<Exercise> {
        public HistoryExerciseSupplier(final String tiCourse, final long paperId) {
            super(Exercise.class, () -> {
                // The base URL depends on the course passed in, which create() fixes to shenlun.
                Sheet sheet = ApiClientFactory.create(TiCourseHost.getBaseUrl(tiCourse), SheetApi.class).getSheet(paperId).blockingFirst();
                Exercise exercise = new Exercise();
                exercise.setId(paperId);
                exercise.setSheet(sheet);
                return exercise;
            });
        }
    }
}
