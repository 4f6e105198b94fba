/*
 * Shows coupon rights as a horizontal list under an optional hint line. bindData sets the hint,
 * then passes the Rights.Coupons data and the member type name to a CouponAdapter. That adapter is
 * created on the first bind and reused after that.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsGalleryBinding
import com.vallenix.android.module.vip.rights.data.Rights

/**
 * 优惠券
 */
internal class CouponViewContent : BaseView {

    private lateinit var binding : VipRightsGalleryBinding
    private var adapter: CouponAdapter? = null

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        // A null or empty hint hides the text view with GONE, so it takes up no space.
        binding.flashText.visibility = if (TextUtils.isEmpty(hint)) GONE else VISIBLE
        binding.flashText.text = hint

        // apply returns the non-null adapter, so run executes only when no adapter exists yet.
        // Later binds update the existing adapter and do not replace the RecyclerView's adapter.
        adapter?.apply {
            updateCoupons(rights.getContentData(Rights.Coupons::class.java), rights.getMemberTypeName())
        } ?: run {
            adapter = CouponAdapter(rights.getContentData(Rights.Coupons::class.java), rights.getMemberTypeName()).apply {
                binding.recyclerView.adapter = this
            }
        }
    }

    constructor(context: Context, attrs : AttributeSet?, defStyle : Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
}
