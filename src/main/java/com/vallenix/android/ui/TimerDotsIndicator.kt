/*
 * Draws a row of rounded dots that tracks a paged view and advances it on a timer. Selecting a dot
 * starts stayAnimator, which waits dotTouchWaitTime and then fills the selected dot over
 * dotStayTime. When the fill ends, the next dot is selected and switchAnimator morphs the old dot
 * narrow and the new one wide, then the stay phase repeats. Both animators drive progress
 * properties whose setters invalidate, so onDraw redraws from currentIndex and both progress
 * values. attachViewPager turns switch progress into fake drags and registers PageChangeListener
 * for manual swipes.
 */
package com.vallenix.android.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.app.ui.R
import kotlin.jvm.internal.Ref
import kotlin.math.min
import unnamed.DensityUtils
import unnamed.ViewUtils

class TimerDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Total dot count; it must be nonzero before any selection or switch, because indices are
     * wrapped with % dotNum.
     */
    var dotNum = 0
    // 最多显示的圆点数
    var displayMaxNum = 7
    // 圆点颜色
    var dotColor = 0
    // 选中点的颜色
    var dotSelectColor = 0
    // 小点宽度
    var dotWidth = 0
    // 小点高度
    var dotHeight = 0
    // 选中点的宽度
    var dotSelectWidth = 0
    // 点之间的间距
    var gapWidth = 0
    // 小点的圆角
    var dotRadius = 0
    // 切换时间
    var dotSwitchTime = 300
    // 滞留时间
    var dotStayTime = 3000
    // 重新等待时间
    var dotTouchWaitTime = 500

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var dotSwitchListener: SwitchListener? = null

    private var currentIndex = 0
    /**
     * Fraction 0 to 1 of the stay time elapsed, drawn as the fill over the selected dot.
     */
    private var animaProcess = 0f
        set(value) {
            field = value
            invalidate()
        }
    private val stayAnimator: ObjectAnimator
    /**
     * Fraction 0 to 1 of the width morph between the previous and the selected dot; 1 means
     * settled, and PageChangeListener also writes it from swipe offsets.
     */
    var switchAnimaProcess = 1.0f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * The stay listener refers to this before init assigns it, which works because that listener
     * only runs after construction.
     */
    private lateinit var switchAnimator: ObjectAnimator
    /**
     * Pixels already fake-dragged during the current switch, so each frame drags only the
     * difference.
     */
    var lastScroll = 0f

    init {
        stayAnimator = ObjectAnimator.ofFloat(this, "animaProcess", 0f, 1f).also {
            it.duration = dotStayTime.toLong()
            it.startDelay = dotTouchWaitTime.toLong()
            it.interpolator = LinearInterpolator()
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // A finished stay advances one dot without restarting the stay timer, and the
                // switch end restarts it, which forms the loop.
                override fun onAnimationEnd(animation: Animator) {
                    animaProcess = 0f
                    setDotSelectIndex(currentIndex + 1, false)
                    switchAnimator.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                    animaProcess = 0f
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        switchAnimator = ObjectAnimator.ofFloat(this, "switchAnimaProcess", 0f, 1f).also {
            it.duration = dotSwitchTime.toLong()
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    dotSwitchListener?.onAnimationStart(currentIndex)
                }

                override fun onAnimationEnd(animation: Animator) {
                    currentIndex = currentIndex % dotNum
                    stayAnimator.start()
                    dotSwitchListener?.onAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled switch snaps to the settled widths.
                    switchAnimaProcess = 1.0f
                    dotSwitchListener?.onAnimationCancel()
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            it.addUpdateListener {animation ->
                val process = animation.animatedValue as Float
                dotSwitchListener?.onAnimationProgress(process, currentIndex)
            }
        }

        dotColor = resources.getColor(R.color.colorPrimary)
        dotSelectColor = resources.getColor(R.color.fb_dark)
        dotWidth = DensityUtils.dp2px(4f)
        dotSelectWidth = DensityUtils.dp2px(24f)
        dotHeight = DensityUtils.dp2px(3f)
        dotRadius = DensityUtils.dp2px(1f)
        gapWidth = DensityUtils.dp2px(4f)
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.TimerDotsIndicator).let { ta ->
                displayMaxNum = ta.getInt(R.styleable.TimerDotsIndicator_maxDot, displayMaxNum)
                dotColor = ta.getColor(R.styleable.TimerDotsIndicator_dotColor, dotColor)
                dotSelectColor = ta.getColor(R.styleable.TimerDotsIndicator_dotSelectColor, dotSelectColor)
                dotWidth = ta.getDimensionPixelSize(R.styleable.TimerDotsIndicator_dotWidth, dotWidth)
                dotSelectWidth = ta.getDimensionPixelSize(R.styleable.TimerDotsIndicator_dotSelectWidth, dotSelectWidth)
                gapWidth = ta.getDimensionPixelSize(R.styleable.TimerDotsIndicator_dotGapWidth, gapWidth)
                dotRadius = ta.getDimensionPixelSize(R.styleable.TimerDotsIndicator_dotRadius, dotRadius)
                dotSwitchTime = ta.getInt(R.styleable.TimerDotsIndicator_dotSwitchTime, dotSwitchTime)
                dotStayTime = ta.getInt(R.styleable.TimerDotsIndicator_dotStatTime, dotStayTime)
                dotTouchWaitTime = ta.getInt(R.styleable.TimerDotsIndicator_dotTouchWaitTime, dotTouchWaitTime)

                ta.recycle()
            }
        }
        // The animators were built before the attributes were read, so their timings are updated
        // here.
        stayAnimator.duration = dotStayTime.toLong()
        stayAnimator.startDelay = dotTouchWaitTime.toLong()
        switchAnimator.duration = dotSwitchTime.toLong()
    }

    fun attachViewPager(viewPager: ViewPager2) {
        dotSwitchListener = object : SwitchListener{
            override fun onAnimationStart(index: Int) {
                lastScroll = 0f
                // The drag spans one switch animation and is ended by its end or cancel callback;
                // PageChangeListener skips the scrolling it causes.
                viewPager.beginFakeDrag()
            }

            override fun onAnimationEnd() {
                viewPager.endFakeDrag()
            }

            override fun onAnimationCancel() {
                viewPager.endFakeDrag()
            }

            override fun onAnimationProgress(progress: Float, index: Int) {
                // Stops the cycle once the hosting activity is destroyed.
                if (ViewUtils.getActivity(viewPager).isDestroyed) {
                    cancelAnimators()
                    return
                }
                // Example: width 1080, progress 0.25 then 0.5 gives currentScroll 270 then 540, so
                // two drags of -270 each.
                val currentScroll = progress * viewPager.width
                val dump = -(currentScroll - lastScroll)
                viewPager.fakeDragBy(dump)
                lastScroll = currentScroll
            }
        }
        val lastIndex = Ref.IntRef()
        viewPager.registerOnPageChangeCallback(PageChangeListener(viewPager, lastIndex, this))
    }

    interface SwitchListener{
        fun onAnimationStart(index: Int)
        fun onAnimationEnd()
        fun onAnimationCancel()
        fun onAnimationProgress(progress: Float, index: Int)
    }

    /**
     * Running animators fire their cancel listeners, which reset both progress values and end any
     * fake drag.
     */
    fun cancelAnimators() {
        stayAnimator.cancel()
        switchAnimator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        var startLeft = paddingLeft
        // 要绘制的点
        val drawDotNum = min(dotNum, displayMaxNum)
        // Zero or negative counts draw nothing; a single dot is one selected-color bar with no
        // animation.
        when(drawDotNum) {
            in Int.MIN_VALUE..0 -> return
            // 只有一个点时
            1 -> {
                paint.color = dotSelectColor
                canvas.drawRoundRect(startLeft.toFloat(), paddingTop.toFloat(), (startLeft + dotSelectWidth).toFloat(), (height - paddingBottom).toFloat(), dotRadius.toFloat(), dotRadius.toFloat(), paint)
            }
            // 不只一个点时开始绘制
            else -> {
                // 动画状态，倒退 顺序 结束
                val animaState = when {
                    animaProcess < 1.0f -> -1
                    animaProcess == 1.0f -> 0
                    else -> 1
                }
                // 开始显示的点的位置，初始0
                val startDotIndex = if (currentIndex < displayMaxNum) 0 else currentIndex - displayMaxNum + 1
                // 要绘制的点
                // 如果总点数比要绘制的点数小，则使用总数，如果比要绘制的点数多，则使用最大绘制点数
                val drawNum = min(dotNum, displayMaxNum)
                // 如果有移动效果，需要有个偏移量
                if (dotNum > displayMaxNum) {
                    // The row shifts right by one dot slot: it grows from 0 to one slot while
                    // index 0 is selected, and shrinks from two slots to one once the window
                    // starts later. Example: 8 px slot, progress 0.5, late window gives 12 px.
                    val startOffset = when {
                        currentIndex == 0 -> ((dotWidth + gapWidth) * switchAnimaProcess).toInt()
                        currentIndex < displayMaxNum -> dotWidth + gapWidth
                        else -> ((dotWidth + gapWidth) * (2 - switchAnimaProcess)).toInt()
                    }
                    startLeft += startOffset
                }

                // Example: dotNum 10, displayMaxNum 7, currentIndex 8 gives startDotIndex 2 and
                // draws dots 2 to 8.
                for (dotIndex in startDotIndex until startDotIndex + drawNum) {
                    paint.color = dotColor
                    // 如果当前点是上一个选中的点，则从大变成小
                    // 如果当前点等于currentIndex，则是从小变成大
                    val dotWidth = when(dotIndex) {
                        (currentIndex - 1 + dotNum) % dotNum -> (this.dotWidth + (dotSelectWidth - this.dotWidth) * (1 - switchAnimaProcess)).toInt()
                        // The previous dot, which wraps from 0 to dotNum - 1, shrinks as the
                        // current one grows. Example: dotWidth 4, dotSelectWidth 24, progress 0.25
                        // gives 19 px previous and 9 px current.
                        currentIndex -> (this.dotWidth + (dotSelectWidth - this.dotWidth) * switchAnimaProcess).toInt()
                        // 默认原样
                        else -> this.dotWidth
                    }
                    // 计算小点的begin和end位置
                    val startX = startLeft
                    val endX = startLeft + dotWidth
                    // 绘制点背景
                    canvas.drawRoundRect(startX.toFloat(), paddingTop.toFloat(), endX.toFloat(), (height - paddingBottom).toFloat(), dotRadius.toFloat(), dotRadius.toFloat(), paint)
                    // 绘制实际进度
                    if (dotIndex == this.currentIndex) {
                        paint.color = dotSelectColor
                        // The fill spans a fraction of dotSelectWidth, not of the dot's animated
                        // width.
                        canvas.drawRoundRect(startX.toFloat(), paddingTop.toFloat(), startX + dotSelectWidth * animaProcess, (height - paddingBottom).toFloat(), dotRadius.toFloat(), dotRadius.toFloat(), paint)
                    }
                    // 间隙
                    startLeft = endX + gapWidth
                }
            }
        }
    }

    /**
     * Sizes for narrow dots, one wide dot and their gaps; above displayMaxNum it reserves
     * displayMaxNum + 1 narrow dots and gaps. Example: 7 max, 4 px dots, 24 px wide, 4 px gaps
     * give 32 + 24 + 32 = 88 px plus padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val layoutWidth: Int
        val gapWidth: Int
        if (dotNum > displayMaxNum) {
            layoutWidth = (displayMaxNum + 1) * dotWidth + dotSelectWidth
            gapWidth = (displayMaxNum + 1) * this.gapWidth
        } else {
            layoutWidth = if (dotNum > 0) (dotNum - 1) * dotWidth + dotSelectWidth else 0
            gapWidth = if (dotNum > 1) (dotNum - 1) * this.gapWidth else 0
        }
        val width = layoutWidth + gapWidth + paddingStart + paddingEnd
        val height = dotHeight + paddingTop + paddingBottom

        val measuredWidth = resolveSize(width, widthMeasureSpec)
        val measuredHeight = resolveSize(height, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Only autoAnime restarts the stay timer. The index wraps both ways: with dotNum 5, -1 becomes
     * 4 and 5 becomes 0.
     */
    fun setDotSelectIndex(select: Int, autoAnime: Boolean = true) {
        stayAnimator.cancel()
        switchAnimator.cancel()
        if (autoAnime) {
            stayAnimator.start()
        }
        currentIndex = (select + dotNum) % dotNum
    }
}
