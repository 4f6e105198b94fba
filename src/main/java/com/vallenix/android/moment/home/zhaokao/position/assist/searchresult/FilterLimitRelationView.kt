/*
 * Shows filter tags in a two-column grid where several can be selected at once and a selected tag
 * cannot be cleared by tapping it again. initView inflates the binding, and setTags must run after
 * it because it configures the grid, adds the items and wires the selection callback. Each
 * selection change is forwarded to the caller's Consumer as the single FilterTag that changed. The
 * list passed in is not reported back as a whole. Rows come from RelationTagViewHolder, which
 * mirrors each tag's name and isSelected onto a title view.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentAssistFilterRelationBinding
import com.vallenix.android.ui.selectable.SelectableGroup
import unnamed.Selectable
import unnamed.SelectableViewHolder
import java.util.function.Consumer
import com.blankj.utilcode.util.SizeUtils

class FilterLimitRelationView : FbLinearLayout {
    private lateinit var binding : MomentAssistFilterRelationBinding

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : super(context)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // Attaches the layout to this view, so binding is ready only after initView has run.
        binding = MomentAssistFilterRelationBinding.inflate(inflater, this, true)
    }

    fun setTags(articleTags: List<FilterTag>, onConfirmListener: Consumer<FilterTag>) {
        val builder = SelectableGroup.GroupConfig.Builder()
        builder.setSpanCount(2)
        builder.setHorizontalSpacing(SizeUtils.dp2px(15F))
        builder.setVerticalSpacing(SizeUtils.dp2px(15F))
        // Several tags may be selected at once, and tapping a selected tag does not clear it.
        builder.setSingleSelect(false)
        builder.setDeselectable(false)
        val config = builder.build()
        // The factory's SelectableViewHolder<FilterTag> is cast to the group's Selectable type.
        // This relies on every item passed in being a FilterTag.
        binding.selectableGroup.setup({ parent: ViewGroup ->
            createViewHolder(
                parent
            ) as SelectableViewHolder<Selectable>
        }, object : SelectableGroup.SelectionCallback<Selectable> {
            // No tag is ever blocked from selection.
            override fun isSelectable(value: Selectable): Boolean = true

            override fun onSelectionChanged(value: Selectable, selected: List<Selectable>) {
                // Passes only the tag that changed, not the whole selected list, and fires on
                // every change without waiting for a confirm step.
                onConfirmListener.accept(value as FilterTag)
            }
        }, config)
        // Items are supplied after setup so the group already has its factory and config when it
        // builds rows.
        binding.selectableGroup.updateItems(articleTags)
    }

    companion object {
        private fun createViewHolder(parent: ViewGroup): SelectableViewHolder<FilterTag> {
            return RelationTagViewHolder(parent, R.layout.moment_zhaokao_tag_course_item)
        }
    }

    class RelationTagViewHolder(parent: ViewGroup, layout: Int) : SelectableViewHolder<FilterTag>(parent, layout) {
        override fun bind(tag: FilterTag) {
            // The !! throws if the inflated item layout has no view with the id title.
            val title = itemView.findViewById<TextView>(R.id.title)!!
            title.text = tag.name
            // The selected look is taken straight from the tag's own flag.
            title.isSelected = tag.isSelected
        }
    }
}
