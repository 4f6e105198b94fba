package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Set-up of a list that lies inside a scrolling page. */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /** The page scrolls, not the list. */
    public static void init(RecyclerView list) {
        list.setNestedScrollingEnabled(false);
    }
}
