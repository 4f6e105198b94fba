/*
 * Wraps a ViewPager2 so it can sit inside another scrolling parent without the two fighting over
 * swipes. After inflation it finds the pager among its direct children. On each intercepted touch
 * it compares horizontal and vertical travel since the down event and tells its parent whether it
 * may take the gesture. Vertical drags, and horizontal drags that still have a page to move to,
 * keep the gesture here. A horizontal drag past the first or last page releases it to the parent.
 */
package com.vallenix.android.moment.home.examexperience

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class InnerViewPager2Container : LinearLayout {
    private var viewPager: ViewPager2? = null

    private var downX = 0
    private var downY = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Only direct children are searched, and only the first ViewPager2 is used. Without one,
     * inflation fails with an exception.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val viewChildCount = childCount
        for (i in 0 until viewChildCount) {
            val view = getChildAt(i)
            if (view is ViewPager2) {
                viewPager = view
                break
            }
        }
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val isNotValidIfUserInputEnabled = viewPager!!.isUserInputEnabled.not()
        val isNotValidAdapterExist = if (viewPager?.adapter != null) viewPager?.adapter!!.itemCount > 1 else false
        // Steering is skipped when user input is off, the adapter is missing, or it has one page
        // or fewer. A two-page adapter passes, while a one-page adapter falls back to default
        // handling.
        val isNotValid = isNotValidIfUserInputEnabled or isNotValidAdapterExist.not()

        if (isNotValid) {
            return super.onInterceptTouchEvent(event)
        }

        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                // Each gesture starts with the parent allowed to intercept, which clears any
                // disallow left from an earlier gesture.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // 判断是否和父布局一起滚动, 以便 onInterceptTouchEvent 方法能够拦截事件
                val moveX = event.x.toInt()
                val moveY = event.y.toInt()

                val differX = abs(moveX - downX)
                val differY = abs(moveY - downY)
                // When travel is equal on both axes, neither branch runs and the parent's
                // permission is left as it was.
                if (differX > differY) {
                    val current = viewPager?.currentItem
                    // This is the last index, not the page count: five pages give 4.
                    val itemCount =viewPager?.adapter!!.itemCount - 1
                    /**
                     * 第一个页面且手指向右滑时，或最后一个页面且手指向左滑时，允许父布局拦截事件
                     */
                    if (current == 0 && moveX - downX > 0 || current == itemCount && moveX - downX < 0) {
                        // 允许父布局拦截
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 禁止父布局拦截
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else if (differY > differX) {
                    // Mostly vertical travel also keeps the parent from intercepting.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture hands control back to the parent.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> Unit
        }
        // This always returns the default result, so the container only steers its parent and adds
        // no interception of its own.
        return super.onInterceptTouchEvent(event)
    }
}
