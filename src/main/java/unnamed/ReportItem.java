package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * An item of a report or solution list; type tells the list how to show it. A hidden item is left
 * out of the list; viewCreator builds the item's view holder for the list it is shown in.
 */
public class ReportItem {

    public final int type;
    public boolean visible;
    public Function1<ViewGroup, RecyclerView.ViewHolder> viewCreator;

    public ReportItem(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
