package unnamed;

import com.vallenix.android.paging.LoadState;

import java.util.List;

/** What a paged list holds at one moment: the items loaded so far and the load state. */
public class PageState<T> {
    public final List<T> items;
    public final LoadState loadState;

    public PageState(List<T> items, LoadState loadState) {
        this.items = items;
        this.loadState = loadState;
    }
}
