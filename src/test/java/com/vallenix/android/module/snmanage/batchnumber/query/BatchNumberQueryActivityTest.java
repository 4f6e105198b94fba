/*
 * Checks that BatchNumberQueryActivity, reached through ItemManagementRouter.openBatchNumberQuery,
 * keeps the query button disabled while only a batch code is typed and no brand is chosen. It also
 * checks that the feedback button starts FeedbackActivity with the typed code, which the created
 * activity holds in batchCode.
 */
package com.vallenix.android.module.snmanage.batchnumber.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.vallenix.android.module.snmanage.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ItemManagementRouter;

@RunWith(RobolectricTestRunner.class)
public class BatchNumberQueryActivityTest {

    @Test
    public void aBatchCodeWithoutABrandCannotBeQueriedAndItsFeedbackCarriesTheCode() {
        Application app = RuntimeEnvironment.getApplication();
        ItemManagementRouter.openBatchNumberQuery(app);
        // The route only records a started intent, so the activity under test is built from it.
        Intent started = shadowOf(app).getNextStartedActivity();

        BatchNumberQueryActivity activity = Robolectric.buildActivity(BatchNumberQueryActivity.class, started).setup().get();
        activity.binding.batchNumber.setText("A123");
        // A batch code alone is not enough: with no brand chosen, the query stays disabled.
        assertFalse(activity.binding.query.isEnabled());
        activity.binding.feedback.performClick();
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // Calling create() alone is enough for this check to find batchCode taken from the intent.
        FeedbackActivity feedbackActivity = Robolectric.buildActivity(FeedbackActivity.class, feedback).create().get();
        assertEquals("A123", feedbackActivity.batchCode);
    }
}
