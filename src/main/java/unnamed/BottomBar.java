package unnamed;

import android.view.ViewGroup;

/**
 * A bar that a solution screen puts at the bottom of its content.
 */
public interface BottomBar {
    void attach(ViewGroup container);
}
