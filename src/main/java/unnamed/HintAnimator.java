package unnamed;

import android.content.Context;
import android.view.View;

/** Draws the eye to a lottery: the button beats once, larger and back, then the other view does. */
public final class HintAnimator {
    private HintAnimator() {
    }

    public static void start(Context context, View first, View second) {
        beat(first, () -> beat(second, null));
    }

    private static void beat(View view, Runnable then) {
        view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(200).withEndAction(() ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(200).withEndAction(then == null ? () -> { } : then).start()).start();
    }
}
