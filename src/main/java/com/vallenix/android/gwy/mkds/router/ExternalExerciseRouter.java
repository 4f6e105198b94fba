/*
 * Acts as a pass-through screen: it reads a course, an exercise id, an exercise state and a mock
 * exam id from the route, opens another route and finishes at once. If an exercise already exists,
 * state 1 opens its report and any other state reopens the exercise. Without an exercise, it sends
 * a creation form to the exercise-create route and records an analytics event.
 */
package com.vallenix.android.gwy.mkds.router;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.Analytics;
import unnamed.RouteRequest;
import unnamed.Router;

@Route("/{tiCourse}/mkds/external/exercise")
public class ExternalExerciseRouter extends BaseActivity {

    @PathVariable
    public String tiCourse;

    @RequestParam
    public long exerciseId;
    @RequestParam
    public int exerciseState = -1;
    @RequestParam
    public int mkdsId;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getStatusBarColor() {
        return android.R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // exerciseId is a long field that defaults to 0, so a missing, zero or negative id takes
        // the create branch.
        if (exerciseId > 0) {
            // exerciseState defaults to -1, so only an explicit 1 leads to the report. For
            // example, exerciseId=42 with state 1 opens /{tiCourse}/report?exerciseId=42, while
            // state 0 opens /{tiCourse}/exercise/42.
            if (exerciseState == 1) {
                Router.getInstance().open(this, String.format("/%s/report?exerciseId=%s", tiCourse, exerciseId));
            } else {
                Router.getInstance().open(this, String.format("/%s/exercise/%s", tiCourse, exerciseId));
            }
        } else {
            // No exercise yet: create one for this mock exam
            BaseForm form = new BaseForm();
            form.addParam("type", 114);
            form.addParam("memberjamId", mkdsId);
            RouteRequest request = new RouteRequest.Builder()
                    .path(String.format("/%s/exercise/create", tiCourse))
                    .addExtra("createForm", form)
                    .build();
            Router.getInstance().openRequest(this, request);
            Analytics.trackEvent(10012928L);
        }
        // finish runs on every branch, so this activity is removed right after it starts the
        // target route.
        finish();
    }
}
