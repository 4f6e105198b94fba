/*
 * Header view for a position item that shows the position title with a leading icon, an optional
 * enrollment-status label and a match-degree percentage. bindPositionInfo fills all of these from
 * one PositionBasicInfo. Its positionId is used only to build the route opened by the detail
 * button. The binding is created in initView, so bindPositionInfo must be called after the view is
 * inflated.
 */
package com.vallenix.android.moment.home.zhaokao.position.detail

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentPositionItemTopHeaderBinding
import com.vallenix.android.moment.home.feed.viewholder.ZhaokaoView
import com.vallenix.android.moment.home.zhaokao.data.Position

import unnamed.CenteredImageSpan
import unnamed.EventBuilder
import unnamed.Router
import unnamed.CharSequenceUtils
import androidx.core.content.res.ResourcesCompat

class PositionItemTopHeaderView : FbLinearLayout {

    private lateinit var binding: MomentPositionItemTopHeaderBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        binding = MomentPositionItemTopHeaderBinding.inflate(inflater, this, true)
    }

    fun bindPositionInfo(positionBasicInfo: Position.PositionBasicInfo, positionId: Long) {
        binding.title.text = buildTitleText(positionBasicInfo.positionName)

        // The status label is hidden when ZhaokaoView returns empty text for the status, and shown
        // with that text otherwise.
        val enrollStatusText = ZhaokaoView.getEnrollStatusText(positionBasicInfo.enrollStatus)
        if (CharSequenceUtils.isEmpty(enrollStatusText)) {
            binding.enrollStatus.visibility = View.GONE
        } else {
            binding.enrollStatus.visibility = View.VISIBLE
            binding.enrollStatus.text = enrollStatusText
        }

        // A matchDegree of 85 shows as "85%". A degree of 0 still shows "0%" but hides the detail
        // button below.
        binding.matchInfo.matchDegreeView.text = "${positionBasicInfo.matchDegree}%"
        if (positionBasicInfo.matchDegree > 0) {
            binding.detailButton.visibility = View.VISIBLE
            binding.detailButton.setOnClickListener {
                // For a positionId of 42 the route is /moment/position/match/detail/42. The
                // tracking event is built and recorded after the route call.
                Router.getInstance().open(
                    context, String.format("/moment/position/match/detail/%d", positionId)
                )
                val eventBuilder = EventBuilder.create()
                eventBuilder.addParam("match_details", "true")
                eventBuilder.commit()
                eventBuilder.track("fb_job_detail")
            }
        } else {
            binding.detailButton.visibility = View.GONE
        }
    }

    private fun buildTitleText(text: String): CharSequence {
        val spannable = SpannableStringBuilder()
        // The first space is a placeholder covered by the image span, so the icon stands in for
        // that character.
        spannable.append(" ")
        val icon = ResourcesCompat.getDrawable(resources, R.drawable.moment_position_title, null)!!
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        // SPAN_INCLUSIVE_EXCLUSIVE does not grow the span for text appended at its end, so the
        // space and title added next stay plain text.
        spannable.setSpan(CenteredImageSpan(icon), 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.append(" ")
        spannable.append(text)

        return spannable
    }
}
