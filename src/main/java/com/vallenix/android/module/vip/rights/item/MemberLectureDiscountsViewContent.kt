/*
 * Shows a rights card with an optional hint above a horizontal list fed by
 * PromotionLectureAdapter. initView inflates the shared gallery layout with a horizontal
 * LinearLayoutManager. bindData writes the hint and then creates the adapter on the first call, or
 * passes only the new rights to it on later calls. userMemberState is never read.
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
import unnamed.PromotionLectureAdapter

class MemberLectureDiscountsViewContent : BaseView {

    private lateinit var binding: VipRightsGalleryBinding

    /**
     * Created lazily by the first bindData and reused for the life of this view.
     */
    private var adapter: PromotionLectureAdapter? = null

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

        // Only rights reach the adapter, both on creation and through updateRights.
        if (adapter == null) {
            adapter = PromotionLectureAdapter(rights)
            binding.recyclerView.adapter = adapter
        } else {
            adapter!!.updateRights(rights)
        }
    }

}
