/*
 * Shows a rights card with an optional hint line and three tappable areas that open essay and
 * review pages. initView inflates the layout into this view. bindData then fills the hint and
 * attaches the click listeners; it reads the binding, so it must run after initView. Each click
 * handler opens a route through Router and then reports the click to Sensors Data auto-tracking.
 * userMemberState is never read here.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsEssayCorrectViewBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.RouteRequest
import unnamed.Router

class EssayCorrectViewContent : BaseView {

    /**
     * Assigned only in initView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VipRightsEssayCorrectViewBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsEssayCorrectViewBinding.inflate(inflater, this, true)
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val text = rights.hint
        // TextUtils.isEmpty is true for both a null hint and an empty one, so either case removes
        // the line from layout (GONE) instead of leaving a blank gap.
        binding.flashText.visibility = if (TextUtils.isEmpty(text)) GONE else VISIBLE
        binding.flashText.text = text

        // Listeners are set again on every bind, and each call replaces the previous one, so
        // rebinding never stacks handlers.
        binding.pdLayout.setOnClickListener {
            openEssayKeypoint(it)
        }
        binding.singleLayout.setOnClickListener {
            openShenlunKeypointList(it)
        }

        binding.paperLayout.setOnClickListener {
            openReviewPaperGroup(it)
        }
    }

    private fun openEssayKeypoint(view: View) {
        Router.getInstance().open(context, "/essay/pdpg/keypoint")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openShenlunKeypointList(view: View) {
        Router.getInstance().open(context, "/shenlun/single/keypoint/list")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openReviewPaperGroup(view: View) {
        // Unlike the other two targets, this route needs a parameter, so it builds a RouteRequest
        // carrying filter=review and calls route instead of open.
        val request = RouteRequest.Builder()
            .path("/shenlun/paper/group")
            .addParam("filter","review")
            .build()
        Router.getInstance().route(context, request)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
