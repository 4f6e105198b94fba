/*
 * Starts QuestionActivity for an essay exam route. It passes the route bundle as extras plus two
 * more extras: the course and the exam id. Legacy requests are not handled.
 */
package com.vallenix.android.gwy.mkds.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.gwy.mkds.question.QuestionActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.RouterCallback;
import unnamed.UriHandler;

/**
 * Opens an essay mock exam in the mock exam's QuestionActivity; the exam's id travels as mkdsId.
 */
@Route({"/essay/jam/exercise", "/{tiCourse:shenlun}/mkds/{jamId:\\d+}/question"})
public class SubjectiveMkdsRouter implements UriHandler {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long jamId;

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        // Returning false leaves legacy requests for these routes unhandled here.
        return false;
    }

    @Override
    public boolean handle(Context context, RouteCallback routeCallback, RouteRequest request, Bundle bundle, RouterCallback callback) {
        Intent intent = new Intent(context, QuestionActivity.class);
        intent.putExtras(bundle);
        // The "/essay/jam/exercise" pattern has no tiCourse segment, so the field can be null
        // there and shenlun is used instead.
        intent.putExtra("tiCourse", tiCourse != null ? tiCourse : "shenlun");
        // The long path value is narrowed to an int and sent under mkdsId. The first pattern has
        // no {jamId} segment to fill this field.
        intent.putExtra("mkdsId", (int) jamId);
        routeCallback.startActivity(intent, request.getRequestCode(),
                request.getOptions() != null ? request.getOptions().toBundle() : null);
        return true;
    }
}
