/*
 * Shows a rights card with an optional hint above a horizontal list of video analyses fed by
 * PaperAnalysisAdapter. initView inflates the shared gallery layout, sets a horizontal layout
 * manager, vertical padding and the local spacing decoration. bindData extracts the VideoAnalysis
 * content from rights on every call and either creates the adapter with it and the member state,
 * or updates the existing adapter with both.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsGalleryBinding
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.DensityUtils
import unnamed.PaperAnalysisAdapter

class PaperAnalysisViewContent : BaseView {

    private lateinit var binding: VipRightsGalleryBinding
    /**
     * Null until the first bindData, then kept attached to the RecyclerView.
     */
    private var adapter: PaperAnalysisAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val padding12 = DensityUtils.dp2px(12f)
        // Only the top and bottom get 12 dp of padding; the space between items comes from the
        // item decoration below.
        binding.recyclerView.setPadding(0,padding12,0,padding12)
        // With no import, this resolves to the SpacingItemDecoration in this package: 20 dp before
        // the first item and 10 dp before each later one.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val text = rights.hint
        binding.flashText.visibility = if (TextUtils.isEmpty(text)) GONE else VISIBLE
        binding.flashText.text = text

        if (adapter == null) {
            // getContentData is called with Rights.VideoAnalysis on every bind, so the adapter
            // always receives the content parsed from the current rights.
            adapter = PaperAnalysisAdapter(rights.getContentData(Rights.VideoAnalysis::class.java), userMemberState)
            binding.recyclerView.adapter = adapter
        } else {
            adapter!!.update(rights.getContentData(Rights.VideoAnalysis::class.java),userMemberState)
        }
    }

}
