/*
 * Tests whether a motion event's source bitmask contains every bit of the given source mask.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public final class MotionEventUtils {
    public static boolean hasSource(@NonNull MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }
}
