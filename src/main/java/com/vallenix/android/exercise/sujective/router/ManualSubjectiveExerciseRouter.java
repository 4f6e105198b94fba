/*
 * Opens a subjective image exercise identified by course and exercise id in the path. handle
 * copies the request bundle into an ExerciseContainer intent and adds a loader creator holding the
 * course, the id and timer settings read from the bundle. The container's call to create() builds
 * a SubjectiveExerciseLoader backed by an ExerciseSupplier for that exercise.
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
import unnamed.RouterCallback;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;

/**
 * Priority 100; both the course and the exercise id come from path segments.
 */
@Route(priority = 100, value = {"/{tiCourse}/prime_manual/exercise/image/{exerciseId}"})
public class ManualSubjectiveExerciseRouter implements UriHandler {
    @PathVariable
    public long exerciseId;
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
        // TimerParam is read from the bundle at routing time, so the timer settings are fixed when
        // the page opens.
        ExerciseIntents.putLoaderCreator(intent, new ExerciseLoaderCreator(this.tiCourse, this.exerciseId, new TimerParam(bundle)));
        // Options are converted to a bundle only when present, and returning true marks the route
        // as handled.
        routeCallback.startActivity(intent, routeRequest.getRequestCode(), routeRequest.getOptions() != null ? routeRequest.getOptions().toBundle() : null);
        return true;
    }

    // Shares its simple name with the interface, so the interface is written fully qualified.
    public static class ExerciseLoaderCreator implements com.vallenix.android.exercise.ExerciseLoaderCreator {
        public static final long serialVersionUID = 2759615022629643656L;
        public final long exerciseId;
        public final String tiCourse;
        public final TimerParam timerParam;

        public ExerciseLoaderCreator(String tiCourse, long exerciseId, TimerParam timerParam) {
            this.tiCourse = tiCourse;
            this.exerciseId = exerciseId;
            this.timerParam = timerParam;
        }

        @Override
        public ExerciseLoader create() {
            String course = this.tiCourse;
            // The same course string goes to both the loader and the supplier.
            return new SubjectiveExerciseLoader(course, this.timerParam, new ExerciseSupplier(course, this.exerciseId));
        }
    }
}
