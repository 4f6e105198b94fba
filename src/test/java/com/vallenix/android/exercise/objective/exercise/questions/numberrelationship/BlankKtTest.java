/*
 * Tests Blank input through KeyboardUI. An anonymous Blank, with value length fixed at 2, an empty
 * anchor and no click hits, is bound to a keyboard. Digit, delete and done keys are then pressed
 * on the keyboard popup's content view. A key past the length limit is dropped, delete removes the
 * last character, and done passes the blank once to the next-blank callback.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vallenix.android.business.question.data.accessory.BlankSpec;
import com.vallenix.android.gwy.question.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BlankKtTest {

    @Test
    public void typedKeysFillTheBlankUpToItsLength() throws Exception {
        KeyboardUITest.Host host = Robolectric.buildActivity(KeyboardUITest.Host.class).setup().get();
        // The anonymous subclass overrides only what the test needs: value length 2 limits input,
        // and the empty Rect anchor and a click test that always fails keep layout out of play.
        Blank blank = new Blank(host.container, new BlankSpec(1, null)) {
            @Override
            public int getValueLength() {
                return 2;
            }

            @Override
            public Rect getAnchor() {
                return new Rect();
            }

            @Override
            public boolean isClick(unnamed.ElementView render, int x, int y) {
                return false;
            }
        };
        List<Blank> next = new ArrayList<>();
        KeyboardUI keyboard = new KeyboardUI(host);
        // The first callback does nothing; the second records each blank handed on when done is
        // pressed.
        blank.bindKeyboard(keyboard, b -> Unit.INSTANCE, b -> {
            next.add(b);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // popupWindow is private, so reflection reads it to reach the key views, after the looper
        // has run so the popup has been created.
        Field popupField = KeyboardUI.class.getDeclaredField("popupWindow");
        popupField.setAccessible(true);
        View keys = ((PopupWindow) popupField.get(keyboard)).getContentView();

        keys.findViewById(R.id.key_7).performClick();
        keys.findViewById(R.id.key_3).performClick();
        // With length 2, "7" and "3" fill the blank and "1" is dropped, leaving "73".
        keys.findViewById(R.id.key_1).performClick();
        assertEquals("73", blank.getValue());
        keys.findViewById(R.id.key_delete).performClick();
        assertEquals("7", blank.getValue());
        keys.findViewById(R.id.key_done).performClick();
        assertEquals(1, next.size());
    }
}
