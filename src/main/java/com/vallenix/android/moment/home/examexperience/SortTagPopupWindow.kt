package com.vallenix.android.moment.home.examexperience

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The list of exams under the tab bar: a tap on one chooses it and closes the list; its "置顶"
 * moves it to the front of the list (the order the tabs follow) and closes the list.
 */
class SortTagPopupWindow(
    activity: Activity,
    tabInfos: List<ExamTabInfo>,
    private val listener: Listener
) : PopupWindow(activity) {

    interface Listener {
        /** The exams were put in a new order. */
        fun onSortChanged()

        fun onTagSelected(selectTabInfo: ExamTabInfo)
    }

    init {
        val list = LinearLayout(activity)
        list.orientation = LinearLayout.VERTICAL
        tabInfos.forEach { tabInfo ->
            val row = LinearLayout(activity)
            val item = TextView(activity)
            item.text = tabInfo.name
            item.setPadding(48, 24, 48, 24)
            item.setOnClickListener {
                listener.onTagSelected(tabInfo)
                dismiss()
            }
            row.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val toTop = TextView(activity)
            toTop.text = "置顶"
            toTop.setPadding(48, 24, 48, 24)
            toTop.setOnClickListener {
                // The caller's list is reordered in place, so it sees the new order.
                val ordered = tabInfos as MutableList<ExamTabInfo>
                ordered.remove(tabInfo)
                ordered.add(0, tabInfo)
                listener.onSortChanged()
                dismiss()
            }
            row.addView(toTop)
            list.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        contentView = list
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }
}
