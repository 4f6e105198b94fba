/*
 * Starts ExerciseContainer for a matched essay exercise route. It copies the route bundle into the
 * intent as extras and attaches an ExerciseLoaderCreator. The creator carries the course path
 * variable, exercise parameters injected from the bundle, and a TimerParam read from the same
 * bundle. The container later calls create() on it to build a SubjectiveExerciseLoader, whose
 * supplier comes from ExerciseSupplier.fromParams. The router must inject tiCourse before handle
 * runs, because the creator keeps the value it has at that moment.
 */
package com.vallenix.android.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier;
import com.vallenix.android.exercise.sujective.SubjectiveExerciseLoader;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.ExerciseIntents;
import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.RouterCallback;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;

/**
 * Opens an essay exercise: an existing one by id, or one made from the route's parameters.
 */
@Route(priority = 1, value = {"/{tiCourse:shenlun}/exercise/{exerciseId:\\d+}", "/inner/{tiCourse}/prime_manual/exercise/{exerciseId:\\d+}",
        "/{tiCourse:shenlun}/exercise", "/{tiCourse:shenlun}/exercise/create"})
public class SubjectiveExerciseRouter implements UriHandler {
    // Filled from the {tiCourse} segment of whichever pattern matched. All four patterns have that
    // segment, and three of them accept only shenlun.
    @PathVariable
    public String tiCourse;

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest routeRequest, RouterCallback routerCallback) {
        return UriHandlerDefaults.handleLegacy(this, context, routeRequest, routerCallback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeCallback, RouteRequest routeRequest, Bundle bundle, RouterCallback routerCallback) {
        ExerciseSupplier.ExerciseParams params = new ExerciseSupplier.ExerciseParams();
        // Fills params from the bundle's entries before the creator captures them.
        Router.getInstance().inject(bundle, params);
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(bundle);
        // The creator is built now, but create() runs later in the container. So it holds the
        // values as of this call and does not read the router again.
        ExerciseIntents.putLoaderCreator(intent, new ExerciseLoaderCreator(this.tiCourse, params, new TimerParam(bundle)));
        routeCallback.startActivity(intent, routeRequest.getRequestCode(), routeRequest.getOptions() != null ? routeRequest.getOptions().toBundle() : null);
        // Returning true tells the router that this request was handled.
        return true;
    }

    public static class ExerciseLoaderCreator implements com.vallenix.android.exercise.ExerciseLoaderCreator {
        public final String tiCourse;
        public final ExerciseSupplier.ExerciseParams params;
        public final TimerParam timerParam;

        public ExerciseLoaderCreator(String tiCourse, ExerciseSupplier.ExerciseParams params, TimerParam timerParam) {
            this.tiCourse = tiCourse;
            this.params = params;
            this.timerParam = timerParam;
        }

        @Override
        public ExerciseLoader create() {
            // Each call builds a new loader and a new supplier from the same stored params and
            // timer settings.
            return new SubjectiveExerciseLoader(tiCourse, timerParam, ExerciseSupplier.fromParams(tiCourse, params));
        }
    }
}
