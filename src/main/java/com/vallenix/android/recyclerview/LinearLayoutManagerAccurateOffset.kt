/*
 * Replaces RecyclerView's estimated scroll offset and range with sums of real item sizes, recorded
 * per adapter position each time an item is laid out. The offset adds the stored sizes of all
 * positions before the first visible item and subtracts that item's decorated start edge. The
 * range sums all stored sizes once measuredCount entries exist. Positions never laid out count as
 * zero in the offset.
 */
package com.vallenix.android.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * horizontal or heterogeneous items
 */
class LinearLayoutManagerAccurateOffset(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Decorated measured sizes keyed by adapter position; entries are overwritten on relayout and
     * never removed.
     */
    private val heights = hashMapOf<Int, Int>()
    private val widths = hashMapOf<Int, Int>()
    private var measuredCount = 0

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val firstVisibleChild = findFirstVisibleItemPosition()
        val firstVisibleChildView = findViewByPosition(firstVisibleChild) ?: return super.computeHorizontalScrollOffset(state)
        var offset = 0
        for (i in 0 until firstVisibleChild)
            offset += widths[i] ?: 0
        // Example: items 0 and 1 stored as 100 wide each, first visible item 2 with left at -30,
        // gives 200 - (-30) = 230, then paddingLeft is added.
        offset -= getDecoratedLeft(firstVisibleChildView)
        return offset + paddingLeft
    }

    override fun computeHorizontalScrollRange(state: RecyclerView.State) = when {
        widths.size == measuredCount -> widths.values.sum()
        else -> super.computeHorizontalScrollRange(state)
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val firstVisibleChild = findFirstVisibleItemPosition()
        val firstVisibleChildView = findViewByPosition(firstVisibleChild) ?: return super.computeVerticalScrollOffset(state)
        var offset = 0
        for (i in 0 until firstVisibleChild)
            offset += heights[i] ?: 0
        offset -= getDecoratedTop(firstVisibleChildView)
        return offset + paddingTop
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State) = when {
        heights.size == measuredCount -> heights.values.sum()
        else -> super.computeVerticalScrollRange(state)
    }

    override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        val adapterPosition = getPosition(child)
        // Never below itemCount, so the range uses the stored sum only after every item has been
        // measured.
        measuredCount = maxOf(adapterPosition + 1, measuredCount).coerceAtLeast(itemCount)
        heights[adapterPosition] = getDecoratedMeasuredHeight(child)
        widths[adapterPosition] = getDecoratedMeasuredWidth(child)
    }
}
