/*
 * Renders yearly score statistics as a four-column table inside a GridLayout. bindStatisticItems
 * clears the grid and sizes it to one row per item. It then calls addStatisticItem for each item
 * in list order. GridLayout places the cells in the order they are added, so each row must be
 * added year first and department value last. The year cell has a fixed width, and the three value
 * cells share the remaining width.
 */
package com.vallenix.android.moment.home.zhaokao.position.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.gridlayout.widget.GridLayout

import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentPositionHistoryScoreBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionDetail
import com.vallenix.android.ui.shadow.ShadowLinearLayout

import unnamed.DensityUtils
import unnamed.CollectionUtils

class PositionHistoryScoreView : FbLinearLayout {
    private lateinit var binding: MomentPositionHistoryScoreBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        // Inflated with attachToParent true, so gridContent exists once initView has run, and
        // every other method depends on it.
        binding = MomentPositionHistoryScoreBinding.inflate(inflater, this, true)
    }

    fun addStatisticItem(item: PositionDetail.StatisticItem, isLastRow: Boolean) {
        // 0 为年份的列索引
        binding.gridContent.addView(createCellView(item.year.toString(), isLastRow, 0), createYearLayoutParams())
        binding.gridContent.addView(createCellView(item.positionValue, isLastRow, 1), createValueLayoutParams())
        binding.gridContent.addView(createCellView(item.subDepartmentValue, isLastRow, 2), createValueLayoutParams())
        binding.gridContent.addView(createCellView(item.departmentValue, isLastRow, 3), createValueLayoutParams())
    }

    fun bindStatisticItems(statisticItems: List<PositionDetail.StatisticItem>) {
        // Old cells are removed first, so rebinding replaces the table instead of appending to it.
        // An empty list leaves the grid cleared, with its row and column counts as they were.
        binding.gridContent.removeAllViews()
        if (CollectionUtils.isEmpty(statisticItems)) {
            return
        }

        binding.gridContent.rowCount = statisticItems.size
        binding.gridContent.columnCount = 4

        // The last-row flag compares the item's index with size - 1. For three items, indexes 0, 1
        // and 2 give false, false and true.
        statisticItems.forEach { item ->
            addStatisticItem(item, statisticItems.indexOf(item) == statisticItems.size - 1)
        }
    }

    fun createCellView(text: String?, isLastRow: Boolean, columnIndex: Int): View {
        // Inflated without a parent, so the layout params passed to addView decide the cell's size
        // and margins.
        val cellView = View.inflate(context, R.layout.moment_position_history_score_item, null)

        val container = cellView.findViewById<ShadowLinearLayout>(R.id.container)!!
        // Only the first and fourth cells of the last row get extra shadow padding. Every other
        // cell is left unchanged.
        if (isLastRow) {
            if (columnIndex == 0) {
                // 设置底部的圆角
                container.setShadowPadding(0, 0, 0, DensityUtils.dp2px(10f))
            }
            if (columnIndex == 3) {
                // 设置底部的圆角
                container.setShadowPadding(0, 0, DensityUtils.dp2px(10f), 0)
            }
        }
        val textView = cellView.findViewById<TextView>(R.id.title)!!
        textView.text = text

        return cellView
    }

    fun createYearLayoutParams(): GridLayout.LayoutParams {
        val layoutParams = GridLayout.LayoutParams()
        // The year column is a fixed 47dp wide, and the half-dp top margin leaves a thin gap above
        // every row.
        layoutParams.width = DensityUtils.dp2px(47f)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.topMargin = DensityUtils.dp2px(0.5f)
        return layoutParams
    }

    fun createValueLayoutParams(): GridLayout.LayoutParams {
        val layoutParams = GridLayout.LayoutParams()
        // Width 0 with column weight 1 makes the three value columns split the width left over by
        // the year column equally. The half-dp left margin keeps a gap between neighbouring cells.
        layoutParams.width = 0
        layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.topMargin = DensityUtils.dp2px(0.5f)
        layoutParams.leftMargin = DensityUtils.dp2px(0.5f)
        return layoutParams
    }
}
