package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A holder that shows one item of a list. */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
