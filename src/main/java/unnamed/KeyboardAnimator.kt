/*
 * Drives a bottom panel's slide and its container's bottom padding with ValueAnimators, and can
 * scroll the container so a focus rectangle stays visible. The show path animates
 * keyboardContent.translationY from 0 to its measured height while blending the container's bottom
 * padding from its current value to extraPadding. The hide path first starts a scroll animation,
 * then runs translation from the height back to 0 while padding grows from 0 to height plus the
 * original bottom padding. All animators share one duration and run at the same time. Each frame
 * writes view properties directly, so keyboardContent must already be measured.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

class KeyboardAnimator {

    /**
     * Duration in milliseconds, shared by the show, hide and scroll animators.
     */
    private val animationDuration = 250L

    /**
     * onAnimatorEnd is invoked through KeyboardAnimatorEndListener when this animator ends.
     */
    fun animateKeyboardShow(container: ViewGroup, keyboardContent: View, extraPadding: Int, onAnimatorEnd: () -> Unit) {
        val startPadding = container.paddingBottom
        val endPadding = extraPadding

        // This is zero for an unmeasured view; translation then stays at 0 while padding still
        // animates.
        val endTranslationY = keyboardContent.measuredHeight

        val animator = ValueAnimator.ofInt(0, endTranslationY)
        animator.addUpdateListener { animation -> updateShowFrame(keyboardContent, container, endPadding, startPadding, animation) }
        animator.addListener(KeyboardAnimatorEndListener(onAnimatorEnd))
        animator.duration = animationDuration
        animator.start()
    }

    /**
     * The visible area is taken in scrolled coordinates, with the bottom raised by keyboard height
     * plus current bottom padding. Example: scrollY 100, height 800, paddingTop 0, keyboard 300,
     * paddingBottom 20 gives top 100 and bottom 100+800-320=580.
     */
    fun animateKeyboardHide(container: ViewGroup, focusRect: Rect, keyboardContent: View) {
        val keyboardHeight = keyboardContent.measuredHeight
        val extraPadding = keyboardHeight + container.paddingBottom


        val displayedRect = Rect(
                container.scrollX + container.paddingLeft,
                container.scrollY + container.paddingTop,
                container.scrollX + container.width - container.paddingRight,
                container.scrollY + container.height - extraPadding)

        // The scroll animator starts before the hide animator, and both then run side by side.
        animateScrollToFocus(focusRect, displayedRect, container)


        val animator = ValueAnimator.ofInt(keyboardHeight, 0)
        animator.addUpdateListener { animation -> updateHideFrame(keyboardContent, container, extraPadding, animation) }
        animator.duration = animationDuration
        animator.start()
    }

    /**
     * Picks a target scrollY from the focus and visible rects, then animates to it. Example:
     * visible 100..580 (height 480), focus 600..650 takes the third branch, so scrollTo = 650-480
     * = 170.
     */
    fun animateScrollToFocus(focusRect: Rect, displayedRect: Rect, container: ViewGroup) {
        val scrollPosition = container.scrollY
        var scrollTo: Int

        // The second branch compares against raw scrollY, which does not include paddingTop,
        // unlike displayedRect.top.
        if (focusRect.top < displayedRect.top && focusRect.bottom > displayedRect.bottom) {
            // Focused part overflows the visible area on both sides.
            scrollTo = scrollPosition
        } else if (focusRect.top < container.scrollY) {
            // Focused part starts above the current scroll position.
            scrollTo = focusRect.top
        } else if (focusRect.bottom > displayedRect.bottom) {
            // Focused part is below visible area.
            scrollTo = focusRect.bottom - displayedRect.height()
        } else {
            // Default.
            scrollTo = scrollPosition
        }

        // An animator still runs when start equals end, re-setting the same scroll on each frame.
        val startScroll = container.scrollY
        val endScroll = scrollTo
        val scrollAnimator = ValueAnimator.ofInt(startScroll, endScroll)
        scrollAnimator.addUpdateListener { animation -> updateScrollFrame(container, animation) }
        scrollAnimator.duration = animationDuration
        scrollAnimator.start()
    }

    private fun updateShowFrame(keyboardContent: View, container: ViewGroup, endPadding: Int, startPadding: Int, animation: ValueAnimator) {
        // Set on every frame so the panel is visible from the first frame.
        keyboardContent.visibility = View.VISIBLE

        keyboardContent.translationY = (animation.animatedValue as Int).toFloat()

        // Linear blend: fraction 0 gives startPadding and 1 gives endPadding. Example: start 0,
        // end 300, fraction 0.5 gives 300 + (-300*0.5) = 150.
        val animatedPadding = endPadding + ((startPadding - endPadding) * (1 - animation.animatedFraction)).toInt()

        container.setPadding(
                container.paddingLeft,
                container.paddingTop,
                container.paddingRight,
                animatedPadding)
    }

    private fun updateHideFrame(keyboardContent: View, container: ViewGroup, extraPadding: Int, animation: ValueAnimator) {
        keyboardContent.visibility = View.VISIBLE

        keyboardContent.translationY = (animation.animatedValue as Int).toFloat()

        // Example: extraPadding 320 at fraction 0.25 gives 80, truncated by toInt below.
        val animatedPadding = extraPadding * animation.animatedFraction

        container.setPadding(
                container.paddingLeft,
                container.paddingTop,
                container.paddingRight,
                animatedPadding.toInt())
    }


    /**
     * Only the vertical scroll changes; scrollX is kept.
     */
    private fun updateScrollFrame(container: ViewGroup, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        container.scrollTo(container.scrollX, value)
    }


}
