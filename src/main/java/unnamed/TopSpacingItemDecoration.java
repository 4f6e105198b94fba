/*
 * Puts a one-dp gap above every RecyclerView item except adapter position 0, converting dp to
 * pixels on each call. The other three sides stay zero.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public TopSpacingItemDecoration(DecorationOwner owner) {
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : DensityUtils.dpToPx(1.0F);
    }
}
