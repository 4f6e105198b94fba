package unnamed;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal group of cards on a rights card: spanCount cards fill the screen's width, each
 * with its insets and half the gap on either side; the first is moved by the leading offset.
 * Subclasses bind their cards after calling onBindViewHolder here.
 */
public abstract class BaseGroupAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getLeadingOffset(@NonNull Resources resources);

    public abstract int getSpanCount(@NonNull Resources resources);

    public abstract int getHalfItemOffset(@NonNull Resources resources);

    @NonNull
    public abstract ItemSpacing getItemInsets(@NonNull Resources resources);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Resources resources = holder.itemView.getResources();
        ItemSpacing insets = getItemInsets(resources);
        int half = getHalfItemOffset(resources);
        int span = Math.max(1, getSpanCount(resources));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                resources.getDisplayMetrics().widthPixels / span - 2 * half - insets.left - insets.right,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(insets.left + half + (position == 0 ? getLeadingOffset(resources) : 0), insets.top,
                insets.right + half, insets.bottom);
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(params));
    }
}
