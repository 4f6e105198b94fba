/*
 * Shows member product groups as pager pages with matching tabs, above a styled FAQ link. The
 * first bindProductGroups call creates the adapter and wires the pager once: touch slop,
 * PagerHelper, TabLayoutMediator and the tab listener. Later calls only push new data into the
 * existing adapter. Selected tab text is drawn at 17 and the other tabs at 15, rebuilt through
 * setTabTextStyle. The FAQ link opens the FAQ for the member type of the latest bind.
 */
package com.vallenix.android.module.vip.rights.item.header

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.databinding.VipRightsHeaderProductGroupViewBinding
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo
import com.vallenix.android.module.vip.pay.huabei.PayActivity
import com.vallenix.android.module.vip.rights.data.MemberRights
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.PagerHelper
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.VipRightsHeaderProductHolder
import unnamed.setPagerTouchSlop

class ProductGroupView : FbLinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var binding: VipRightsHeaderProductGroupViewBinding

    /**
     * Stays null until the first bind. Once it is non-null, the pager wiring is already done and
     * must not be repeated, or listeners and mediators would stack up.
     */
    private var adapter: ProductGroupAdapter? = null

    override fun initView(context: Context, inflater: LayoutInflater, container: AttributeSet?) {
        super.initView(context, inflater, container)
        binding = VipRightsHeaderProductGroupViewBinding.inflate(inflater, this, true)

        SpanUtils.with(binding.faq)
            .append("请阅读")
            .setForegroundColor(Color.parseColor("#AEB6C2"))
            .setFontSize(12, true)
            .append("《常见问题》")
            .setForegroundColor(Color.parseColor("#623917"))
            .setFontSize(12, true)
            .create()
    }

    fun bindProductGroups(memberRights: MemberRights, productGroupInfoList: List<MemberProductGroupInfo>, sourceTag: String?) {
        val memberType = memberRights.memberConfig.memberType

        // The listener is reassigned on every bind so the FAQ uses the current memberType.
        binding.faq.setOnClickListener {
            onPurchaseClick(memberType, it)
        }

        // This local copy lets the null check smart-cast the mutable property.
        val adapter = this.adapter
        if (adapter == null) {
            this.adapter = ProductGroupAdapter(productGroupInfoList, memberRights, sourceTag).apply {
                binding.contentPager.adapter = this
            }
            binding.contentPager.setPagerTouchSlop()

            PagerHelper().apply {
                attach(binding.contentPager)
            }

            TabLayoutMediator(binding.tabLayout, binding.contentPager) { tab, position ->
                tab.text = (this@ProductGroupView.adapter?.productGroupInfos ?: productGroupInfoList)[position].title
                // The selection listener is added after attach, so the initial selection does not
                // reach it. Position 0 is therefore styled as selected here.
                setTabTextStyle(tab, position == 0)
            }.attach()
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                @SensorsDataInstrumented
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTabTextStyle(tab, true)
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setTabTextStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        } else {
            // The new sourceTag is not passed on. The adapter keeps the one from the first bind.
            adapter.updateData(productGroupInfoList, memberRights)
        }
    }

    /**
     * The text is rebuilt from its plain string with only a size span, which replaces the size of
     * any earlier span. A null tab or null text leaves the tab unchanged.
     */
    private fun setTabTextStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.let {
            it.text?.let { text ->
                val span = SpanUtils()
                span.append(text.toString())
                    .setFontSize(if (selected) 17 else 15, true)
                it.text = span.create()
            }
        }
    }

    @SensorsDataInstrumented
    private fun onPurchaseClick(memberType: Int, v: View) {
        PayActivity.openFaq(context, memberType)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Holds mutable data so later binds can reuse the same adapter and pager. sourceTag is fixed
     * when the adapter is built.
     */
    inner class ProductGroupAdapter(
        var productGroupInfos: List<MemberProductGroupInfo>,
        var memberRights: MemberRights,
        private val sourceTag: String?
    ) : RecyclerView.Adapter<VipRightsHeaderProductHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipRightsHeaderProductHolder =
            VipRightsHeaderProductHolder(parent)

        override fun getItemCount(): Int = productGroupInfos.size

        override fun onBindViewHolder(holder: VipRightsHeaderProductHolder, position: Int) {
            holder.bindProductGroup(productGroupInfos[position], memberRights, sourceTag)
        }

        fun updateData(productGroupInfoList: List<MemberProductGroupInfo>, memberRights: MemberRights) {
            this.productGroupInfos = productGroupInfoList
            this.memberRights = memberRights
            // A full refresh also makes the attached TabLayoutMediator repopulate the tabs, which
            // reruns the title and style lambda.
            notifyDataSetChanged()
        }
    }
}
