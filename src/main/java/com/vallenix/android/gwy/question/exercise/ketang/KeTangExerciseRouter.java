/*
 * Handles the classroom exercise route by starting KeTangQuestionActivity with the route's bundle
 * as its extras, passing on the request code and any start options.
 */
package com.vallenix.android.gwy.question.exercise.ketang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.RouterCallback;
import unnamed.UriHandler;

/**
 * Opens a classroom exercise in KeTangQuestionActivity, with the route's parameters.
 */
@Route("/ketang/{tiCourse}/exercise/{exerciseId:\\d+}")
public class KeTangExerciseRouter implements UriHandler {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        // Only the newer handle path opens the screen; the legacy path declines.
        return false;
    }

    @Override
    public boolean handle(Context context, RouteCallback routeCallback, RouteRequest request, Bundle bundle, RouterCallback callback) {
        Intent intent = new Intent(context, KeTangQuestionActivity.class);
        intent.putExtras(bundle);
        // Without options from the request, the activity starts with a null options bundle.
        routeCallback.startActivity(intent, request.getRequestCode(),
                request.getOptions() != null ? request.getOptions().toBundle() : null);
        // True reports the route as handled.
        return true;
    }
}
