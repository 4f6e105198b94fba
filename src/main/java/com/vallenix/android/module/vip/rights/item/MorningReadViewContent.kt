/*
 * Shows one morning-reading audio item taken from the rights content: title, round cover image,
 * singer with issue date, an audition badge and two tap targets. bindData pulls the user's morning
 * reading out of rights and stamps it with local member fields. If the summary has no audio, it
 * clears the row; otherwise it fills the row and attaches listeners. Tapping the body opens the
 * article with its rights and sets it as the current article in AudioRepeatPlayManager. Tapping
 * the play button starts playback through AudioPlayLauncher and logs an article click. Both
 * handlers then report the click to Sensors Data.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.article.ArticleHelper
import com.vallenix.android.module.vip.article.data.ArticleListBean
import com.vallenix.android.module.vip.databinding.VipCenterArticleBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.utils.VipEventUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DensityUtils
import unnamed.AudioPlayLauncher
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

class MorningReadViewContent : BaseView {

    private lateinit var binding: VipCenterArticleBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipCenterArticleBinding.inflate(inflater, this, true)
        // The background and padding are applied to this view itself, around the inflated layout:
        // 5.5 dp on each side and 5 dp at the bottom.
        setBackgroundColor(Color.WHITE)
        val horizontal = DensityUtils.dp2px(5.5f)
        setPadding(horizontal, 0, horizontal, DensityUtils.dp2px(5f))
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val article = rights.getContentData(Rights.MorningReading::class.java).userMorningReading
        // These flags are written onto the article object, the same object the click handlers
        // later pass on. localHasAudition is true only for a non-member whose article was issued
        // more than seven days ago.
        article.localHasAudition = isAuditionExpired(article, userMemberState)
        article.localMember = userMemberState.isMember
        article.localMemberType = userMemberState.memberType
        val articleSummary = article.articleSummary
        // With no audio the text, image and listeners from the previous bind are cleared before
        // the method returns.
        val audio = articleSummary.getAudio() ?: run {
            binding.audioTitleText.text = null
            Glide.with(binding.avatarImage).clear(binding.avatarImage)
            binding.audioContentText.text = null
            binding.auditionIcon.visibility = INVISIBLE
            binding.bodyLayout.setOnClickListener(null)
            binding.audioPlayButton.setOnClickListener(null)
            return
        }
        binding.audioTitleText.text = audio.name
        Glide.with(binding.avatarImage)
            .load(audio.coverURL)
            .apply(RequestOptions().circleCrop()).into(binding.avatarImage)
        // A new SimpleDateFormat is created on each bind. issueTime is read as epoch milliseconds,
        // and the pattern gives a four-digit year, a two-digit month and a two-digit day joined by
        // dots.
        val date = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(articleSummary.issueTime))
        // Two spaces separate the singer from the date.
        binding.audioContentText.text = String.format(Locale.getDefault(), "%s  %s", audio.singer, date)
        // INVISIBLE rather than GONE keeps the badge's space, so the surrounding layout does not
        // shift between rows.
        binding.auditionIcon.visibility = if (article.localHasAudition) VISIBLE else INVISIBLE
        // Each lambda captures the article and rights of this bind, and setting it replaces the
        // listener from any earlier bind.
        binding.bodyLayout.setOnClickListener {
            openArticleAudition(article, rights, it)
        }
        binding.audioPlayButton.setOnClickListener {
            shareArticle(article, it)
        }
    }

    private fun openArticleAudition(
        articleListBean: ArticleListBean,
        rights: Rights,
        view: View
    ) {
        ArticleHelper.openArticleWithRights(context, articleListBean, rights)
        AudioRepeatPlayManager.getInstance().setCurrentArticle(articleListBean.articleSummary)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun shareArticle(article: ArticleListBean, view: View) {
        AudioPlayLauncher.getInstance().play(context, article.articleSummary)
        VipEventUtils.trackArticleClick(article, "会员中心页")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    //是否体验过期
    fun isAuditionExpired(bean: ArticleListBean?, userMemberState: UserMemberState?): Boolean {
        // A null bean, a null state and any member all return false, so members never get the
        // badge.
        if (bean == null || userMemberState == null || userMemberState.isMember) {
            return false
        }
        val issueTime = bean.articleSummary.issueTime
        // 24 * 60 * 60 * 1000 is 86,400,000, which still fits in an Int; multiplying by 7L turns
        // it into the Long 604,800,000 ms (seven days) before the comparison. An article issued
        // eight days ago exceeds that and returns true.
        return System.currentTimeMillis() - issueTime > 24 * 60 * 60 * 1000 * 7L
    }

}
