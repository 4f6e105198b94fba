package unnamed;

import android.widget.ImageView;

/** Turns the orientation button's icon to match the orientation it switches to. */
public final class FunctionIconHelper {
    private FunctionIconHelper() {
    }

    public static void updateIcon(ImageView view, boolean landscape) {
        view.setRotation(landscape ? 0f : 90f);
    }
}
