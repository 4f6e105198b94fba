package unnamed;

import android.view.View;

/**
 * A member page with tabs that its list headers switch: told which tab was tapped, and naming
 * itself for the page statistics.
 */
public interface PageStatsProvider {
    void onTabChanged(View view, int index);

    String getPageName();

    default void onItemClick(View view, int index) {
        onTabChanged(view, index);
    }

    default void onRadioChange(View view, int index) {
        onTabChanged(view, index);
    }
}
