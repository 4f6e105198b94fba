package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A cell of a selectable group, inflated from its layout; bind shows the item and its selection.
 */
public abstract class SelectableViewHolder<T extends Selectable> extends RecyclerView.ViewHolder {

    public SelectableViewHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    public abstract void bind(T item);
}
