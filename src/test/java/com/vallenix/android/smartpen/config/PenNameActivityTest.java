package com.vallenix.android.smartpen.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PenNameActivityTest {

    @Test
    public void renameRefusesAnEmptyNameAndReturnsTheNewOne() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.getInstance().open(app, "/smartpen/config/name?name=Pen1"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        PenNameActivity activity = Robolectric.buildActivity(PenNameActivity.class, intent).setup().get();
        assertEquals("Pen1", activity.editTextView.getText().toString());
        assertEquals(4, activity.editTextView.getSelectionEnd());

        activity.editTextView.setText("");
        activity.confirmView.performClick();
        assertFalse(activity.isFinishing());

        activity.editTextView.setText("Desk pen");
        activity.confirmView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Desk pen", shadow.getResultIntent().getStringExtra("name"));
    }
}
