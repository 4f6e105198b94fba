/*
 * Shows filter tags in a three-column grid where only one tag can be selected and tapping it again
 * clears it. setTags configures the grid and fills it with the given tags. It also wires the
 * confirm button to the caller's Runnable. No selection callback is registered, so individual taps
 * are not reported and the caller is only told when confirm is pressed. Rows come from
 * ThreeTagViewHolder, which mirrors each tag's name and isSelected onto a title view.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentAssistFilterLimitThreeBinding
import com.vallenix.android.ui.selectable.SelectableGroup
import unnamed.Selectable
import unnamed.SelectableViewHolder
import com.blankj.utilcode.util.SizeUtils

class FilterLimitThreeView : FbLinearLayout {

    private lateinit var binding: MomentAssistFilterLimitThreeBinding

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : super(context)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // setTags uses this binding, so it must be called only after initView.
        binding = MomentAssistFilterLimitThreeBinding.inflate(inflater, this, true)
    }

    fun setTags(articleTags: List<FilterTag>, runnable: Runnable?) {
        val builder = SelectableGroup.GroupConfig.Builder()
        builder.setSpanCount(3)
        builder.setHorizontalSpacing(SizeUtils.dp2px(15F))
        builder.setVerticalSpacing(SizeUtils.dp2px(15F))
        // Selecting a tag replaces any earlier choice, and tapping the selected tag clears it.
        builder.setSingleSelect(true)
        builder.setDeselectable(true)
        val config = builder.build()
        // The null callback means selection changes are not forwarded anywhere.
        binding.selectableGroup.setup({ parent: ViewGroup -> createViewHolder(parent) as SelectableViewHolder<Selectable> }, null, config)
        binding.selectableGroup.updateItems(articleTags)
        // Calling setTags again replaces the previous click listener. A null runnable makes
        // confirm do nothing.
        binding.confirm.setOnClickListener { view ->
            runnable?.run()
        }
    }

    companion object {
        private fun createViewHolder(parent: ViewGroup): SelectableViewHolder<FilterTag> {
            return ThreeTagViewHolder(parent, R.layout.moment_zhaokao_tag_course_item)
        }
    }

    class ThreeTagViewHolder(parent: ViewGroup, layout: Int) : SelectableViewHolder<FilterTag>(parent, layout) {
        override fun bind(tag: FilterTag) {
            // The !! throws if the item layout has no view with the id title.
            val title = itemView.findViewById<TextView>(R.id.title)!!
            title.text = tag.name
            title.isSelected = tag.isSelected
        }
    }
}
