/*
 * Keeps the panel's buttons in a container LinearLayout, ordered by type from highest to lowest,
 * and restyles them for day or night mode. addButton replaces any button of the same type,
 * re-sorts the list and rebuilds the container. onOrientationChanged derives isNightMode from the
 * mode, then sets each button's visibility and right margin from its day or night settings. A
 * newly added button keeps its view's current visibility and margin until the next
 * onOrientationChanged call.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

abstract class FunctionPanel : ChatTabLifecycle {

    var isNightMode = false
        private set

    /**
     * At most one entry per type, because addButton drops same-type entries before adding.
     */
    private val functions = mutableListOf<ButtonConfig>()

    /**
     * 获取功能容器
     */
    abstract fun getContainer(): LinearLayout

    override fun onOrientationChanged(mode: Int) {
        isNightMode = ScreenUtils.isNightMode(mode)
        functions.forEach {
            if (isNightMode) {
                it.view.visibility = if (it.isNightVisible) View.VISIBLE else View.GONE
            } else {
                it.view.visibility = if (it.isDayVisible) View.VISIBLE else View.GONE
            }

            // Throws ClassCastException if a button view's layout params are not
            // LinearLayout.LayoutParams.
            val lp = it.view.layoutParams as LinearLayout.LayoutParams
            lp.rightMargin = if (isNightMode) it.nightRightMargin else it.dayRightMargin

            // 类型为 101 的图标随模式切换样式
            if (it.type == 101 && it.view is ImageView) {
                FunctionIconHelper.updateIcon(it.view, isNightMode)
            }
        }

    }

    /**
     * 添加功能区域，替换同类型的已有功能
     * @param newFunc 功能区域配置
     */
    fun addButton(newFunc: ButtonConfig) {
        // Removes every entry with the new button's type, so re-adding a type replaces it rather
        // than duplicating it.
        val iterator = functions.iterator()
        while (iterator.hasNext()) {
            val function = iterator.next()
            if (function.type == newFunc.type) {
                // 移除功能
                getContainer().removeView(function.view)
                iterator.remove()
            }
        }

        functions.add(newFunc)
        // For example, types 3, 101 and 7 sort to 101, 7, 3. The container is then emptied and
        // refilled, so view order matches list order.
        functions.sortWith(Comparator(::compareByPriorityDesc))
        getContainer().removeAllViews()
        functions.forEach {
            getContainer().addView(it.view)
        }
    }


    private fun compareByPriorityDesc(o1: ButtonConfig, o2: ButtonConfig): Int {
        // Positive when o2 has the larger type, which puts higher types first.
        return o2.type - o1.type
    }

    /**
     * Returns the first view whose type matches, or null when none does.
     */
    fun getButton(type: Int): View? {
        functions.forEach {
            if (it.type == type) {
                return it.view
            }
        }
        return null
    }
}
