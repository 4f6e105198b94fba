/*
 * Global layout callback that invalidates a RecyclerView's item decorations only when its measured
 * width or height differs from the last size it saw, so decoration offsets are recomputed after a
 * resize.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public int lastHeight;
    public int lastWidth;
    public final RecyclerView view;

    public GlobalLayoutListener(RecyclerView recyclerView) {
        this.view = recyclerView;
    }

    @Override
    public void onGlobalLayout() {
        // Both sizes start at zero, so the first layout with a nonzero size triggers one
        // invalidation.
        if (this.view.getMeasuredWidth() != this.lastWidth ||
                this.view.getMeasuredHeight() != this.lastHeight) {
            this.lastWidth = this.view.getMeasuredWidth();
            this.lastHeight = this.view.getMeasuredHeight();
            this.view.invalidateItemDecorations();
        }
    }
}
