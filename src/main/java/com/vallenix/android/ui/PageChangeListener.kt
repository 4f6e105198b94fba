/*
 * Mirrors manual swipes of a ViewPager2 onto a TimerDotsIndicator. Scroll callbacks set the
 * selected dot and its transition progress without restarting the timer, and a settled page
 * selection restarts the timed cycle. Both callbacks ignore fake drags, because those come from
 * the indicator's own switch animation.
 */
package com.vallenix.android.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import unnamed.ReflectUtils

class PageChangeListener(private val pager: ViewPager2, private val lastIndex: Ref.IntRef, private val indicator: TimerDotsIndicator): ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (pager.isFakeDragging) return
        // position 是新的页面，lastIndex.element是上一个页面
        (ReflectUtils.getFieldValue(pager, "mRecyclerView") as? RecyclerView)?.let {
            if (position == lastIndex.element) {
                if (positionOffset > 0) {
                    // Example: width 1000, position 2, offset 0.3 and scroll offset 2300 (not
                    // below 2000) selects dot 3 with progress 0.3.
                    indicator.setDotSelectIndex(if (it.computeHorizontalScrollOffset() < pager.width * position) position - 1 else position + 1, false)
                    indicator.switchAnimaProcess = positionOffset
                } else {
                    indicator.setDotSelectIndex(position, false)
                    indicator.switchAnimaProcess = 1.0f
                }
            }
        }

        lastIndex.element = position
    }

    override fun onPageSelected(position: Int) {
        if (pager.isFakeDragging) return
        indicator.switchAnimaProcess = 1.0f
        indicator.setDotSelectIndex(position)
    }

}
