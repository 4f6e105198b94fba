/*
 * Opens a shenlun paper found through search as a subjective exercise. The route matches only
 * course shenlun and a numeric paper id. create() builds a loader whose exercise comes from a
 * blocking search API call. Solutions come from SolutionsFetcher for the course, and the entry
 * point uses a default TimerParam instead of values from the bundle.
 */
package com.vallenix.android.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.sujective.SubjectiveExerciseLoader;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.ApiClientFactory;
import unnamed.ExerciseIntents;
import unnamed.RetainDataSupplier;
import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.RouterCallback;
import unnamed.SearchApi;
import unnamed.SearchApiConfig;
import unnamed.SolutionsFetcher;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;

/**
 * No priority is given, unlike the routers that set 100; the id must be all digits.
 */
@Route({"/{tiCourse:shenlun}/search/paper/{searchPaperId:\\d+}"})
public class ShenlunSearchPaperExerciseRouter implements UriHandler {
    @PathVariable
    public long searchPaperId;
    @PathVariable
    public String tiCourse;

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest routeRequest, RouterCallback routerCallback) {
        return UriHandlerDefaults.handleLegacy(this, context, routeRequest, routerCallback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeCallback, RouteRequest routeRequest, Bundle bundle, RouterCallback routerCallback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(bundle);
        // Only the course and paper id go into the creator; the other bundle values reach the
        // container only as intent extras.
        ExerciseIntents.putLoaderCreator(intent, new ExerciseLoaderCreator(this.tiCourse, this.searchPaperId));
        routeCallback.startActivity(intent, routeRequest.getRequestCode(), routeRequest.getOptions() != null ? routeRequest.getOptions().toBundle() : null);
        return true;
    }

    public static class ExerciseLoaderCreator implements com.vallenix.android.exercise.ExerciseLoaderCreator {
        public static final long serialVersionUID = 353973887211283178L;
        public final long searchPaperId;
        public final String tiCourse;

        @Override
        public ExerciseLoader create() {
            // The exercise is fetched from the search service's base URL, not a course-specific
            // host.
            return new SubjectiveExerciseLoader(new RetainDataSupplier(Exercise.class,
                    () -> ApiClientFactory.create(SearchApiConfig.baseUrl(), SearchApi.class).getPaperExercise(this.searchPaperId).blockingFirst()),
                    exercise -> new SolutionsFetcher(this.tiCourse, exercise),
                    new SubjectiveExerciseLoader.DefaultEntryPointCreator(this.tiCourse, new TimerParam()));
        }

        /**
         * Stores only the course and search paper id, which is all create() needs.
         */
        public ExerciseLoaderCreator(String tiCourse, long searchPaperId) {
            this.tiCourse = tiCourse;
            this.searchPaperId = searchPaperId;
        }
    }
}
