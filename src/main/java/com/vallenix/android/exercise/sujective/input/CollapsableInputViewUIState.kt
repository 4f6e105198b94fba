/*
 * Resizes an input panel and keeps its inner container above the soft keyboard or a voice panel,
 * animating both. Window-inset listeners on targetView animate the container's bottom padding
 * toward the keyboard inset. On each frame they change targetView's height by the opposite of that
 * padding step through adjustTargetHeight, which keeps the height between a collapsed floor and
 * the room left above minTop. The keyboard and voice listeners share lastInsetBottom and
 * heightAnimator. Installing one replaces the other, because a view holds a single insets
 * listener.
 */
package com.vallenix.android.exercise.sujective.input

import android.animation.ValueAnimator
import android.view.View
import unnamed.DensityConverter

class CollapsableInputViewUIState(
    /**
     * 展开的输入框所在的 ViewGroup
     */
    private val targetView: View,

    /**
     * 实际放置输入框的容器
     */
    private val container: View,

    /**
     * targetView 顶部在窗口中允许到达的最小位置
     */
    private val minTop: Int = DensityConverter.dpToPx(120f),
) {

    /**
     * Height of the voice panel; the voice listener also uses it to shift the container padding
     * when switching between keyboard and voice.
     */
    private val voiceHeight = DensityConverter.dpToPx(180f)
    private val collapsedHeightLimit = DensityConverter.dpToPx(150f)
    private val animationDuration = 300L

    /**
     * Last bottom inset handled; both listeners ignore a repeat of the same value.
     */
    private var lastInsetBottom = 0

    /**
     * A positive diffY grows the target and a zero diffY does nothing. Growth is capped so the top
     * cannot rise above minTop: height 600, diffY 80, windowY 380 and minTop 360 give 600 +
     * min(80, 20) = 620. Any result below collapsedHeightLimit becomes the limit: height 500 with
     * diffY -100 gives 450 when the limit is 450.
     */
    fun adjustTargetHeight(diffY: Int) {
        if (diffY == 0) return
        var newHeight = collapsedHeightLimit
        if (targetView.layoutParams.height + diffY >= collapsedHeightLimit) {
            newHeight = targetView.layoutParams.height + diffY.coerceAtMost(windowY - minTop)
        }
        if (targetView.layoutParams.height != newHeight) {
            targetView.layoutParams.height = newHeight
            targetView.requestLayout()
        }
    }

    /**
     * Top of targetView in window coordinates, read fresh on every call.
     */
    private val windowY: Int
        get() = IntArray(2).apply { targetView.getLocationInWindow(this) }[1]

    /**
     * 语音输入模式
     */
    fun showVoice(voiceView: View) {
        expandVoiceView(voiceView)
    }

    fun switchToVoice(voiceView: View) {
        // A bottom padding under 100 px counts as no keyboard, the same threshold the voice
        // listener uses. Only then does the voice panel animate open, without first growing the
        // target.
        if (container.paddingBottom < 100) {
            expandVoiceView(voiceView, true)
        }
        // The empty callback discards keyboard show and hide notifications.
        this.listenVoiceInsets(voiceView) {}
    }

    /**
     * Shared by both listeners; cancelling it before starting a new one stops two animations from
     * writing the padding at once.
     */
    private var heightAnimator: ValueAnimator? = null

    /**
     * 键盘输入模式
     */
    fun listenKeyboardInsets(initKeyboardInputHeight: Boolean) {
        // A local copy, so the minimum-height setup runs only on the first inset change after this
        // call.
        var initKeyboardInputHeight = initKeyboardInputHeight
        targetView.setOnApplyWindowInsetsListener { _, insets ->
            if (lastInsetBottom != insets.systemWindowInsetBottom) {
                lastInsetBottom = insets.systemWindowInsetBottom
            } else {
                return@setOnApplyWindowInsetsListener insets
            }
            // diff tracks the padding already applied, so each frame passes only its own step to
            // adjustTargetHeight.
            var diff = container.paddingBottom
            if (diff == insets.systemWindowInsetBottom) {
                return@setOnApplyWindowInsetsListener insets
            }
            if (initKeyboardInputHeight) {
                // Raises the height to at least the keyboard inset plus 300dp, and never lowers a
                // taller panel.
                targetView.layoutParams.height = targetView.layoutParams.height.coerceAtLeast(
                    insets.systemWindowInsetBottom + DensityConverter.dpToPx(300f)
                )
                initKeyboardInputHeight = false
            }
            heightAnimator?.cancel()
            heightAnimator = ValueAnimator.ofInt(diff, insets.systemWindowInsetBottom).also {
                it.addUpdateListener { anim ->
                    val keyboardHeight = anim.animatedValue as Int
                    container.setPadding(
                        container.paddingLeft,
                        container.paddingTop,
                        container.paddingRight,
                        keyboardHeight
                    )
                    // Example: padding animating from 0 to 900 with a frame at 300 gives a delta
                    // of 300, which shrinks the target by 300 before clamping.
                    val delta = keyboardHeight - diff
                    diff = keyboardHeight
                    adjustTargetHeight(-delta)
                }
                it.duration = animationDuration
                it.start()
            }
            insets
        }
    }

    /**
     * 语音/键盘切换
     */
    fun listenVoiceInsets(
        voiceView: View,
        keyboardPopCallback: (pop: Boolean) -> Unit
    ) {
        targetView.setOnApplyWindowInsetsListener { _, insets ->
            if (lastInsetBottom != insets.systemWindowInsetBottom) {
                lastInsetBottom = insets.systemWindowInsetBottom
            } else {
                return@setOnApplyWindowInsetsListener insets
            }
            var diff = container.paddingBottom
            if (diff != insets.systemWindowInsetBottom) {
                // Under 100 px the keyboard counts as hidden, and the voice panel takes its place.
                if (insets.systemWindowInsetBottom < 100) {
                    keyboardPopCallback(false)
                    voiceView.also {
                        it.layoutParams.height = voiceHeight
                        it.visibility = View.VISIBLE
                    }
                    // The padding drops by voiceHeight at once, for example from 900 to 360 with
                    // voiceHeight 540. The rest then animates to the inset, 360 to 0, and the
                    // target grows by that amount.
                    container.setPadding(
                        container.paddingLeft,
                        container.paddingTop,
                        container.paddingRight,
                        container.paddingBottom - voiceHeight
                    )

                    diff = container.paddingBottom
                    heightAnimator?.cancel()
                    heightAnimator = ValueAnimator.ofInt(diff, insets.systemWindowInsetBottom).also {
                        it.addUpdateListener { anim ->
                            val keyboardHeight = anim.animatedValue as Int
                            container.setPadding(
                                container.paddingLeft,
                                container.paddingTop,
                                container.paddingRight,
                                keyboardHeight
                            )
                            val delta = keyboardHeight - diff
                            diff = keyboardHeight
                            adjustTargetHeight(-delta)
                        }
                        it.duration = animationDuration
                        it.start()
                    }
                } else {
                    // Keyboard shown: the voice panel is hidden and the padding restarts at
                    // voiceHeight. The animation then runs from 540 to a 900 inset and shrinks the
                    // target by 360.
                    keyboardPopCallback(true)
                    voiceView.visibility = View.GONE
                    container.setPadding(
                        container.paddingLeft,
                        container.paddingTop,
                        container.paddingRight,
                        voiceHeight
                    )
                    diff = container.paddingBottom
                    heightAnimator?.cancel()
                    heightAnimator = ValueAnimator.ofInt(diff, insets.systemWindowInsetBottom).also {
                        it.addUpdateListener { anim ->
                            val keyboardHeight = anim.animatedValue as Int
                            container.setPadding(
                                container.paddingLeft,
                                container.paddingTop,
                                container.paddingRight,
                                keyboardHeight
                            )
                            val delta = keyboardHeight - diff
                            diff = keyboardHeight
                            adjustTargetHeight(-delta)
                        }
                        it.duration = animationDuration
                        it.start()
                    }
                }
            }
            insets
        }
    }

    /**
     * 展开语音输入面板的动画
     */
    private fun expandVoiceView(
        voiceView: View,
        justAnim: Boolean = false
    ) {
        var lastValue = 0
        // The height starts at 1 px and stays at least 1 px throughout the animation.
        voiceView.layoutParams.height = 1
        voiceView.visibility = View.VISIBLE
        if (!justAnim) {
            // Unless justAnim is set, the target first grows by the full voiceHeight. The
            // animation then takes the same amount back frame by frame as the voice panel grows,
            // so the target's net height is unchanged apart from clamping.
            adjustTargetHeight(voiceHeight)
        }
        // This animator is not stored in heightAnimator, so the listeners' cancel calls do not
        // stop it.
        val animator = ValueAnimator.ofInt(lastValue, voiceHeight).apply {
            duration = animationDuration
            this.addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                adjustTargetHeight(-(value - lastValue))
                voiceView.layoutParams.height = value.coerceAtLeast(1)
                targetView.requestLayout()
                lastValue = value
            }
        }
        animator.start()
    }
}
