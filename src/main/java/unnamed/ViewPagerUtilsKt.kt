/*
 * Extension helpers for ViewPager2 and its inner RecyclerView. findCurrentItemView searches the
 * pager's views depth-first for the first RecyclerView and returns its attached child at
 * currentItem. setPagerTouchSlop scales that RecyclerView's touch slop through reflection.
 * animateFakeDrag moves the pager by fake-drag steps driven by a ValueAnimator.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun RecyclerView.clearItemDecorations(){
  // Index 0 is always removed because the remaining decorations shift down after each removal.
  while (itemDecorationCount > 0) {
    removeItemDecorationAt(0)
  }
}

fun ViewPager2.findCurrentItemView(): View? {
  return findRecyclerView(this)?.findChildAtPosition(currentItem)
}

fun findRecyclerView(container: ViewGroup): RecyclerView? {
  for (i in 0 until container.childCount) {
    val child = container.getChildAt(i)
    if (child is RecyclerView) {
      return child
    }
    if (child is ViewGroup) {
      findRecyclerView(child)?.let {
        return it
      }
    }
  }
  return null
}

fun RecyclerView.findChildAtPosition(position: Int): View? {
  for (i in 0 until childCount) {
    val child = getChildAt(i)
    if (position == getChildAdapterPosition(child)) {
      return child
    }
  }
  return null
}

/**
 * 设置里面RecyclerView的Touch slop
 */
fun ViewPager2.setPagerTouchSlop(scale: Float = 2.0f) {
  // Any reflection failure is swallowed, and the slop stays unchanged.
  runCatching {
    val pager2CLass = ViewPager2::class.java
    val recyclerViewField = pager2CLass.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView
    val recyclerViewClass = RecyclerView::class.java
    val touchSlopField = recyclerViewClass.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    // With scale 2.0 and a paging slop of 16 px, the new slop is 32 px.
    touchSlopField[recyclerView] = (scale * ViewConfiguration.get(context).scaledPagingTouchSlop).toInt()
  }
}

/**
 * 模拟拖动
 */
fun ViewPager2.animateFakeDrag(isImmersive:Boolean, animTime: Long) {
    ValueAnimator
        .ofInt(
            0, width - if (isImmersive) paddingLeft else paddingRight
        ).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endFakeDrag()
                }
                override fun onAnimationCancel(animation: Animator) {
                    endFakeDrag()
                }
            })
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                var previousValue = 0
                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    val currentValue: Int = valueAnimator.animatedValue as Int
                    // Each frame drags only the change since the previous frame, negated in
                    // immersive mode.
                    val previousValue: Int = previousValue
                    this.previousValue = currentValue
                    fakeDragBy((currentValue - previousValue) * if (isImmersive) -1f else 1f)
                }
            })
            duration = animTime
            // The drag begins before start so the first update has an active drag to move.
            beginFakeDrag()
            start()
        }
}

/**
 * 向前拖动
 */
fun ViewPager2.animateFakeDragForward(animTime: Long = 200) {
    animateFakeDrag(true, animTime)
}
