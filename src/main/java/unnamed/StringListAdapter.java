/*
 * Shows an array of strings in a RecyclerView, handing each one to an ImageItemViewHolder as an
 * image; setItems swaps the array and refreshes the whole list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class StringListAdapter extends RecyclerView.Adapter<ImageItemViewHolder> {
    public String[] items;

    @Override
    public void onBindViewHolder(ImageItemViewHolder imageItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(imageItemViewHolder, "holder");
        String[] items = this.items;
        // getItemCount gives 0 for null items, so rows are bound only once setItems has supplied
        // an array.
        Intrinsics.checkNotNull(items);
        imageItemViewHolder.bindImage(items[position]);
    }

    @Override
    public ImageItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ImageItemViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        String[] items = this.items;
        if (items == null) {
            return 0;
        }
        return items.length;
    }

    public final void setItems(String[] items) {
        this.items = items;
        // No diff is made between the old and new arrays, so every row is rebound.
        notifyDataSetChanged();
    }
}
