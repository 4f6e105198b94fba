package unnamed;

import android.view.View;

/**
 * Tells when a view was shown: each view it is given sends its element's event the first time it
 * is laid out visible.
 */
public class ViewTracker {
    public static final ViewTracker INSTANCE = new ViewTracker();

    public static ViewTracker getInstance() {
        return INSTANCE;
    }

    public void track(View view, String element) {
        if (view == null) {
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public boolean shown;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!shown && v.isShown() && right > left && bottom > top) {
                    shown = true;
                    KeTrack.send("ke_view_show", "element", element);
                }
            }
        });
    }
}
