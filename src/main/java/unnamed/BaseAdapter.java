package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that hears whether its page is the one the user sees, so that it tells what it shows
 * only then.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public void setAttached(boolean attached) {
    }
}
