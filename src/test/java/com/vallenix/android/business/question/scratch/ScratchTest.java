/*
 * Checks that a Scratch made for one exercise key shows a sheet overlay over a content view for
 * each question key, keeps each key's drawing across closes, and forgets every drawing on clear.
 * The overlay's first child is the ScratchView, and its second is a TextView whose click closes
 * the overlay.
 */
package com.vallenix.android.business.question.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {

    @Test
    public void eachKeyKeepsItsSheetUntilTheExerciseIsCleared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        Scratch scratch = new Scratch("exercise_12");

        // The first show for q1 adds an overlay to content and exposes it as shown.
        scratch.show(activity, content, "q1");
        FrameLayout overlay = scratch.shown;
        ScratchView sheet = (ScratchView) overlay.getChildAt(0);
        Bitmap drawn = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        sheet.setDrawing(drawn);
        ((TextView) overlay.getChildAt(1)).performClick();
        // Clicking the overlay's second child removed it from content and nulled shown, while the
        // drawing stayed stored under q1.
        assertNull(scratch.shown);
        assertEquals(content.getChildCount(), 0);

        // Reopening q1 gives back the same bitmap instance, not a copy.
        scratch.show(activity, content, "q1");
        assertSame(drawn, ((ScratchView) scratch.shown.getChildAt(0)).getDrawing());
        // Showing q2 gives a different drawing, and content still holds one child, so a new key
        // replaces the open overlay rather than stacking another on it.
        scratch.show(activity, content, "q2");
        assertNotSame(drawn, ((ScratchView) scratch.shown.getChildAt(0)).getDrawing());
        assertEquals(1, content.getChildCount());

        // clear drops the stored drawings, so q1 reopens with none.
        scratch.clear();
        scratch.show(activity, content, "q1");
        assertNull(((ScratchView) scratch.shown.getChildAt(0)).getDrawing());
    }
}
