/*
 * Tests KeyboardUI's popup keyboard. attach shows a popup over the host's container with an empty
 * anchor Rect, and a key press passes the key's text to the callback. A back press through the
 * activity's dispatcher closes the popup once the main looper has run. The Host activity declared
 * here, with its inner container, is also used by the other tests in this package.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.question.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class KeyboardUITest {

    /**
     * Activity whose content page wraps an inner FrameLayout; container is package-private so the
     * other tests in this package can reach it.
     */
    public static class Host extends BaseActivity {
        FrameLayout container;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout page = new FrameLayout(this);
            container = new FrameLayout(this);
            page.addView(container);
            setContentView(page);
        }
    }

    @Test
    public void aKeyOfThePoppedKeyboardTypesItsText() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        List<String> typed = new ArrayList<>();
        KeyboardUI keyboard = new KeyboardUI(host);
        // The callback receives the key's text and a view; only the text is recorded.
        keyboard.attach(host.container, new Rect(), (text, view) -> {
            typed.add(text);
            return Unit.INSTANCE;
        });

        // Runs queued main-thread work so the popup is showing before it is read by reflection.
        shadowOf(Looper.getMainLooper()).idle();
        Field popupField = KeyboardUI.class.getDeclaredField("popupWindow");
        popupField.setAccessible(true);
        PopupWindow popup = (PopupWindow) popupField.get(keyboard);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.key_7).performClick();
        assertEquals("7", typed.get(0));

        // The back press goes through the OnBackPressedDispatcher, and the test then runs two
        // seconds of main-looper time before checking that the popup is gone.
        host.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(popup.isShowing());
    }
}
