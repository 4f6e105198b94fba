/*
 * Shows the results of a position-assist search as a scrolling list. The routed request object is
 * handed to a view model, and the adapter helper binds that view model to the list. The
 * restriction-tag dialog, the sort dialog and the search box each write into that same request
 * object and then call refresh, so the next load uses the new criteria. A marker item in the data
 * is drawn as a header row and every other item as a position card. A declaration dialog appears
 * on entry until the user confirms it once.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.data.BaseData
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentAssistResultActivityBinding
import com.vallenix.android.moment.databinding.MomentAssistResultPositionHeaderBinding
import com.vallenix.android.moment.databinding.MomentAssistResultPositionItemBinding
import com.vallenix.android.moment.home.zhaokao.data.Position
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest
import com.vallenix.android.moment.home.zhaokao.position.PositionItemViewHolder
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BaseDialog
import unnamed.BindingViewHolder
import unnamed.ConfirmDialog
import unnamed.DensityUtils
import unnamed.RemoteConfig
import unnamed.MultiTypeAdapter
import unnamed.RecyclerAdapterHelper
import unnamed.RelationDialog
import unnamed.Router
import unnamed.TagFilterDialog
import unnamed.CharSequenceUtils

@Route("/moment/position/assist/result")
class PositionAssistResultActivity : BaseActivity() {
    @RequestParam
    lateinit var positionAssistRequest: PositionAssistRequest

    @ViewBinding
    lateinit var binding: MomentAssistResultActivityBinding

    /**
     * Current sort choice, starting at 0. It is passed to RelationDialog to preselect an option
     * and copied into the request whenever the user picks a new one.
     */
    private var sortType = 0
    /**
     * Stays null until the tag dialog first returns. After that it holds the tags with their
     * selection state, so reopening the dialog shows the earlier choices.
     */
    private var filterTags: MutableList<FilterTag>? = null

    private val adapter =
        RecyclerAdapterHelper<BaseData, Int, RecyclerView.ViewHolder>()

    private fun showDeclarationDialog() {
        val keyAgree = "key_result_agree"
        // The dialog shows while the stored flag is false. The default is false, so it appears on
        // a first visit. Only AgreeDialogCallback.onPositiveClick sets the flag, so any other way
        // of closing the dialog leaves it to show again next time.
        if (!RemoteConfig.getBoolean("sp_moment_zhakao_assist_result", keyAgree, false)) {
            val listener = AgreeDialogCallback()
            ConfirmDialog(
                this,
                dialogManager,
                "声明",
                getString(R.string.moment_assist_result_tip),
                "知道了",
                "不再提醒",
                0,
                0,
                17,
                17,
                false,
                listener
            ).show()
        }
    }

    private fun showTagFilterDialog(viewModel: AssistResultViewModel) {
        // The three default tags, with types 0, 1 and 2, are built only when no earlier selection
        // was saved.
        val tags = filterTags?: mutableListOf(
            FilterTag().apply {
                name = "限制专业"
                type = 0
            },
            FilterTag().apply {
                name = "限制学历"
                type = 1
            },
            FilterTag().apply {
                name = "限制户籍"
                type = 2
            }
        )
        val manager = getDialogManager()
        val listener = object : BaseDialog.DialogListener {

            // Clears the selected state that the click listener toggled on before opening the
            // dialog.
            override fun onDismiss() {
                binding.limitThree.isSelected = false
            }

        }
        TagFilterDialog(
            this,
            manager,
            listener,
            R.style.ZhaokaoFilterDialog,
            tags,
            binding.limitThree
        ) {
            // Saves the returned tags and joins the limitThreeValue of each selected tag with
            // commas. For example, two selected tags with values x and y give "x,y". The joined
            // string goes into the request before the list is refreshed.
            filterTags = it
            val list = mutableListOf<String>()
            for (s in it) {
                if (s.isSelected) {
                    list.add(s.limitThreeValue)
                }
            }
            positionAssistRequest.unLimitBlackList = CharSequenceUtils.join(list, ",")
            viewModel.refresh()
        }.show()
    }

    private fun showRelationDialog(viewModel: AssistResultViewModel) {
        val manager = getDialogManager()
        val dialogListener = object : BaseDialog.DialogListener {
            override fun onDismiss() {
                binding.relation.isSelected = false
            }
        }
        RelationDialog(
            this,
            manager,
            dialogListener,
            R.style.ZhaokaoFilterDialog,
            sortType,
            binding.relation
        ) {
            // Keeps the field and the request in step, so the next dialog preselects the option
            // just chosen.
            sortType = it.type
            positionAssistRequest.sortType = sortType
            viewModel.refresh()
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel: AssistResultViewModel = AssistResultViewModel()
        // Must be set before adapter.bind so the first load already uses the routed request. The
        // activity mutates this same object later.
        viewModel.request = positionAssistRequest
        // The lambda acts as the adapter's config and forwards its flag to loadNextPage for
        // paging.
        val resultAdapter = PositionAssistResultActivity.ResultAdapter { toLoadNextPage: Boolean ->
            viewModel.loadNextPage(
                toLoadNextPage
            )
        }
        adapter.setRootView(binding.root)
        adapter.bind(this, viewModel, resultAdapter)
        // Each new total rewrites the count label. For example, 25 shows as 共25个职位.
        viewModel.total.observe(this) { total ->
            binding.positionNum.text = String.format("共%d个职位", total)
        }
        binding.limitThree.setOnClickListener {
            // Highlights the button while its dialog is open. The dialog's onDismiss resets it.
            binding.limitThree.isSelected = !binding.limitThree.isSelected
            showTagFilterDialog(viewModel)
        }

        binding.relation.setOnClickListener {
            binding.relation.isSelected = !binding.relation.isSelected
            showRelationDialog(viewModel)
        }

        binding.searchBarContent.addTextChangedListener(object : TextWatcher {
            // Every edit, including each typed character, stores the text as the fuzzy match and
            // reloads the list.
            override fun afterTextChanged(s: Editable) {
                // 搜索
                positionAssistRequest.fuzzyMatchText = s.toString()
                viewModel.refresh()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Each item gets a 12dp bottom gap, and the list gets 30dp of padding below its last row.
        binding.loadListView.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.loadListView.recyclerView.setPadding(
            0, 0, 0,
            DensityUtils.dp2px(30f)
        )
        // Runs last, after the list and listeners are set up.
        showDeclarationDialog()
    }

    class ResultAdapter(loadNextPageCallback: MultiTypeAdapter.AdapterConfig) :
        MultiTypeAdapter<BaseData, RecyclerView.ViewHolder>(loadNextPageCallback) {
        /**
         * Positions at or past the data count, such as paging rows, keep the base type. A data
         * item that is the same instance as sharedData gets type 100.
         */
        override fun getItemViewType(position: Int): Int {
            if (position >= getDataCount()) {
                return super.getItemViewType(position)
            }
            val data = getItem(position)
            // the marker item is rendered as the header row
            return if (data === AssistResultViewModel.sharedData) {
                100
            } else super.getItemViewType(position)
        }

        /**
         * Only position cards bind data. The header has nothing to fill. The cast relies on every
         * non-header item being a PositionBasicInfo.
         */
        override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PositionViewHolder) {
                val data = getItem(position) as Position.PositionBasicInfo
                holder.bindPosition(data)
            }
        }

        /**
         * Type 100 maps to the header. Every other type, including base types, gets a position
         * card.
         */
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 100) {
                HeaderViewHolder(parent)
            } else PositionViewHolder(parent)
        }
    }

    class PositionViewHolder(parent: ViewGroup) : BindingViewHolder<MomentAssistResultPositionItemBinding>(
        parent,
        MomentAssistResultPositionItemBinding::class.java
    ) {

        fun bindPosition(positionInfo: Position.PositionBasicInfo) {
            binding.title.setText(positionInfo.positionName)
            // A match degree of 85 is shown as 85%.
            binding.matchContainer.matchDegreeView.text = "${positionInfo.matchDegree}%"
            binding.num.text = "${positionInfo.recruitNum}人"
            // Both branches set visibility, so a recycled card never keeps the code row from its
            // previous item. The row is hidden when the code is empty.
            if (!TextUtils.isEmpty(positionInfo.positionCode)) {
                binding.code.text = positionInfo.positionCode
                binding.codeTitle.visibility = View.VISIBLE
                binding.code.visibility = View.VISIBLE
            } else {
                binding.codeTitle.visibility = View.GONE
                binding.code.visibility = View.GONE
            }
            binding.company.text = positionInfo.unit
            // The label and the grey or orange colours reflect whether the position is already in
            // the user's comparison list.
            if (positionInfo.inMyPosition) {
                binding.addCompare.text = "已加入对比"
                binding.addCompare.setTextColor(Color.parseColor("#8A9095"))
                binding.addCompare.setFillColor(Color.parseColor("#E6E9F1"))
            } else {
                binding.addCompare.text = "添加对比"
                binding.addCompare.setTextColor(Color.parseColor("#FF7A00"))
                binding.addCompare.setFillColor(Color.parseColor("#0FFF7A00"))
            }
            // After the toggle completes, the card rebinds with the same object so the button
            // shows the new state.
            binding.addCompare.setOnClickListener {
                PositionItemViewHolder.toggleMyPosition(
                    positionInfo
                ) { bindPosition(positionInfo) }
            }
            binding.topTag.text = positionInfo.topTag
            // Opens the detail route built from the id. For example, positionId 123 gives
            // /moment/position/detail/123.
            binding.root.setOnClickListener {
                Router.getInstance().open(
                    itemView.context,
                    String.format("/moment/position/detail/%d", positionInfo.positionId)
                )
            }
        }
    }

    /**
     * Inflates the header layout and binds no data.
     */
    class HeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentAssistResultPositionHeaderBinding>(
            parent, MomentAssistResultPositionHeaderBinding::class.java
        )


    /**
     * The positive click writes true under the same store and key that showDeclarationDialog
     * reads, so the declaration stops appearing. The other callbacks only defer to the base
     * behaviour.
     */
    class AgreeDialogCallback : ConfirmDialog.ConfirmListener {
        override fun onPositiveClick() {
            val keyAgree = "key_result_agree"
            RemoteConfig.putBoolean("sp_moment_zhakao_assist_result", keyAgree, true)
        }

        override fun onNegativeClick() {
            super.onNegativeClick()
        }

        override fun onCancel() {
            super.onCancel()
        }

        override fun onDismiss() {
            super.onDismiss()
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Applies the 12dp bottom offset to every child, the header included.
            outRect.bottom = DensityUtils.dp2px(12.0f)
        }
    }
}
