/*
 * Opens ExternalExerciseRouter by route for exercise 5 in state 1 and checks that it starts the
 * report screen with the exercise id and then finishes.
 */
package com.vallenix.android.gwy.mkds.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallenix.android.snquestion.report.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExternalExerciseRouterTest {

    /** A finished mock exam opened from outside forwards to its report and closes. */
    @Test
    public void aFinishedExerciseOpensItsReport() throws Exception {
        // Makes Robolectric fail any start of an activity that the manifest does not declare.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ExternalExerciseRouter router = LocalApiServer.openByRoute("/gwy/mkds/external/exercise?exerciseId=5&exerciseState=1", ExternalExerciseRouter.class);
        Intent report = shadowOf(router).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The id arrives in the route as a query value and is passed on as the String "5", not as
        // a number.
        assertEquals("5", report.getStringExtra("exerciseId"));
        assertTrue(router.isFinishing());
    }
}
