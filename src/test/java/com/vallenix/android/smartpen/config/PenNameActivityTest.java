/*
 * Opens the rename screen by route with a name query parameter and checks that the field is
 * prefilled with the cursor at its end. Confirming an empty name leaves the screen open.
 * Confirming a new name finishes the screen with RESULT_OK and the new name in the "name" extra.
 */
package com.vallenix.android.smartpen.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class PenNameActivityTest {

    @Test
    public void renameRefusesAnEmptyNameAndReturnsTheNewOne() throws Exception {
        // The query value "Pen1" is the starting text of the field.
        PenNameActivity activity = LocalApiServer.openByRoute("/smartpen/config/name?name=Pen1", PenNameActivity.class);
        assertEquals("Pen1", activity.editTextView.getText().toString());
        // A selection end of 4 equals the length of "Pen1", so the cursor sits after the last
        // character.
        assertEquals(4, activity.editTextView.getSelectionEnd());

        activity.editTextView.setText("");
        activity.confirmView.performClick();
        assertFalse(activity.isFinishing());

        activity.editTextView.setText("Desk pen");
        activity.confirmView.performClick();
        // The shadow exposes the result code and intent that the activity passed to setResult.
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Desk pen", shadow.getResultIntent().getStringExtra("name"));
    }
}
