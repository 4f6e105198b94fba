/*
 * Tests BlanksManager on a UBB view holding three input blanks whose specs have fill types 1, 0
 * and 1. Clicking the fill-type-0 blank does not focus it. Clicking the first blank focuses it,
 * and done moves focus to the next blank that takes input, skipping the middle one. After done on
 * the last blank, that blank is no longer focused. Each done saves the blank's value through the
 * callback, and the text shows the typed values with the middle blank as underscores.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.BlankSpec;
import com.vallenix.android.business.question.data.accessory.CircleBlankAccessory;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ubb.UbbView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import unnamed.HeadingView;

@RunWith(RobolectricTestRunner.class)
public class BlanksManagerTest {

    @Test
    public void doneMovesOnToTheNextBlankThatTakesInputAndABlankOfFillTypeZeroTakesNone() {
        KeyboardUITest.Host host = Robolectric.buildActivity(KeyboardUITest.Host.class).setup().get();
        UbbView ubbView = new UbbView(host);
        host.container.addView(ubbView);
        // Three [input] elements, matched in order to the three blank specs below.
        ubbView.setUbb("[p][input][/input]+[input][/input]=[input][/input][/p]");
        CircleBlankAccessory accessory = new CircleBlankAccessory();
        accessory.setBlankSpecs(Arrays.asList(new BlankSpec(1, null), new BlankSpec(0, null), new BlankSpec(1, null)));
        Question question = new Question();
        question.accessories = new Accessory[]{accessory};
        List<String> saved = new ArrayList<>();
        // The save callback receives the finished blank and the full set; only the blank's value
        // is recorded.
        BlanksManager manager = new BlanksManager(question, ubbView, host.container, new KeyboardUI(host), (blank, all) -> {
            saved.add(blank.getValue());
            return Unit.INSTANCE;
        });
        manager.fillAnswers(null, null);
        // Input element views are expected in the same order as the blanks, so index 1 is the
        // fill-type-0 blank.
        List<HeadingView> views = ubbView.getElementViews(HeadingView.class);
        List<Blank> blanks = manager.getBlanks(false);

        // The return value is ignored here; the click only has to leave the blank unfocused.
        manager.onRenderClick(views.get(1), 0, 0);
        assertFalse(blanks.get(1).isFocus());
        assertTrue(manager.onRenderClick(views.get(0), 0, 0));
        // The first blank gets "1", and done skips the middle blank to focus the third.
        key(host, R.id.key_1).performClick();
        key(host, R.id.key_done).performClick();
        assertTrue(blanks.get(2).isFocus());
        key(host, R.id.key_2).performClick();
        key(host, R.id.key_done).performClick();

        assertFalse(blanks.get(2).isFocus());
        assertEquals(Arrays.asList("1", "2"), saved);
        // Typed values replace their inputs, and the untouched middle blank renders as "______".
        assertEquals("1+______=2", ubbView.getText().toString());
    }

    /**
     * The keyboard's keys are found in the latest popup window the application has shown.
     */
    private static View key(KeyboardUITest.Host host, int id) {
        return shadowOf(host.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }
}
