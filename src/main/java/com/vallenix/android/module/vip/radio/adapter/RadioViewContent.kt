/*
 * Shows the radio right of the member center as an audio card plus an optional list of videos.
 * initView inflates the layout and attaches a vertical RecyclerView to a RadioCenterVideoAdapter.
 * Both are lateinit, so initView must run before bindData or updateVideoList. bindData writes
 * membership flags onto the station bean, then fills the audio card and its click handlers.
 * updateVideoList fills the video list and sends taps to playback for members, or to a purchase
 * dialog for everyone else.
 */
package com.vallenix.android.module.vip.radio.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.article.ArticleHelper
import com.vallenix.android.module.vip.article.data.ArticleListBean
import com.vallenix.android.module.vip.databinding.VipCenterLayoutRadioBinding
import com.vallenix.android.module.vip.radio.RadioUtil
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.module.vip.rights.RightsUtils
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.BaseView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AnswerFormatter
import unnamed.AudioPlayLauncher
import unnamed.DensityUtils
import unnamed.RadioCenterVideoAdapter

class RadioViewContent constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): BaseView(context, attrs, defStyle) {

    /**
     * Formats issue times as a four-digit year, month and day separated by dots, in the device's
     * default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd")

    private lateinit var binding: VipCenterLayoutRadioBinding
    private lateinit var adapter: RadioCenterVideoAdapter

    override fun initView(context: Context?, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipCenterLayoutRadioBinding.inflate(inflater, this, true)
        binding.videoContainer.layoutManager = LinearLayoutManager(context)
        adapter = RadioCenterVideoAdapter()
        binding.videoContainer.adapter = adapter
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val userBroadcastingStation = rights.getContentData(Rights.RadioStation::class.java).userBroadcastingStation
        // The flags are written onto the shared station bean before the audio check, so they are
        // set even when the card stays unfilled.
        userBroadcastingStation.localHasAudition = isAuditionExpired(userBroadcastingStation, userMemberState)
        userBroadcastingStation.localMember = userMemberState.isMember
        userBroadcastingStation.localMemberType = userMemberState.memberType
        val articleSummary = userBroadcastingStation.articleSummary
        // Without audio the method returns here, and the title, date and click listeners keep
        // whatever they held before.
        val audio = articleSummary.audio ?: return
        // indent the first line of the title
        val padding = DensityUtils.dp2px(45)
        val spannableString = SpannableString(audio.name)
        // Standard(padding, 0) indents only the first line by 45 dp; wrapped lines start at the
        // left edge.
        spannableString.setSpan(LeadingMarginSpan.Standard(padding, 0), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.audioContainer.titleView.text = spannableString

        // issueTime is read as epoch milliseconds, since Date(Long) takes milliseconds.
        val date = dateFormat.format(Date(articleSummary.issueTime))
        binding.audioContainer.timeView.text = date

        // Tapping the card opens the article and registers it as the current article for repeat
        // playback, while the play button below only starts playback; both tag the view with an
        // element name before the click is tracked.
        binding.audioContainer.root.setOnClickListener {
            ArticleHelper.openArticleWithRights(context, userBroadcastingStation, rights)
            AudioRepeatPlayManager.getInstance().setCurrentArticle(userBroadcastingStation.articleSummary)
            RadioUtil.setElementContent(it,"vip.center_listening")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.audioContainer.playView.setOnClickListener {
            AudioPlayLauncher.getInstance().play(context, userBroadcastingStation.articleSummary)
            RadioUtil.setElementContent(it,"vip.center_listening_button")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun updateVideoList(
        rights: Rights,
        userMemberState: UserMemberState,
        videoList: List<RadioVideoItemBean>?
    ) {
        // A list that AnswerFormatter.isEmpty reports as empty hides the whole video area instead
        // of showing an empty list.
        if (AnswerFormatter.isEmpty(videoList)) {
            binding.videoContainer.visibility = View.GONE
            return
        }
        binding.videoContainer.visibility = View.VISIBLE
        // The listener is replaced on each call, so taps use the rights and membership state from
        // the latest update.
        adapter.setItemClickListener {
            // Taps are ignored unless the context is an FbActivity, because RadioUtil.toPlay is
            // handed the context cast to that type.
            if (context !is FbActivity) return@setItemClickListener
            if (userMemberState.isMember) {
                RadioUtil.toPlay(it, context as FbActivity, context as FbActivity)
            } else {
                RightsUtils.showMoreDialog(
                    context,
                    context.getString(R.string.vip_buy_for_audio),
                    userMemberState.memberType,
                    rights,
                    0
                )
            }
        }

        adapter.setData(videoList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns true only for a non-member whose station article was issued more than seven days
     * (604,800,000 ms) ago; members and null inputs give false. Example: issued eight days ago,
     * the elapsed 691,200,000 ms exceeds the limit, so the result is true.
     */
    private fun isAuditionExpired(
        userBroadcastingStation: ArticleListBean?,
        userMemberState: UserMemberState?
    ): Boolean {
        if (userBroadcastingStation != null && userMemberState != null && !userMemberState.isMember) {
            val issueTime = userBroadcastingStation.articleSummary.issueTime
            return System.currentTimeMillis() - issueTime > 7 * 24 * 60 * 60 * 1000
        }
        return false
    }
}
