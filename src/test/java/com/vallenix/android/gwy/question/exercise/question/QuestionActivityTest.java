package com.vallenix.android.gwy.question.exercise.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Test
    public void exerciseRouteOpensTheQuestionPagesOfThatExercise() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.getInstance().open(app, "/legacy/gwy/exercise/42"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        assertEquals("gwy", activity.tiCourse);
        assertEquals(42L, activity.exerciseId);
        assertEquals(activity.binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
