/*
 * Renders a VIP rights header: a summary card for the signed-in user and a grid of member benefits
 * that can be folded, trimmed and extended. bindRights is the entry point; it fills the summary
 * first and then the benefit section, which reuses a single adapter across rebinds. The fields
 * expanded and expandMode carry user choices between rebinds, so a later bind keeps the full list
 * once it has been revealed and keeps the fold state the user picked. The grid's bottom padding is
 * picked from whichever of the free-trial button or the show-more control is visible.
 */
package com.vallenix.android.module.vip.rights.item.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.vip.data.TrailMember
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.PayHelper
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.data.MemberBenefit
import com.vallenix.android.module.vip.databinding.VipRightsHeaderMemberBinding
import com.vallenix.android.module.vip.rights.RightsUtils
import com.vallenix.android.module.vip.rights.data.MemberRights
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager
import unnamed.AvatarStyler
import unnamed.Analytics
import unnamed.CollectionUtils
import unnamed.Consumer
import unnamed.DateFormatter
import unnamed.DensityConverter
import unnamed.ImageLoader
import unnamed.ListUtils
import unnamed.MemberStateService
import unnamed.SpacingItemDecoration
import unnamed.UserManager
import unnamed.VipRightsAdapter
import unnamed.ViewUtils
import java.text.SimpleDateFormat
import java.util.Locale

class RightsHeaderMemberView : FbLinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Assigned in initView; any bind before inflation would throw.
     */
    private lateinit var binding: VipRightsHeaderMemberBinding

    /**
     * Created on the first bind that has benefits and then only refreshed through updateData, so
     * the RecyclerView keeps one adapter instance.
     */
    private var adapter: VipRightsAdapter? = null

    /**
     * Set to true only by the show-more click and never cleared here, so every later bindBenefits
     * shows the whole list.
     */
    private var expanded = false
    /**
     * Stays AUTO until the user taps the panel; after that the chosen EXPAND or COLLAPSE overrides
     * the member-based default on every rebind.
     */
    private var expandMode = AUTO

    companion object {
        const val AUTO = 0
        const val COLLAPSE = 1
        const val EXPAND = 2

        // Bottom padding modes of the benefit list
        private const val GATE_NO_TRAIL_AND_MORE_RIGHTS = 1
        private const val GATE_WITH_TRAIL_AND_NO_MORE_RIGHTS = 2
        private const val GATE_NO_TRAIL_AND_WITH_MORE_RIGHTS = 3
    }

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsHeaderMemberBinding.inflate(inflater, this, true)
        // The span count comes from the same integer resource that bindBenefits uses to cut the
        // list, so a trimmed list fills exactly one row.
        binding.recyclerView.layoutManager = RespGridLayoutManager(
            binding.recyclerView.context,
            R.integer.vip_pay_benefit_span
        )
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration.builder(binding.recyclerView)
                .setVerticalPx(DensityConverter.dpToPx(1.5f))
                .setLeftPx(DensityConverter.dpToPx(12f))
                .setRightPx(DensityConverter.dpToPx(12f))
                .build()
        )
    }

    fun setBottomPadding(gate: Int) {
        // Gate 2 gets the most room (92.5dp), gate 3 gets 56dp, and gate 1 or any unknown value
        // falls back to 22.5dp; the other three paddings are kept as they are.
        val padding = when (gate) {
            GATE_NO_TRAIL_AND_MORE_RIGHTS -> DensityConverter.dpToPx(22.5f)
            GATE_WITH_TRAIL_AND_NO_MORE_RIGHTS -> DensityConverter.dpToPx(92.5f)
            GATE_NO_TRAIL_AND_WITH_MORE_RIGHTS -> DensityConverter.dpToPx(56f)
            else -> DensityConverter.dpToPx(22.5f)
        }
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight,
            padding
        )
    }

    /**
     * bindSummary dereferences userMember with !!, so memberRights must carry a non-null user
     * state.
     */
    fun bindRights(
        memberRights: MemberRights,
        trailMember: TrailMember?,
        headerBuyViewBottomListener: Consumer<Int>,
        from: String?,
    ) {
        // summary
        bindSummary(memberRights, headerBuyViewBottomListener, from)
        // benefits and trial
        bindMemberConfig(memberRights, trailMember)
    }

    /**
     * @return whether the free trial button is shown
     */
    private fun updateTrailButton(trailMember: TrailMember?): Boolean {
        if (canShowTrail(trailMember)) {
            val freeButton = binding.getFreeButton
            // The !! relies on canShowTrail having checked for null; the period is formatted with
            // the default locale.
            freeButton.text = String.format(Locale.getDefault(), "免费领取%d天会员", trailMember!!.period)
            binding.getFreeButton.setVisibility(VISIBLE)
            return true
        } else {
            binding.getFreeButton.setVisibility(GONE)
            return false
        }
    }

    private fun canShowTrail(trailMember: TrailMember?): Boolean {
        // A trial is offered only when one exists, its period is positive and canDraw() agrees.
        return trailMember != null && trailMember.period > 0 && trailMember.canDraw()
    }

    private fun bindMemberConfig(rights: MemberRights, trailMember: TrailMember?) {
        val memberConfig = rights.memberConfig
        // With no config or an empty benefit list, the whole benefit section and its title are
        // hidden and no listeners are set.
        if (memberConfig == null || ListUtils.isEmpty(memberConfig.memberBenefits)) {
            binding.title.visibility = GONE
            binding.benefitContainer.visibility = GONE
            return
        }
        binding.title.text = "${memberConfig.title}会员专享"
        binding.title.visibility = VISIBLE
        val rightsList = memberConfig.memberBenefits
        val userMember = rights.userMember
        if (adapter == null) {
            adapter = VipRightsAdapter(
                true,
                rights.memberConfig,
                userMember,
                rightsList,
                memberConfig.aggregateBenefitUrl
            )
            binding.recyclerView.adapter = adapter
        } else {
            adapter!!.updateData(userMember, rightsList)
        }
        val adapter = adapter!!
        bindBenefits(adapter, trailMember, userMember, rightsList)
        bindExpandToggle(rights)
        // Shows the untrimmed list and sets expanded, so rebinds no longer cut it back to one row.
        binding.showMoreRights.setOnClickListener {
            val adapter = this.adapter!!
            bindTrialBenefits(
                adapter,
                trailMember, userMember, rightsList
            )
            expanded = true
        }
        binding.getFreeButton.setOnClickListener {
            val activity = ViewUtils.getActivity(this)
            if (activity is FbActivity) {
                // When checkTouristForPay returns true, the click stops there and the trial is not
                // claimed.
                if (PayHelper(activity).checkTouristForPay()) {
                    return@setOnClickListener
                }
                // The button only becomes visible through updateTrailButton after canShowTrail
                // passes, which is why trailMember is dereferenced with !!.
                PayHelper(activity).receiveFreeMember(trailMember!!, memberConfig.title, null)
            }
        }
    }

    fun updateExpandState(expand: Boolean) {
        // A true argument hides the benefit container and shows the down arrow with the unfold
        // label; false shows the container with the up arrow and the fold label.
        binding.benefitContainer.visibility = if (expand) GONE else VISIBLE
        val resId = if (expand)
            R.drawable.vip_rights_header_member_arrow_down
        else
            R.drawable.vip_rights_header_member_arrow_up
        binding.memberRightsFoldUnfoldButton.setImageResource(resId)
        binding.memberRightsFoldUnfoldLabel.setText(if (expand) R.string.vip_right_header_member_right_unfold else R.string.vip_right_header_member_right_fold)
    }

    private fun bindSummary(
        rights: MemberRights,
        headerBuyViewBottomListener: Consumer<Int>, from: String?
    ) {
        val userMember = rights.userMember!!
        // Members see their expiry date followed by the expiry suffix; a lapsed member sees the
        // expired text; anyone else sees the not-opened text.
        val expireTime = if (userMember.isMember)
            SimpleDateFormat("yyyy-MM-dd").format(userMember.expireTime) + " 过期"
        else
            if (userMember.isHasBeenMember)
                "已过期"
            else
                "未开通"
        // summary
        if (rights.memberConfig != null) {
            binding.headerSummary.memberCount.setText(
                RightsUtils.formatWithSeparator(
                    rights.memberConfig.userCount,
                    ','
                )
            )
        }
        // The button label depends on isHasBeenMember: the renew wording if the user has ever been
        // a member, the open wording otherwise.
        binding.headerSummary.renewButton.setText(if (userMember.isHasBeenMember) "立即续费" else "立即开通")
        binding.headerSummary.status.setText(expireTime)
        binding.headerSummary.name.setText(UserManager.getInstance().getDisplayName())
        binding.headerSummary.renewButton.setOnClickListener {
            val activity = ViewUtils.getActivity(this)
            if (activity is FbActivity) {
                // Only an FbActivity host is checked for tourist status; any other host goes
                // straight on to open the pay page.
                if (PayHelper(activity).checkTouristForPay()) {
                    return@setOnClickListener
                }
            }
            RightsUtils.openPayPageWithRights(it.context, rights, from)
            Analytics.logEvent(
                10012712L, "user_type",
                MemberStateService.getInstance().getUserType(userMember), "member_type",
                if (rights.memberConfig != null) rights.memberConfig!!.title else ""
            )
        }
        // Posted so the button has been laid out and its bottom is a real value when the listener
        // receives it.
        binding.headerSummary.renewButton.post {
            headerBuyViewBottomListener.accept(binding.headerSummary.renewButton.bottom)
        }
        AvatarStyler().styleAvatar(binding.headerSummary.avatar)
        if (userMember.isMember && rights.memberConfig != null) {
            binding.headerSummary.memberIcon.visibility = VISIBLE
            ImageLoader.with(binding.headerSummary.memberIcon)
                .load(rights.memberConfig.icon)
                .into(binding.headerSummary.memberIcon)
        } else {
            binding.headerSummary.memberIcon.visibility = GONE
        }
        if (ListUtils.isEmpty(rights.userQuotas)) {
            binding.headerSummary.quotaGroup.visibility = GONE
        } else {
            // Only the first quota entry is shown; a quota of zero or less leaves the expiry text
            // empty.
            val quota = rights.userQuotas[0]
            val expireText: String = when {
                quota.quota <= 0 -> {
                    ""
                }
                else -> {
                    String.format(
                        "%s过期",
                        DateFormatter.format(quota.expireTime, "yyyy.MM.dd HH:mm")
                    )
                }
            }
            val spanUtils = SpanUtils()
            // The label and the count get separate colours with a 5dp gap, and the count is bold.
            spanUtils.append("面试会员点评").setForegroundColor(0xFFB37012.toInt()).appendSpace(DensityConverter.dpToPx(5f))
                .append(quota.quota.toString() + "次").setForegroundColor(0xFFED7600.toInt()).setBold()
            binding.headerSummary.quotaGroup.visibility = VISIBLE
            binding.headerSummary.quota.setText(spanUtils.create())
            binding.headerSummary.quotaExpire.setText(expireText)
        }
    }

    private fun bindExpandToggle(rights: MemberRights) {
        // In AUTO mode non-members start collapsed and members do not; otherwise the stored mode
        // decides, and the panel is selected exactly when collapse is false.
        val collapse = if (expandMode == AUTO)
            !rights.userMember.isMember
        else
            expandMode == COLLAPSE
        binding.memberRightsPanel.setSelected(!collapse)
        updateExpandState(binding.memberRightsPanel.isSelected())
        binding.memberRightsPanel.setOnClickListener {
            if (binding.memberRightsPanel.isSelected) {
                // When the panel is selected before the toggle, the hosting list is scrolled to
                // its first item.
                scrollParentToTop(parent)
            }
            binding.memberRightsPanel.setSelected(!binding.memberRightsPanel.isSelected)
            // Stores the new state so the next bindExpandToggle keeps it instead of falling back
            // to AUTO.
            expandMode = if (binding.memberRightsPanel.isSelected) EXPAND else COLLAPSE
            updateExpandState(binding.memberRightsPanel.isSelected)
        }
    }

    private fun scrollParentToTop(parent: ViewParent) {
        // Does nothing unless the direct parent is a RecyclerView.
        if (parent !is RecyclerView) {
            return
        }
        parent.scrollToPosition(0)
    }

    private fun bindBenefits(
        adapter: VipRightsAdapter,
        trailMember: TrailMember?,
        userMember: UserMemberState,
        rightsList: ArrayList<MemberBenefit>
    ) {
        var gate = GATE_NO_TRAIL_AND_MORE_RIGHTS
        // Expanded or non-member views show every benefit; the trial button, when shown, sets gate
        // 2, otherwise gate 1 stays.
        if (expanded || !userMember.isMember) {
            adapter.updateData(userMember, rightsList)
            binding.showMoreRights.visibility = GONE
            if (updateTrailButton(trailMember)) {
                gate = GATE_WITH_TRAIL_AND_NO_MORE_RIGHTS
            }
        } else {
            // For a member who has not expanded, the list is trimmed to one row; e.g. with a span
            // of 4 and 6 benefits, 4 are shown, show-more appears, the trial button is hidden and
            // the padding is 56dp.
            val span = resources.getInteger(R.integer.vip_pay_benefit_span)
            if (CollectionUtils.isEmpty(rightsList) || rightsList.size <= span) {
                adapter.updateData(userMember, rightsList)
                binding.showMoreRights.visibility = GONE
                if (updateTrailButton(trailMember)) {
                    gate = GATE_WITH_TRAIL_AND_NO_MORE_RIGHTS
                }
            } else {
                // subList gives a view of the first span items, not a copy.
                adapter.updateData(userMember, rightsList.subList(0, span))
                binding.showMoreRights.visibility = VISIBLE
                binding.getFreeButton.visibility = GONE
                gate = GATE_NO_TRAIL_AND_WITH_MORE_RIGHTS
            }
        }
        setBottomPadding(gate)
    }

    private fun bindTrialBenefits(
        adapter: VipRightsAdapter,
        trailMember: TrailMember?,
        userMember: UserMemberState,
        rightsList: ArrayList<MemberBenefit>
    ) {
        var gate = GATE_NO_TRAIL_AND_MORE_RIGHTS
        // Gives the same result as the expanded branch of bindBenefits: the full list, no
        // show-more, and a gate set by whether the trial button is shown.
        adapter.updateData(userMember, rightsList)
        binding.showMoreRights.visibility = GONE
        if (updateTrailButton(trailMember)) {
            gate = GATE_WITH_TRAIL_AND_NO_MORE_RIGHTS
        }
        setBottomPadding(gate)
    }
}
