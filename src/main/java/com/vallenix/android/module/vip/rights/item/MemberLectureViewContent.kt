/*
 * Shows a rights card with an optional hint above a grid of lectures fed by MemberLectureAdapter.
 * initView inflates the shared gallery layout, installs a responsive grid layout manager and adds
 * one spacing decoration. bindData fills the hint and then creates the adapter once, or hands it
 * new rights on later calls.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipRightsGalleryBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager
import unnamed.DensityUtils
import unnamed.SpacingItemDecoration
import unnamed.MemberLectureAdapter

class MemberLectureViewContent : BaseView {

    private lateinit var binding: VipRightsGalleryBinding

    private var adapter: MemberLectureAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        // The span count comes from the vip_member_rights_lecture_span integer resource, so
        // resource qualifiers can give it different values.
        binding.recyclerView.layoutManager = RespGridLayoutManager(context, R.integer.vip_member_rights_lecture_span)
        // This is the builder-based SpacingItemDecoration imported from outside this package, not
        // the same-named class beside this file. It uses 4 dp vertical spacing and insets of 12,
        // 3, 12 and 13 dp, each converted with DensityUtils.dp2px. It is added once here, because
        // adding it in bindData would stack a new decoration on every bind.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration.builder(binding.recyclerView)
                .setVerticalPx(DensityUtils.dp2px(4f))
                .setInsetsPx(DensityUtils.dp2px(12f), DensityUtils.dp2px(3f), DensityUtils.dp2px(12f), DensityUtils.dp2px(13f))
                .build()
        )
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val text = rights.hint
        binding.flashText.visibility = if (TextUtils.isEmpty(text)) GONE else VISIBLE
        binding.flashText.text = text

        // Reusing the adapter keeps the grid's adapter instance stable across rebinds.
        if (adapter == null) {
            adapter = MemberLectureAdapter(rights)
            binding.recyclerView.adapter = adapter
        } else {
            adapter!!.updateRights(rights)
        }
    }

}
