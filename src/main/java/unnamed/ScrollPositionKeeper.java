/*
 * Keeps a RecyclerView anchored on the last item left visible when the view's height changes. A
 * scroll listener records that item's position and top offset whenever scrolling stops. A
 * global-layout listener compares the new height with the previous one and scrolls back to the
 * recorded item, shifted by the difference. Adapter data changes trigger a one-pixel smooth scroll
 * so the record is refreshed. restoreScrollPosition needs the adapter and a LinearLayoutManager
 * already set, and each call adds another set of listeners.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.chat.message.MessageRender;

public class ScrollPositionKeeper {
    /**
     * Captured once at construction. It is null when the RecyclerView is null or its layout
     * manager isn't linear, and restoreScrollPosition then does nothing.
     */
    public final LinearLayoutManager layoutManager;
    /**
     * Height seen at the previous non-zero layout; 0 means none has been recorded yet.
     */
    public int lastHeight;
    public int lastOffset;
    /**
     * Stays -1 until an idle scroll finds a visible item; no re-anchoring happens while it is
     * negative.
     */
    public int lastPosition = -1;
    public final RecyclerView recyclerView;

    public ScrollPositionKeeper(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = null;
        RecyclerView.LayoutManager layout = recyclerView != null ? recyclerView.getLayoutManager() : null;
        this.recyclerView = recyclerView;
        this.layoutManager = layout instanceof LinearLayoutManager ? (LinearLayoutManager) layout : linearLayoutManager;
    }

    public void restoreScrollPosition() {
        RecyclerView recyclerView = this.recyclerView;
        // The adapter must already be attached, because its data observer is registered at the end
        // of this method.
        if (recyclerView == null || this.layoutManager == null || recyclerView.getAdapter() == null) {
            return;
        }
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                // A zero height means the view isn't laid out yet; returning here also stops
                // lastHeight from being set to 0.
                if (ScrollPositionKeeper.this.recyclerView.getHeight() == 0) {
                    return;
                }
                if (ScrollPositionKeeper.this.lastHeight != 0 && ScrollPositionKeeper.this.lastHeight != ScrollPositionKeeper.this.recyclerView.getHeight() && ScrollPositionKeeper.this.lastPosition >= 0) {
                    // Example: the height shrinks from 1800 to 1200, so heightChanged is 600 and
                    // an anchor recorded at top 1500 moves to 900, keeping its distance from the
                    // bottom. lastOffset keeps the new value, so later changes add up.
                    int heightChanged = ScrollPositionKeeper.this.lastHeight - ScrollPositionKeeper.this.recyclerView.getHeight();
                    ScrollPositionKeeper.this.lastOffset -= heightChanged;
                    ScrollPositionKeeper.this.layoutManager.scrollToPositionWithOffset(ScrollPositionKeeper.this.lastPosition, (-MessageRender.itemTopPadding) + ScrollPositionKeeper.this.lastOffset);
                }
                ScrollPositionKeeper scrollPositionKeeper = ScrollPositionKeeper.this;
                // Updated on every non-zero layout, so the next layout applies only the change
                // since this one.
                scrollPositionKeeper.lastHeight = scrollPositionKeeper.recyclerView.getHeight();
            }
        });
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(@NonNull RecyclerView r, int newState) {
                super.onScrollStateChanged(r, newState);
                // The position is recorded only once scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The last visible item, not the first, is the anchor, which ties the position
                    // to the bottom of the list.
                    int lastVisibleItemPosition = ScrollPositionKeeper.this.layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItemPosition >= 0) {
                        View view = ScrollPositionKeeper.this.layoutManager.findViewByPosition(lastVisibleItemPosition);
                        if (view != null) {
                            ScrollPositionKeeper.this.lastPosition = lastVisibleItemPosition;
                            // getTop is measured in the RecyclerView's own coordinates, the same
                            // frame as the offset passed to scrollToPositionWithOffset.
                            ScrollPositionKeeper.this.lastOffset = view.getTop();
                        }
                    }
                }
            }
        });
        // Each data change starts a 1 px smooth scroll, and its return to idle fires the scroll
        // callback above, so the anchor follows added or removed items.
        this.recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() {
                super.onChanged();
                ScrollPositionKeeper.this.recyclerView.smoothScrollBy(0, 1);
            }

            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                ScrollPositionKeeper.this.recyclerView.smoothScrollBy(0, 1);
            }

            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                ScrollPositionKeeper.this.recyclerView.smoothScrollBy(0, 1);
            }

            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                ScrollPositionKeeper.this.recyclerView.smoothScrollBy(0, 1);
            }
        });
    }
}
