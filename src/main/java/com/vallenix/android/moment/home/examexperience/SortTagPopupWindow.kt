package com.vallenix.android.moment.home.examexperience

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The list of exams under the tab bar: a tap on one chooses it and closes the list.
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
            val item = TextView(activity)
            item.text = tabInfo.name
            item.setPadding(48, 24, 48, 24)
            item.setOnClickListener {
                listener.onTagSelected(tabInfo)
                dismiss()
            }
            list.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        contentView = list
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }
}
