package unnamed;

import android.view.ViewGroup;

/** Makes the holders of a list's items of one kind. */
public interface ItemViewHolderFactory<T> {
    ItemViewHolder<T> create(ViewGroup viewGroup);
}
