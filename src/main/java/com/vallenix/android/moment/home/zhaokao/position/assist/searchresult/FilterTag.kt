package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import com.vallenix.android.common.data.BaseData
import unnamed.Selectable

/**
 * One choice of the result page's filters: a limit that may be lifted (type 0 major, 1 education,
 * 2 household registration) or an order of the list (its type is the sort type).
 */
class FilterTag : BaseData(), Selectable {
    var name: String? = null
    var type: Int = 0
    private var selected: Boolean = false

    /** What the request's unLimitBlackList carries for this limit. */
    val limitThreeValue: String
        get() = type.toString()

    override fun isSelected(): Boolean = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    override fun isExclusive(): Boolean = false

    override fun equals(selectable: Selectable?): Boolean = this === selectable
}
