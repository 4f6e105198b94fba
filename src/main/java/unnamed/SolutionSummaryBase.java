package unnamed;

import android.view.View;

/**
 * A part of a solution page whose content is bound again on refresh, and which hides itself by
 * setting no view.
 */
public abstract class SolutionSummaryBase extends ViewRender {

    /** Binds the part again with its current data. */
    public abstract void refresh();

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public View createView() {
        refresh();
        return view;
    }
}
