/*
 * Shows the video-analysis rights as a horizontal gallery under an optional hint. initView sets up
 * a horizontal RecyclerView with vertical padding and GalleryItemDecoration spacing. bindData
 * creates the adapter on its first call and afterwards pushes new data into the same adapter.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsGalleryBinding
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.DensityConverter
import unnamed.VideoAnalysisAdapter

class VideoAnalysisViewContent : BaseView {


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * This is set in initView, so bindData relies on the layout being inflated first.
     */
    lateinit var binding: VipRightsGalleryBinding

    var adapter: VideoAnalysisAdapter? = null

    override fun initView(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.initView(context, inflater, set)

        binding = VipRightsGalleryBinding.inflate(inflater, this, true)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Adds 12dp above and below the row, while horizontal padding stays 0 so the left edge
        // comes only from the decoration's 20dp first-item offset.
        binding.recyclerView.setPadding(0, DensityConverter.dpToPx(12f), 0, DensityConverter.dpToPx(12f))
        binding.recyclerView.addItemDecoration(GalleryItemDecoration())
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        // The text is set even when the hint view is hidden, so an empty hint also clears old
        // text.
        binding.flashText.visibility = if(TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        binding.flashText.text = hint

        // Keeping one adapter lets later binds update the list in place instead of replacing the
        // adapter.
        if(adapter == null) {
            adapter = VideoAnalysisAdapter(rights.getContentData(Rights.VideoAnalysis::class.java),userMemberState)
            binding.recyclerView.adapter = adapter
        } else {
            adapter!!.update(rights.getContentData(Rights.VideoAnalysis::class.java),userMemberState)
        }
    }
}
