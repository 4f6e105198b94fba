/*
 * Keeps the items in its own list and one load state; the item count is always the data size plus
 * one, so the last position is the footer. setData replaces the items and redraws all rows, while
 * setLoadState redraws only the footer. Binding the footer shows the state and, on SUCCESS, posts
 * a request for the next page through AdapterConfig; after a failed page a tap on the footer
 * retries. Item rows all have view type 0 and are created and bound by the subclass.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.paging.LoadState;
import com.vallenix.android.paging.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list adapter: the loaded items, then one footer row that shows the load state. Binding
 * the footer asks for the next page, so scrolling to the end loads more. A subclass creates and
 * binds the item rows.
 */
public abstract class MultiTypeAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The view type of the footer row. */
    public static final int FOOTER_VIEW_TYPE = -19870812;

    /**
     * May be null; then the footer never asks for pages or retries.
     */
    public final AdapterConfig config;
    /**
     * setData copies the given items into this list; getData returns this list itself, so changes
     * made through it bring no notification.
     */
    private final List<T> data = new ArrayList<>();
    /**
     * Null until the first setLoadState, which hides the footer.
     */
    private LoadState loadState;

    public MultiTypeAdapter(AdapterConfig config) {
        this.config = config;
    }

    public abstract VH createItemViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void bindItemViewHolder(@NonNull VH holder, int position);

    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setLoadState(LoadState state) {
        loadState = state;
        // The footer is always the last position: with 3 items it is position 3.
        if (getItemCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public LoadState getLoadState() {
        return loadState;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getDataCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, kept even with no data, where an EMPTY state hides it.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item row gets view type 0, which is what createItemViewHolder receives.
        return position < data.size() ? 0 : FOOTER_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW_TYPE) {
            return new FooterViewHolder(parent);
        }
        return createItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            onBindLoadState(holder, position, loadState);
            // SUCCESS means a page just loaded, so showing the footer asks for the next one; false
            // marks it as no retry.
            if (loadState == LoadState.SUCCESS && config != null) {
                // After the layout pass: the load's state change redraws this footer.
                holder.itemView.post(() -> config.loadNextPage(false));
            }
        } else {
            // Any holder that is not the footer came from createItemViewHolder, so the cast holds.
            bindItemViewHolder((VH) holder, position);
        }
    }

    /** Shows the load state in the footer: a spinner while loading, else a line of text. */
    public void onBindLoadState(@NonNull RecyclerView.ViewHolder holder, int position, LoadState state) {
        View progress = holder.itemView.findViewById(R.id.loading);
        TextView hint = holder.itemView.findViewById(R.id.paging_no_more_hint);
        // The spinner also shows on SUCCESS, since that state leads straight to the next page's
        // request.
        boolean loading = state == LoadState.LOADING_NEXT || state == LoadState.SUCCESS;
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (state == LoadState.LOAD_NEXT_FAILED) {
            hint.setText(R.string.click_retry_network_request);
            // After a failed page a tap on the footer asks again with retry true.
            holder.itemView.setOnClickListener(v -> {
                if (config != null) {
                    config.loadNextPage(true);
                }
            });
        } else {
            // Only NO_MORE keeps a text; other states clear it, and the retry listener is removed
            // so an old one does not stay.
            hint.setText(state == LoadState.NO_MORE ? holder.itemView.getContext().getString(R.string.paging_no_more) : null);
            holder.itemView.setOnClickListener(null);
        }
        // Hidden for no state yet, the first load, an empty list and a failed first load, which
        // the list itself shows; visible for the rest.
        holder.itemView.setVisibility(state == null || state == LoadState.LOADING || state == LoadState.EMPTY
                || state == LoadState.INIT_FAILED ? View.GONE : View.VISIBLE);
    }

    /** Asks the loader for the next page; retry asks again after a failed one. */
    public interface AdapterConfig {
        void loadNextPage(boolean retry);
    }

    /** A spinner and a line of text, centred. */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(ViewGroup parent) {
            super(createView(parent));
        }

        /**
         * Built in code with the ids onBindLoadState looks up: a full-width row 48dp tall, a 20dp
         * spinner and a text 8dp to its right.
         */
        private static View createView(ViewGroup parent) {
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setGravity(Gravity.CENTER);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dpToPx(48)));
            ProgressBar progress = new ProgressBar(parent.getContext());
            progress.setId(R.id.loading);
            int size = ScreenUtils.dpToPx(20);
            layout.addView(progress, new LinearLayout.LayoutParams(size, size));
            TextView hint = new TextView(parent.getContext());
            hint.setId(R.id.paging_no_more_hint);
            hint.setPadding(ScreenUtils.dpToPx(8), 0, 0, 0);
            layout.addView(hint);
            return layout;
        }
    }
}
