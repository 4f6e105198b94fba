/*
 * Shows the discount banners of a rights entry in a ViewPager with a page indicator. On the first
 * call bindData builds a BannerPagerAdapter. On later calls it swaps in the new rights and member
 * state through refresh, which makes the pager rebuild all pages. Each page is an ImageView that
 * loads its banner image. When tapped, it opens the banner's jump path, logs a behaviour event and
 * may send a tracking event.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsDiscountsBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.utils.VipEventUtils

import unnamed.MemberStateService
import unnamed.UrlRouter
import unnamed.UserBehaviorLogger
import unnamed.ViewVisibilityUtils
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

/**
 * 优惠
 */
internal class DiscountsViewContent : BaseView {

    private lateinit var binding : VipRightsDiscountsBinding

    private var adapter: BannerPagerAdapter? = null

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsDiscountsBinding.inflate(inflater, this, true)
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        adapter?.refresh(rights, userMemberState) ?: run {
            adapter = BannerPagerAdapter(rights, userMemberState).apply {
                binding.viewPager.adapter = this
                // The indicator is attached only once, together with the first adapter. Refreshes
                // keep the same adapter instance, so it is not attached again.
                binding.indicator.attach(binding.viewPager)
            }
        }
    }

    constructor(context: Context, attrs : AttributeSet?, defStyle : Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    class BannerPagerAdapter(var rights : Rights, var userMemberState: UserMemberState) : PagerAdapter() {

        // The rights must be a Rights.Discounts, or the cast throws. The page count equals the
        // number of banners.
        override fun getCount() = (rights as Rights.Discounts).banners.size

        // instantiateItem returns the ImageView itself, so a page object matches a view only when both are the
        // same instance.
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageRights = rights
            val banner = (pageRights as Rights.Discounts).banners[position]

            val imgView = ImageView(container.context)
            imgView.scaleType = ImageView.ScaleType.CENTER_CROP

            // PagerAdapter expects instantiateItem to add the page view to the container itself.
            container.addView(imgView, ViewPager.LayoutParams())
            // When ViewVisibilityUtils.isValid rejects the container, the page is still added but
            // no image is loaded into it.
            if (ViewVisibilityUtils.isValid(container)) {
                Glide.with(container).load(banner.getImage()).into(imgView)
            }

            imgView.setOnClickListener {
                UrlRouter.open(it.context, banner.jumpPath)

                // Unlike the tracking call below, this reads the adapter's rights field at click
                // time, so after a refresh the member type name comes from the newest rights.
                UserBehaviorLogger.log(10012715L, "user_type", MemberStateService.getInstance()
                    .getUserType(userMemberState), "member_type", rights.getMemberTypeName())

                // position and rights are captured when the page is built, so tracking names the banner that
                // was shown on that page.
                trackBannerClick(pageRights, userMemberState, position)
            }

            return imgView
        }

        // Returning POSITION_NONE for every page makes each notifyDataSetChanged destroy and
        // re-create all pages, so refresh reloads every banner.
        override fun getItemPosition(obj: Any) = PagerAdapter.POSITION_NONE

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        private fun trackBannerClick(rights : Rights, userMemberState: UserMemberState, position : Int) {
            // Only module type 100 sends a tracking event, and any other type is ignored. For
            // example, a tap on page 2 of a type-100 entry tracks fb_vip_activity_click with
            // jump_url set to banners[2].jumpPath.
            when (rights.getMemberModuleType()) {
                100 -> {
                    VipEventUtils.createEvent("会员活动专题", userMemberState)
                        .apply {
                            val discounts = rights as Rights.Discounts
                            discounts.banners[position]?.apply {
                                put("jump_url", jumpPath)
                            }
                        }
                        .track("fb_vip_activity_click")
                }
            }
        }

        fun refresh(rights: Rights, userMemberState: UserMemberState) {
            this.rights = rights
            this.userMemberState = userMemberState

            notifyDataSetChanged()
        }
    }
}
