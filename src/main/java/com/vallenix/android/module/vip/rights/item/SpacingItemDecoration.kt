/*
 * Adds left spacing to items in a horizontal list: 20 dp for adapter position 0 and 10 dp for
 * every other item. This includes views whose position is NO_POSITION, because only position 0 is
 * checked.
 */
package com.vallenix.android.module.vip.rights.item

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DensityUtils

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DensityUtils.dp2px(20f)
        } else {
            outRect.left = DensityUtils.dp2px(10f)
        }
    }
}
