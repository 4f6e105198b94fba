/*
 * Renders the VIP rights header for a user without an active membership, filling it through the
 * single entry point bindRights. That call fills the summary (name, status label, avatar and
 * free-trial button), a quota line, the product group view and the benefits list, in that order.
 * The free-trial button is shown only for a trail member that has a positive period and can be
 * drawn. After every bind, the button's bottom coordinate is posted to the caller's listener once
 * layout has run. The benefits adapter is built on the first bind and only refreshed afterwards.
 */
package com.vallenix.android.module.vip.rights.item.header

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.vip.data.TrailMember
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.PayHelper
import com.vallenix.android.module.vip.databinding.VipRightsHeaderNotMemberBinding
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo
import com.vallenix.android.module.vip.rights.data.MemberRights
import unnamed.AvatarBinder
import unnamed.CollectionUtils
import unnamed.Consumer
import unnamed.DensityUtils
import unnamed.TimeFormatter
import unnamed.UserManager
import unnamed.VipRightsAdapter
import unnamed.ViewUtils
import java.util.Locale

class RightsHeaderNotMemberView : FbLinearLayout {
    /**
     * Assigned in initView; bindRights and notifyBottom both read it, so initView must have run
     * before either is called.
     */
    private lateinit var binding: VipRightsHeaderNotMemberBinding
    /**
     * Stays null until the first bindBenefits call with a non-empty benefit list, and is reused by
     * every later call.
     */
    private var adapter: VipRightsAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsHeaderNotMemberBinding.inflate(inflater, this, true)
    }

    fun bindRights(rights: MemberRights,
                   trailMember: TrailMember?,
                   headerBuyViewBottomListener: Consumer<Int>,
                   pageCn: String?,
                   productGroupInfos: List<MemberProductGroupInfo>) {
        // bindSummary also binds the buy button, so the bottom-position callback is scheduled
        // before the quota, product and benefit sections are filled.
        bindSummary(rights, trailMember, headerBuyViewBottomListener)
        bindQuotas(rights.userQuotas)
        binding.productGroupView.bindProductGroups(rights, productGroupInfos, pageCn)
        bindBenefits(rights)
    }

    private fun bindBuyButton(rights: MemberRights,
                              trailMember: TrailMember?,
                              headerBuyViewBottomListener: Consumer<Int>) {
        // canShowBuyButton has already checked that trailMember is non-null, so the !! on the next
        // lines cannot throw.
        if (canShowBuyButton(trailMember)) {
            binding.headerSummary.getFreeButton.visibility = VISIBLE
            binding.headerSummary.getFreeButton.text = String.format(Locale.getDefault(), "免费领取%d天会员", trailMember!!.period)
            binding.headerSummary.getFreeButton.setOnClickListener { view ->
                onBuyClick(trailMember, rights, view)
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the bottom
            // value reported below still points at a laid-out position.
            binding.headerSummary.getFreeButton.visibility = INVISIBLE
        }
        // Report the button's bottom once it has been laid out
        binding.headerSummary.getFreeButton.post {
            // View.bottom is measured from the button's parent, not from this header view.
            notifyBottom(headerBuyViewBottomListener, this)
        }
    }

    private fun canShowBuyButton(trailMember: TrailMember?): Boolean {
        // For example, a period of 7 with canDraw() true shows the button, while a period of 0 or
        // a null trail member hides it.
        return trailMember != null && trailMember.period > 0 && trailMember.canDraw()
    }

    /**
     * Does nothing unless the view sits in an FbActivity; when checkTouristForPay returns true the
     * click ends there, otherwise the free membership is claimed under the config title.
     */
    private fun onBuyClick(trailMember: TrailMember?, rights: MemberRights, view: View) {
        val activity = ViewUtils.getActivity(this)
        if (activity is FbActivity) {
            if (PayHelper(activity).checkTouristForPay()) {
                return
            } else {
                PayHelper(activity).receiveFreeMember(trailMember!!,
                    rights.memberConfig.title,
                    null)
            }
        }
    }

    private fun bindBenefits(rights: MemberRights) {
        val memberConfig = rights.memberConfig
        // With no benefits the whole container is hidden and the adapter is neither created nor
        // updated.
        if (CollectionUtils.isEmpty(memberConfig.memberBenefits)) {
            binding.benefitContainer.visibility = View.GONE
            return
        }
        binding.benefitContainer.visibility = View.VISIBLE
        adapter.let {
            // The decoration is added only when the adapter is created, so repeated binds do not
            // stack extra left insets. Later binds pass only userMember and the benefit list, so
            // the adapter keeps the memberConfig and aggregate URL from the first bind.
            if (adapter == null) {
                adapter = VipRightsAdapter(false, rights.memberConfig, rights.userMember, memberConfig.memberBenefits, memberConfig.aggregateBenefitUrl)
                binding.recyclerView.adapter = adapter
                binding.recyclerView.addItemDecoration(HeaderItemDecoration())
            } else {
                adapter!!.updateData(rights.userMember, memberConfig.memberBenefits)
            }
        }
    }

    private fun bindSummary(rights: MemberRights,
                            trailMember: TrailMember?,
                            headerBuyViewBottomListener: Consumer<Int>) {
        binding.headerSummary.name.setText(UserManager.getInstance().displayName)
        // The status label depends only on whether the user has ever been a member, so a lapsed
        // member and a user who never joined get different text.
        binding.headerSummary.status.setText(if (rights.userMember.isHasBeenMember) "已过期" else "未开通")
        bindBuyButton(rights, trailMember, headerBuyViewBottomListener)
        AvatarBinder().bind(binding.headerSummary.avatar)
    }

    private fun bindQuotas(quotas: List<MemberRights.Quota>) {
        // Only the first quota is shown; an empty list hides the quota row entirely.
        if (CollectionUtils.isEmpty(quotas)) {
            binding.quotaContainer.visibility = View.GONE
        } else {
            val quota = quotas[0]
            val spanUtils = SpanUtils()
            spanUtils.append("面试会员点评")
            // The hex literal is a Long in Kotlin because it exceeds Int.MAX_VALUE; toInt() turns
            // it into the signed ARGB int that color setters expect.
            spanUtils.setForegroundColor(0xFFB37012.toInt())
            spanUtils.appendSpace(DensityUtils.dp2px(5f))
            spanUtils.append("${quota.quota}次")
            spanUtils.setForegroundColor(0xFFED7600.toInt())
            spanUtils.setBold()
            binding.quotaContainer.visibility = View.VISIBLE
            binding.quota.text = spanUtils.create()
            // With a quota of 0 or less the expiry text is cleared; with a quota of 3 the row
            // shows the count and the expiry time formatted as year.month.day hour:minute.
            binding.quotaExpire.text =
                if (quota.quota <= 0) "" else String.format("%s过期", TimeFormatter.format(quota.expireTime, "yyyy.MM.dd HH:mm"))
        }
    }

    /**
     * Gives every benefit item a 15dp left inset and no other spacing.
     */
    class HeaderItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = DensityUtils.dp2px(15f)
        }

    }

    companion object {
        /**
         * Kept static and handed the view explicitly, so the posted runnable reads the binding at
         * run time, after layout.
         */
        private fun notifyBottom(
            headerBuyViewBottomListener: Consumer<Int>,
            rightsHeaderNotMemberView: RightsHeaderNotMemberView
        ) {
            headerBuyViewBottomListener.accept(rightsHeaderNotMemberView.binding.headerSummary.getFreeButton.bottom)
        }

    }
}
