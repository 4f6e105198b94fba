/*
 * Shows one subject's page of video-analysis items as a list that loads page by page. onCreate
 * copies the fragment arguments into the @RequestParam fields. onViewCreated then uses those
 * fields to build a VideoAnalysisViewModel and binds it, together with an item adapter, to the
 * page's root view through RecyclerAdapterHelper. Pull-to-refresh is turned off, and a decoration
 * spaces the list items. pageType decides which item view type the adapter creates.
 */
package com.vallenix.android.module.vip.rights.videoanalysis

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipVideoAnalysisFragmentBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BaseItemView
import unnamed.DensityUtils
import unnamed.FullWidthItemView
import unnamed.MultiTypeAdapter
import unnamed.RecyclerAdapterHelper
import unnamed.Router

class VideoAnalysisFragment : BaseFragment() {

    @ViewBinding
    private lateinit var binding: VipVideoAnalysisFragmentBinding

    @RequestParam
    lateinit var userMemberState: UserMemberState

    @RequestParam
    lateinit var subject: Rights.Subject

    @RequestParam
    lateinit var tikuCourseIds: String

    @RequestParam
    var tikuType = 0

    @RequestParam
    val pageType = 1

    private val pagedAdapter =
        RecyclerAdapterHelper<Rights.UserEpisodeTiku, Int, RecyclerView.ViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onViewCreated reads the lateinit fields; reading them
        // before injection would throw.
        Router.getInstance().inject(arguments, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = VideoAnalysisViewModel()
        viewModel.setTikuParams(tikuCourseIds, tikuType, subject)
        // viewModel::loadNextPage is passed as the adapter's config, giving the adapter a way to
        // request the next page from this view model.
        val adapter = EpisodeTikuAdapter(
            userMemberState,
            viewModel::loadNextPage
        )
        // The root view is set before bind, so the helper works against this fragment's layout
        // when it connects the view model and adapter.
        pagedAdapter.setRootView(binding.root)
        pagedAdapter.bind(this, viewModel, adapter)
        binding.listContainer.refreshLayout.isEnabled = false
        binding.listContainer.recyclerView.addItemDecoration(EpisodeItemDecoration())
    }

    private inner class EpisodeTikuAdapter(
        private val userMemberState: UserMemberState,
        loadNextPageCallback: MultiTypeAdapter.AdapterConfig
    ) :
        MultiTypeAdapter<Rights.UserEpisodeTiku, RecyclerView.ViewHolder>(loadNextPageCallback) {
        /**
         * pageType 1 creates BaseItemView holders, and any other value creates FullWidthItemView
         * holders.
         */
        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (pageType == 1) BaseItemView(parent) else FullWidthItemView(
                parent
            )
        }

        /**
         * Each item is bound together with the member state passed in at construction.
         */
        override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BaseItemView).bind(getItem(position), userMemberState)
        }
    }

    /**
     * Every item gets 15dp left and right and 18dp below. Only the item at adapter position 0 also
     * gets 15dp above, so the list starts with a top gap but items are not doubly spaced.
     */
    private class EpisodeItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DensityUtils.dp2px(15f)
            }
            outRect.left = DensityUtils.dp2px(15f)
            outRect.right = DensityUtils.dp2px(15f)
            outRect.bottom = DensityUtils.dp2px(18f)
        }
    }
}
