package com.vallenix.android.gwy.mkds.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.snquestion.report.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ExternalExerciseRouterTest {

    /** A finished mock exam opened from outside forwards to its report and closes. */
    @Test
    public void aFinishedExerciseOpensItsReport() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/gwy/mkds/external/exercise?exerciseId=5&exerciseState=1"));
        Intent intent = shadowOf(from).getNextStartedActivity();

        ExternalExerciseRouter router = Robolectric.buildActivity(ExternalExerciseRouter.class, intent).setup().get();
        Intent report = shadowOf(router).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("5", report.getStringExtra("exerciseId"));
        assertTrue(router.isFinishing());
    }
}
