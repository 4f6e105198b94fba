/*
 * A single shared tracker that sends an element_click event with the element's name, using the
 * simple class name of the tapped view's context as the page.
 */
package unnamed;

import android.view.View;

/** Sends the taps on a page's named elements. */
public final class ClickTracker {
    private static final ClickTracker INSTANCE = new ClickTracker();

    public static ClickTracker getInstance() {
        return INSTANCE;
    }

    public void trackClick(View view, String elementName) {
        KeTrack.send("element_click", "element_name", elementName, "page", view.getContext().getClass().getSimpleName());
    }

    private ClickTracker() {
    }
}
