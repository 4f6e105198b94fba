package unnamed;

import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a guide: the dimmed area with its highlight, and the views laid over it.
 */
public class GuideItem {
    public final List<View> views = new ArrayList<>();
    public Path highlight;

    public void addView(View view) {
        views.add(view);
    }

    public void setHighlight(Path highlight) {
        this.highlight = highlight;
    }
}
