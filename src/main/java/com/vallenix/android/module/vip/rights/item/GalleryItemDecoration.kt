/*
 * Adds left spacing to items of a horizontal RecyclerView gallery: 20dp before the first item and
 * 10dp before each later one.
 */
package com.vallenix.android.module.vip.rights.item

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DensityConverter

class GalleryItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val childPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position (NO_POSITION, -1) takes the 10dp branch.
        if (childPosition == 0) {
            outRect.left = DensityConverter.dpToPx(20f)
        } else {
            outRect.left = DensityConverter.dpToPx(10f)
        }
    }
}
