/*
 * Lets the pager's superclass handle each touch event first, then hands the same event to a
 * NestedTouchHelper bound to this view. Whatever the helper does, the returned value is always the
 * superclass's own result.
 */
package com.vallenix.android.question.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.vallenix.android.common.ui.FbViewPager
import unnamed.NestedTouchHelper

/**
 * The ViewPager that can work with nested scrolling view (like ScrollView).
 */
class NestedViewPager : FbViewPager {

    private val touchHelper = NestedTouchHelper(this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val result = super.onInterceptTouchEvent(ev)
        // Null events skip the helper but are still passed to the superclass.
        ev?.let {
            touchHelper.intercept(it)
        }
        return result
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val result = super.onTouchEvent(ev)
        ev?.let {
            touchHelper.touch(it)
        }
        return result
    }
}
