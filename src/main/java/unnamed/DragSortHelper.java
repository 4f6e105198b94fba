package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sorts a list by dragging, through its callback, once attached to the list's RecyclerView.
 */
public class DragSortHelper extends ItemTouchHelper {

    public DragSortHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
