package unnamed;

import android.view.ViewGroup;

/** Makes the cells of a selectable group. */
public interface DataSource<T extends Selectable> {
    SelectableViewHolder<T> createViewHolder(ViewGroup parent);
}
