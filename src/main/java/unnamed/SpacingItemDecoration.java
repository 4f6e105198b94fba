/*
 * Adds gaps between RecyclerView items and insets along the list's outer edges, and reads every
 * value from its provider on each getItemOffsets call. It handles linear lists in either
 * orientation and vertical grids. In a grid, the left and right insets and the horizontal gap are
 * shared across columns so that every cell loses the same width. On first use it installs, once
 * per RecyclerView, a layout listener that invalidates the decorations when the list's measured
 * size changes; that listener is added on window attach and removed on detach. A Builder made from
 * a Context or a View collects the six values as pixels or dimension resources.
 */
package unnamed;

import kotlin.math.MathKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.DimenRes;
import androidx.annotation.Px;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.R;

/**
 * 分隔item的装饰
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final Companion companion = new Companion(null);
    /**
     * Gap above each item, or each grid row, except the first, in pixels.
     */
    public final IntProvider<Integer> verticalSpace;
    /**
     * Gap between neighbours in a horizontal list, or between grid columns, in pixels.
     */
    public final IntProvider<Integer> horizontalSpace;
    /**
     * The four insets pad the list's outer edges; in a grid, left and right are shared out across
     * the columns.
     */
    public final IntProvider<Integer> leftInset;
    public final IntProvider<Integer> topInset;
    public final IntProvider<Integer> rightInset;
    public final IntProvider<Integer> bottomInset;

    public SpacingItemDecoration(IntProvider<Integer> verticalSpace, IntProvider<Integer> horizontalSpace, IntProvider<Integer> leftInset,
                                 IntProvider<Integer> topInset, IntProvider<Integer> rightInset, IntProvider<Integer> bottomInset) {
        Intrinsics.checkNotNullParameter(verticalSpace, "verticalSpace");
        Intrinsics.checkNotNullParameter(horizontalSpace, "horizontalSpace");
        Intrinsics.checkNotNullParameter(leftInset, "leftInset");
        Intrinsics.checkNotNullParameter(topInset, "topInset");
        Intrinsics.checkNotNullParameter(rightInset, "rightInset");
        Intrinsics.checkNotNullParameter(bottomInset, "bottomInset");
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
        this.leftInset = leftInset;
        this.topInset = topInset;
        this.rightInset = rightInset;
        this.bottomInset = bottomInset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call resets outRect to zero, so any side not assigned below stays zero.
        super.getItemOffsets(outRect, view, parent, state);
        // Called for every item, but the view tag check installs the listener only once per
        // RecyclerView.
        SpacingItemDecoration.companion.addInvalidateListener(parent);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        LinearLayoutManager manager = null;
        if (layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager) layoutManager;
        }
        // Layout managers that do not extend LinearLayoutManager get no offsets.
        if (manager == null) {
            return;
        }

        int totalCount = state.getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        int horizontalPx = this.horizontalSpace.get().intValue();
        int verticalPx = this.verticalSpace.get().intValue();
        int leftPx = this.leftInset.get().intValue();
        int topPx = this.topInset.get().intValue();
        int rightPx = this.rightInset.get().intValue();
        int bottomPx = this.bottomInset.get().intValue();
        boolean vertical = manager.getOrientation() == LinearLayoutManager.VERTICAL;

        if (manager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            // Horizontal grids keep the zero offsets from the base call.
            if (!vertical) {
                return;
            }
            float spanCountF = spanCount;

            // Example: 7 items over 3 spans give ceil(7/3) = 3 rows. Positions 0 to 2 form the
            // first row, and position 6 gives ceil(7/3) = 3, which equals rowCount, so it is in
            // the last row.
            int rowCount = (int) Math.ceil(totalCount * 1f / spanCountF);
            boolean isFirstRow = pos < spanCount;
            boolean isLastRow = Math.ceil((pos + 1) * 1f / spanCountF) == rowCount;
            // Only the first row gets the top inset and only the last row gets the bottom inset;
            // other rows get verticalPx on top and nothing below, so rows sit exactly verticalPx
            // apart.
            outRect.top = isFirstRow ? topPx : verticalPx;
            outRect.bottom = isLastRow ? bottomPx : 0;
            // The column comes from the position alone, which assumes every item takes one span;
            // span sizes are not consulted.
            int col = pos % spanCount;
            float borderSum = leftPx + rightPx;
            // Example with left 16, right 16 and 3 spans: borderSum is 32. Column 0 gets left 16
            // and right -5.33, column 1 gets 5.33 and 5.33, and column 2 gets -5.33 and 16. Each
            // column's pair sums to 32/3, so cells keep equal width.
            float left = leftPx - borderSum * col / spanCountF;
            float right = borderSum / spanCountF - left;
            outRect.left = MathKt.roundToInt(left);
            outRect.right = MathKt.roundToInt(right);
            // horizontally arrange
            if (spanCount > 1) {
                // With one span there are no gaps between columns, so this block is skipped.
                int itemSpace = spanCount - 1;
                // Example: horizontal 12 with 3 spans gives hp = 12*2/3 = 8 per cell. Columns 0, 1
                // and 2 add 0/8, 4/4 and 8/0 on the left and right, so neighbours sit 8+4 = 12
                // apart. The int casts truncate fractional shares.
                float hp = horizontalPx * itemSpace / spanCountF;
                float lp = hp / itemSpace * col;
                outRect.left += (int) lp;
                outRect.right += (int) (hp - lp);
            }
        } else {
            // Vertical list: the first item gets the top inset, the others get verticalPx above
            // them, the last gets the bottom inset, and every item gets both side insets. A single
            // item gets both top and bottom insets.
            if (vertical) {
                outRect.top = (pos == 0) ? topPx : verticalPx;
                outRect.bottom = (pos == totalCount - 1) ? bottomPx : 0;
                outRect.left = leftPx;
                outRect.right = rightPx;
            } else {
                // Horizontal list mirrors the vertical case: the first item gets the left inset,
                // the others get horizontalPx, the last gets the right inset, and every item gets
                // the top and bottom insets.
                outRect.left = (pos == 0) ? leftPx : horizontalPx;
                outRect.right = (pos == totalCount - 1) ? rightPx : 0;
                outRect.top = topPx;
                outRect.bottom = bottomPx;
            }
        }
    }

    /**
     * Both builders keep only Resources, so the Dimen setters can pass them to DimenPixelSizeProvider.
     */
    public static final Builder builder(Context context) {
        return companion.createBuilder(context);
    }

    public static final Builder builder(View view) {
        return companion.createBuilder(view);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Static form that only forwards to the instance method of the given companion.
         */
        public static final void installInvalidateListener(Companion companion, RecyclerView view) {
            companion.addInvalidateListener(view);
        }

        public final Builder createBuilder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Resources res = context.getResources();
            Intrinsics.checkNotNullExpressionValue(res, "context.resources");
            return new Builder(res);
        }

        public final Builder createBuilder(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            Resources res = view.getResources();
            Intrinsics.checkNotNullExpressionValue(res, "view.resources");
            return new Builder(res);
        }

        /**
         * The tag marks the view as handled and also holds the listener. The listener joins the
         * tree observer at once if the view is already attached and again on each attach, and
         * leaves it on detach, so a detached RecyclerView keeps no registration.
         */
        public final void addInvalidateListener(RecyclerView view) {
            // The tag check keeps repeated getItemOffsets calls from stacking listeners; the tag
            // is set only after registration.
            if (view.getTag(R.id.recycler_view_invalid_item_decoration_listener) == null) {
                GlobalLayoutListener listener = new GlobalLayoutListener(view);
                view.addOnAttachStateChangeListener(new AttachStateListener(listener));
                // The attach callback fires only on later attaches, so a view that is already
                // attached is registered here directly.
                if (view.isAttachedToWindow()) {
                    view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                }
                view.setTag(R.id.recycler_view_invalid_item_decoration_listener, listener);
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Re-adds the layout listener to the tree observer on each window attach and removes it on
     * detach, so the listener follows the view's current observer.
     */
    public static final class AttachStateListener implements View.OnAttachStateChangeListener {
        public final ViewTreeObserver.OnGlobalLayoutListener listener;

        public AttachStateListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            v.getViewTreeObserver().addOnGlobalLayoutListener(this.listener);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            v.getViewTreeObserver().removeOnGlobalLayoutListener(this.listener);
        }
    }

    /**
     * Mutable holder for the six providers. Each setter replaces one, and build passes along the
     * providers held at that moment, so the builder can build more than once.
     */
    public static final class Builder {
        public final Resources resources;
        public IntProvider<Integer> verticalSpace;
        public IntProvider<Integer> horizontalSpace;
        public IntProvider<Integer> leftInset;
        public IntProvider<Integer> topInset;
        public IntProvider<Integer> rightInset;
        public IntProvider<Integer> bottomInset;

        /**
         * Each value is SpacingValues.defaultValue() until a setter replaces it.
         */
        public Builder(Resources resources) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            this.resources = resources;
            this.verticalSpace = SpacingValues.defaultValue();
            this.horizontalSpace = SpacingValues.defaultValue();
            this.leftInset = SpacingValues.defaultValue();
            this.topInset = SpacingValues.defaultValue();
            this.rightInset = SpacingValues.defaultValue();
            this.bottomInset = SpacingValues.defaultValue();
        }

        /**
         * Px setters wrap a fixed pixel count; Dimen setters wrap a resource id together with this
         * builder's Resources.
         */
        public final Builder setBottomPx(@Px int px) {
            setBottomInset(IntProvider.SpacingValueFactory.of(px));
            return this;
        }

        public final Builder setBottomDimen(@DimenRes int dimen) {
            setBottomInset(new DimenPixelSizeProvider(dimen, getResources()));
            return this;
        }

        /**
         * Returns void, so it can't be chained; the Px and Dimen variants return the builder.
         */
        public final void setBottomInset(IntProvider<Integer> intProvider) {
            Intrinsics.checkNotNullParameter(intProvider, "<set-?>");
            this.bottomInset = intProvider;
        }

        public final Builder setHorizontalPx(@Px int px) {
            setHorizontalSpace(IntProvider.SpacingValueFactory.of(px));
            return this;
        }

        public final void setHorizontalSpace(IntProvider<Integer> intProvider) {
            Intrinsics.checkNotNullParameter(intProvider, "<set-?>");
            this.horizontalSpace = intProvider;
        }

        /**
         * Example: setInsetsPx(8, 4) sets left and right to 8 and top and bottom to 4.
         */
        public final Builder setInsetsPx(@Px int horizontal, @Px int vertical) {
            setInsetsPx(horizontal, vertical, horizontal, vertical);
            return this;
        }

        public final Builder setInsetsPx(@Px int left, @Px int top, @Px int right, @Px int bottom) {
            setLeftPx(left);
            setTopPx(top);
            setRightPx(right);
            setBottomPx(bottom);
            return this;
        }

        public final Builder setLeftPx(@Px int px) {
            setLeftInset(IntProvider.SpacingValueFactory.of(px));
            return this;
        }

        public final Builder setLeftDimen(@DimenRes int dimen) {
            setLeftInset(new DimenPixelSizeProvider(dimen, getResources()));
            return this;
        }

        public final void setLeftInset(IntProvider<Integer> intProvider) {
            Intrinsics.checkNotNullParameter(intProvider, "<set-?>");
            this.leftInset = intProvider;
        }

        public final Builder setRightPx(@Px int px) {
            setRightInset(IntProvider.SpacingValueFactory.of(px));
            return this;
        }

        public final Builder setRightDimen(@DimenRes int dimen) {
            setRightInset(new DimenPixelSizeProvider(dimen, getResources()));
            return this;
        }

        public final void setRightInset(IntProvider<Integer> intProvider) {
            Intrinsics.checkNotNullParameter(intProvider, "<set-?>");
            this.rightInset = intProvider;
        }

        public final Builder setTopPx(@Px int px) {
            setTopInset(IntProvider.SpacingValueFactory.of(px));
            return this;
        }

        public final Builder setTopDimen(@DimenRes int dimen) {
            setTopInset(new DimenPixelSizeProvider(dimen, getResources()));
            return this;
        }

        public final void setTopInset(IntProvider<Integer> intProvider) {
            Intrinsics.checkNotNullParameter(intProvider, "<set-?>");
            this.topInset = intProvider;
        }

        /** The Kotlin callers' names: spacing in pixels across and down. */
        public final Builder horizontalSpacing(@Px int px) {
            return setHorizontalPx(px);
        }

        public final Builder verticalSpacing(float px) {
            // Math.round rounds half up: 2.5 becomes 3 and -2.5 becomes -2.
            return setVerticalPx(Math.round(px));
        }

        /** One spacing between items, across and down. */
        public final Builder setSpace(@Px int px) {
            // Sets both gaps and leaves the four edge insets as they were.
            setHorizontalPx(px);
            return setVerticalPx(px);
        }

        public final Builder setVerticalPx(@Px int px) {
            setVerticalSpace(IntProvider.SpacingValueFactory.of(px));
            return this;
        }

        public final void setVerticalSpace(IntProvider<Integer> intProvider) {
            Intrinsics.checkNotNullParameter(intProvider, "<set-?>");
            this.verticalSpace = intProvider;
        }

        /**
         * Providers are passed on unresolved, so their values are read only when getItemOffsets
         * calls get.
         */
        public final SpacingItemDecoration build() {
            return new SpacingItemDecoration(this.verticalSpace, this.horizontalSpace, this.leftInset, this.topInset, this.rightInset, this.bottomInset);
        }

        public final Resources getResources() {
            return this.resources;
        }
    }
}
