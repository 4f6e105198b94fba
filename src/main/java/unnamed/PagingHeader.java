/*
 * A one-row adapter whose only holder wraps the given view; the caller fills that view, so binding
 * does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Shows one given view as a row of a list, above or below its pages. */
public class PagingHeader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final View view;

    public PagingHeader(View view) {
        this.view = view;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view can have only one parent, so a holder made again detaches the view from its old
        // parent first; without this, adding it to the list would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Nothing to bind: the row is the same view each time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
