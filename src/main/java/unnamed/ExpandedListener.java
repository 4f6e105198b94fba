package unnamed;

import android.view.View;

import com.vallenix.android.moment.ui.expandable.HorizontalExpandableTextView;

/** Lays the post card out again when its text opens or closes, since its height changes. */
public class ExpandedListener implements HorizontalExpandableTextView.OnExpandedListener {
    public final View card;

    public ExpandedListener(View card) {
        this.card = card;
    }

    @Override
    public void onExpanded(boolean expanded) {
        card.requestLayout();
    }
}
