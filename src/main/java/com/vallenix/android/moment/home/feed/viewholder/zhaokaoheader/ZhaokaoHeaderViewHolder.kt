/*
 * Fills one feed header row from its view binding: a counselor banner, resume tabs, hot exams, a
 * tag filter and an announcement count. bindData drives the row in order. It sets the counselor
 * banner, has the resume and hot-exam banners load against the given pull-to-refresh view, seeds
 * the filter, and then starts a request whose success fills numView.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader

import unnamed.PositionApi
import android.view.View
import android.view.ViewGroup

import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentZhaokaoHeaderViewBinding
import com.vallenix.android.moment.home.feed.data.RecommendBanner
import com.vallenix.android.moment.home.zhaokao.data.ArticleNumInfo
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoAddCounselorBanner
import com.vallenix.android.retrofit.observer.BaseRspObserver

import unnamed.BindingViewHolder

class ZhaokaoHeaderViewHolder(parent: ViewGroup)
    : BindingViewHolder<MomentZhaokaoHeaderViewBinding>(parent, MomentZhaokaoHeaderViewBinding::class.java) {

    fun filterBanner(): View = binding.filterBanner

    fun resumeBanner(): View = binding.resumeBanner

    fun bindData(fbActivity: FbActivity, ptrFrameLayout: View, zhaokaoFiltertags: List<List<ArticleTag>>, banner: RecommendBanner?,
                 index: Int, filterCallback: ZhaokaoFilterBannerView.FilterCallback?) {
        bindCounselorBanner(banner)
        binding.resumeBanner.loadTabs(ptrFrameLayout)

        binding.hotExamBanner.loadHotExams(ptrFrameLayout)
        binding.filterBanner.initWithSelectedTags(fbActivity, zhaokaoFiltertags, index, filterCallback)
        // Each bindData call starts a new request. numView changes only in onSuccess, so a failed
        // request leaves it showing what it showed before.
        PositionApi.get().getAnnouncementStat().subscribe(object : BaseRspObserver<ArticleNumInfo>(fbActivity) {
            override fun onSuccess(t: ArticleNumInfo) {
                binding.numView.bindInfo(t)
            }
        })
    }

    /**
     * A null banner hides the counselor view with GONE, so it takes no space. Otherwise only the
     * banner's jumpUrl is copied into a new ZhaokaoAddCounselorBanner.
     */
    fun bindCounselorBanner(banner: RecommendBanner?) {
        if (banner != null) {
            val zhaokaoAddCounselorBanner = ZhaokaoAddCounselorBanner()
            zhaokaoAddCounselorBanner.jumpUrl = banner.jumpUrl
            binding.counselorBanner.bindBanner(zhaokaoAddCounselorBanner)
            binding.counselorBanner.visibility = View.VISIBLE
        } else {
            binding.counselorBanner.visibility = View.GONE
        }
    }
}
