package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The layout of the classroom exercise's bar: its time (the bar's first view) in the middle, as a
 * count-down shows it.
 */
public final class ExerciseBarLayouts {

    public static void apply(FrameLayout layout) {
        View time = layout.getChildAt(0);
        ((FrameLayout.LayoutParams) time.getLayoutParams()).gravity = Gravity.CENTER;
        time.requestLayout();
    }
}
