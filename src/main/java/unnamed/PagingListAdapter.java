package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of a paged list: PagingController hands it each page's whole list, and a row
 * changes when its item is no longer equal to the one it showed.
 */
public abstract class PagingListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    public PagingListAdapter() {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }
}
