/*
 * A BaseItemView on the given parent that reports itself as always visible.
 */
package unnamed;

import android.view.ViewGroup;

public final class FullWidthItemView extends BaseItemView {
    public FullWidthItemView(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public boolean isAlwaysVisible() {
        return true;
    }
}
