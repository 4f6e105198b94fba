/*
 * Adds top spacing and dashed connector lines to a RecyclerView whose items come first from a
 * header adapter and then from an episode tree adapter. Adapter positions are split by the header
 * count: a position below it is a header, and any other position minus that count is a tree node
 * index. getItemOffsets sets spacing for each item, while onDrawOver rebuilds and draws the
 * connectors over the items on every pass. Each pass reuses the Paint and the path list held in
 * fields.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter;

import java.util.ArrayList;
import java.util.List;

public class EpisodeTreeDecoration extends RecyclerView.ItemDecoration {
    public HeaderAdapter outerAdapter;
    public MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter;

    public Paint dividerPaint;
    public List<Path> dividerPaths;

    /**
     * Both decorating methods return early while episodeTreeAdapter is null and otherwise read
     * outerAdapter, so the two are set together here.
     */
    public void setAdapters(HeaderAdapter outerAdapter, MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter) {
        this.outerAdapter = outerAdapter;
        this.episodeTreeAdapter = episodeTreeAdapter;
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
    ) {
        super.getItemOffsets(outRect, view, parent, state);
        if (episodeTreeAdapter == null) {
            return;
        }

        final int itemCount = state.getItemCount();
        // A list with one item or none gets no spacing at all.
        if (itemCount <= 1) {
            return;
        }
        // A view that is no longer bound reports -1 here. It fails the header range check, and
        // after the header count is subtracted it fails the tree range check too, so it keeps the
        // offsets that super set.
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && position < outerAdapter.getItemCount()) {
            MyLectureDetailHeader node = outerAdapter.getItem(position);
            // Header index 0 sits flush at the top, index 4 gets 30dp and every other header gets
            // 20dp.
            if (node.getIndex() == 0) {
                outRect.top = DensityUtils.dp2px(0);
            } else if (node.getIndex() == 4) {
                outRect.top = DensityUtils.dp2px(30);
            } else {
                outRect.top = DensityUtils.dp2px(20);
            }
        } else {
            // Positions after the header items belong to the episode tree adapter.
            position -= outerAdapter.getItemCount();
            if (position >= 0 && position < episodeTreeAdapter.getItemCount()) {
                // Example: with 3 header items, adapter position 5 maps to tree node 2. Only
                // depth-0 nodes gain 15dp above them; nested nodes get none.
                TreeNode<EpisodeNode> node = episodeTreeAdapter.getNodeAt(position);
                if (node != null && node.getDepth() == 0) {
                    outRect.top = DensityUtils.dp2px(15);
                }
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawDashedDividers(c, parent, state);
    }

    public final void drawDashedDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int itemCount = state.getItemCount();
        if (episodeTreeAdapter == null || itemCount <= 1) {
            return;
        }

        // The paint is built on the first draw and then kept, since its colour is read from the
        // parent's resources.
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setStyle(Paint.Style.STROKE);
            dividerPaint.setAntiAlias(true);
            dividerPaint.setStrokeWidth(DensityUtils.dp2px(1));
            dividerPaint.setColor(ResourcesCompat.getColor(parent.getResources(),
                    R.color.ke_my_lecture_detail_episode_tree_decoration_divider_color,
                    null
            ));
        }

        // The list is emptied on each pass so that only connectors for the children now attached
        // are drawn.
        if (dividerPaths == null) {
            dividerPaths = new ArrayList<>();
        } else {
            dividerPaths.clear();
        }

        View view;
        int position;
        for (int i = 0; i < parent.getChildCount(); i++) {
            view = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(view);
            // Header children, and unbound children reporting -1, are skipped.
            if (position < outerAdapter.getItemCount()) {
                continue;
            }
            // A dashed line links two consecutive nested nodes of type 3.
            TreeNode<EpisodeNode> node = episodeTreeAdapter.getNodeAt(position - outerAdapter.getItemCount());
            // The following node is looked up by the next adapter index, not among the attached
            // children, so a line is still drawn when the next item is off screen.
            TreeNode<EpisodeNode> nextNode = episodeTreeAdapter.getNodeAt(position - outerAdapter.getItemCount() + 1);
            if (node == null || nextNode == null
                    || node.getDepth() <= 0 || nextNode.getDepth() <= 0
                    || node.getData().getNodeType() != 3 || nextNode.getData().getNodeType() != 3
            ) {
                continue;
            }
            // The line runs 30dp from the view's left edge, from 40dp below its top padding down
            // to 15dp beyond its bottom edge.
            float startX = view.getLeft() + DensityUtils.dp2px(30);
            float startY = view.getTop() + view.getPaddingTop() + DensityUtils.dp2px(40);
            float stopY = view.getBottom() + DensityUtils.dp2px(15);

            Path path = new Path();
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{DensityUtils.dp2px(2.5f), DensityUtils.dp2px(2.5f)}, 0);
            // The same dash of 2.5dp on and 2.5dp off is set on the shared paint for each path,
            // and all paths are drawn with that paint after the loop.
            dividerPaint.setPathEffect(dashPathEffect);
            path.moveTo(startX, startY);
            path.lineTo(startX, stopY);
            dividerPaths.add(path);
        }

        for (Path path : dividerPaths) {
            drawPath(c, path, dividerPaint);
        }
    }

    public static void drawPath(Canvas c, Path path, Paint paint) {
        c.drawPath(path, paint);
    }
}
