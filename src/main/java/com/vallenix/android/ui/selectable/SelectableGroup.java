/*
 * Shows items from a data source as a vertical grid in which items can be selected, with spacing
 * between the cells. A caller passes a data source, a selection callback and a GroupConfig to
 * setup, which stores them and then calls setupRecycler. setupRecycler builds a GroupAdapter from
 * those three, a GridLayoutManager with the configured column count, and a fresh
 * SpacingDecoration. GroupConfig, made through its Builder, holds the column count, the selection
 * flags and the pixel spacing that both the adapter and the decoration read. updateItems reaches
 * the adapter only after setup has created it.
 */
package com.vallenix.android.ui.selectable;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.DataSource;
import unnamed.GroupAdapter;
import unnamed.Selectable;
import com.blankj.utilcode.util.SizeUtils;

public class SelectableGroup <T extends Selectable> extends RecyclerView {
    /**
     * These public fields are filled by setup. setupRecycler reads dataSource, selectionListener
     * and config, so anyone assigning them directly must do so before calling it.
     */
    public DataSource<T> dataSource;
    public SelectionCallback<T> selectionListener;
    public GroupConfig config;
    public GroupAdapter<T> groupAdapter;
    public SpacingDecoration itemDecoration;

    public SelectableGroup(@NonNull Context context) {
        super(context);
    }

    public SelectableGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This method reads config fields, so config must already be non-null, which setup guarantees.
     * It can be called again to rebuild the grid. The previous decoration is removed before the
     * new one is added, because RecyclerView sums the offsets of all attached decorations and the
     * spacing would otherwise double.
     */
    public final void setupRecycler() {
        groupAdapter = new GroupAdapter<T>(selectionListener, config.singleSelect, config.deselectable, dataSource);
        setAdapter(groupAdapter);
        setLayoutManager(new GridLayoutManager(getContext(), config.spanCount, GridLayoutManager.VERTICAL, false));
        if (itemDecoration != null) {
            removeItemDecoration(itemDecoration);
        }
        itemDecoration = new SpacingDecoration(config.spanCount, config.horizontalSpacing, config.verticalSpacing);
        addItemDecoration(itemDecoration);
    }

    /**
     * Before setup has created the adapter this does nothing, so items passed at that point are
     * dropped rather than kept for later.
     */
    public void updateItems(List<T> items) {
        if (groupAdapter != null) {
            groupAdapter.setItems(items);
        }
    }

    /**
     * A null config falls back to the Builder defaults: three columns, multiple selection, not
     * deselectable, and 10 dp of spacing each way.
     */
    public void setup(@NonNull DataSource<T> dataSource, SelectableGroup.SelectionCallback<T> selectionListener, GroupConfig config) {
        if (config == null) {
            config = new GroupConfig.Builder().build();
        }
        this.dataSource = dataSource;
        this.selectionListener = selectionListener;
        this.config = config;
        setupRecycler();
    }

    /**
     * setupRecycler passes this callback unchanged to GroupAdapter.
     */
    public interface SelectionCallback<T extends Selectable> {
        boolean isSelectable(T value);
        void onSelectionChanged(T value, List<T> selected);
    }

    /**
     * Splits the configured pixel spacing across the grid so that gaps between rows and between
     * columns match it. No space is added on the outer left and right sides or below the last row.
     */
    public static class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spanCount;
        public final int horizontalSpacing;
        public final int verticalSpacing;

        public SpacingDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
            this.spanCount = spanCount;
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // With no adapter or only one item, the offsets stay as the base class left them.
            int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
            if (itemCount > 1) {
                int childIndex = parent.getChildAdapterPosition(view);
                // Multiplying by 1.f forces float division before the ceiling. For example, 7
                // items in 3 columns give ceil(7/3)=3 rows. Item 6 falls in row ceil(7/3)=3, the
                // last row, so it gets no bottom gap. Item 4 falls in row ceil(5/3)=2, so it gets
                // verticalSpacing.
                int rowCount = (int)Math.ceil(itemCount * 1.f / spanCount);
                // no bottom spacing below the last row
                boolean isLastRow = Math.ceil((childIndex + 1) * 1.f / spanCount) == rowCount;
                outRect.bottom = isLastRow ? 0 : verticalSpacing;
                // A single column gets only bottom spacing. This check also keeps spanCount - 1
                // from being zero in the divisions below.
                if (spanCount > 1) {
                    // Each cell takes an equal share of the total column gaps, using integer
                    // division that rounds down. For example, with spacing 30 and 3 columns the
                    // share is 20 and left is 10 times the column index. The three columns then
                    // get left/right of 0/20, 10/10 and 20/0, and each adjacent pair adds up to
                    // 30.
                    int singleLineHorizontalSpacing = horizontalSpacing * (spanCount - 1) / spanCount;
                    outRect.left = singleLineHorizontalSpacing / (spanCount - 1) * (childIndex % spanCount);
                    outRect.right = singleLineHorizontalSpacing - outRect.left;
                }
            }
        }
    }

    /**
     * An immutable snapshot of settings, read by setupRecycler for the adapter, the layout manager
     * and the decoration.
     */
    public static class GroupConfig {
        public final int spanCount; // grid span count
        public final boolean singleSelect;
        public final boolean deselectable;
        public final int horizontalSpacing; //in px
        public final int verticalSpacing; //in px

        public GroupConfig(int spanCount, boolean singleSelect, boolean deselectable, int horizontalSpacing, int verticalSpacing) {
            this.spanCount = spanCount;
            this.singleSelect = singleSelect;
            this.deselectable = deselectable;
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        /**
         * Defaults are fixed when the Builder is created, with dp2px converting 10 dp to pixels
         * for the current screen density. Each setter returns the builder so calls can be chained
         * before build.
         */
        public final static class Builder {
            public int spanCount = 3;
            public boolean singleSelect = false;
            public boolean deselectable = false;
            public int horizontalSpacing = SizeUtils.dp2px(10.0F);
            public int verticalSpacing = SizeUtils.dp2px(10.0F);

            public GroupConfig build() {
                return new GroupConfig(spanCount, singleSelect, deselectable, horizontalSpacing, verticalSpacing);
            }

            public Builder setHorizontalSpacing(int horizontalSpacing) {
                this.horizontalSpacing = horizontalSpacing;
                return this;
            }

            public Builder setDeselectable(boolean deselectable) {
                this.deselectable = deselectable;
                return this;
            }

            public Builder setSingleSelect(boolean singleSelect) {
                this.singleSelect = singleSelect;
                return this;
            }

            public Builder setSpanCount(int spanCount) {
                this.spanCount = spanCount;
                return this;
            }

            public Builder setVerticalSpacing(int verticalSpacing) {
                this.verticalSpacing = verticalSpacing;
                return this;
            }
        }
    }

}
