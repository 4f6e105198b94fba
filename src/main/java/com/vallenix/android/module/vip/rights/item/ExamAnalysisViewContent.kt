/*
 * Shows a rights card with an optional hint above a horizontally scrolling list fed by
 * MemberEpisodeAdapter. initView inflates the shared gallery layout and sets a horizontal
 * LinearLayoutManager. bindData writes the hint. On the first call it creates the adapter; on
 * later calls it passes the new rights and member state into the same adapter.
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
import unnamed.MemberEpisodeAdapter

class ExamAnalysisViewContent : BaseView {

    private lateinit var binding: VipRightsGalleryBinding
    /**
     * Null until the first bindData; after that the same instance stays attached to the
     * RecyclerView.
     */
    private var adapter: MemberEpisodeAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val text = rights.hint
        binding.flashText.visibility = if (TextUtils.isEmpty(text)) GONE else VISIBLE
        binding.flashText.text = text

        // Updating the existing adapter keeps the list attached across rebinds instead of swapping
        // in a new adapter on every bind.
        if (adapter == null) {
            adapter = MemberEpisodeAdapter(userMemberState, rights)
            binding.recyclerView.adapter = adapter
        } else {
            adapter!!.update(userMemberState,rights)
        }
    }

}
