/*
 * Renders the punch-clock rights card. initView inflates the layout, and bindData then shows an
 * optional hint and either today's task summary or an empty-task view. The task button's label and
 * target depend on whether today's punch clock is done. A finished task that has a payload opens a
 * report route, and any other case opens the activity detail route with the member type.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipRightsPunchClockBinding
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.Analytics
import unnamed.DateFormatter
import unnamed.RouteRequest
import unnamed.Router

class PunchClockViewContent : BaseView {


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * This is set in initView, so bindData must not run before the view has been initialized.
     */
    lateinit var binding: VipRightsPunchClockBinding

    override fun initView(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.initView(context, inflater, set)

        binding = VipRightsPunchClockBinding.inflate(inflater, this, true)
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        if (!TextUtils.isEmpty(rights.hint)) {
            binding.tip.text = rights.hint
            binding.tip.visibility = VISIBLE
        } else {
            binding.tip.visibility = GONE
        }

        // A missing content object and a null summary both lead to the empty-task branch below.
        var punchClockSummary = rights.getContentData(Rights.PunchClockActivity::class.java)?.punchClockSummary
        punchClockSummary?.let {
            binding.todayTask.visibility = VISIBLE
            binding.noTask.visibility = GONE
            // An empty title clears any title text from an earlier bind.
            if (!TextUtils.isEmpty(it.taskTitle)) {
                binding.punchClockTitle.text = punchClockSummary.taskTitle
            } else {
                binding.punchClockTitle.text = ""
            }
            binding.punchClockTime.text = DateFormatter.format(punchClockSummary.dayTime)
            // The count is joined directly to the localized suffix, so a count of 3 becomes "3"
            // followed by the vip_join text.
            binding.punchClockNum.text = punchClockSummary.todayPunchClockCount.toString() + context.getString(R.string.vip_join)

            if (punchClockSummary.hasTodayPunchClock) {
                binding.punchClockGo.text = context.getString(R.string.vip_view_report)
            } else {
                binding.punchClockGo.text = context.getString(R.string.vip_go_punch_clock)
            }
            // Each bind replaces the listener, so a tap uses the summary from the latest bind.
            binding.punchClockGo.setOnClickListener {
                // A finished task without a payload goes to the detail page, because the report
                // path needs the payload's prefix and exercise id.
                if (punchClockSummary.hasTodayPunchClock && punchClockSummary.payload != null) {
                    Analytics.onEvent(10013022)
                    // The four segments are filled in order: prefix, activity id, task id,
                    // exercise id. For example, prefix p with ids 1, 2 and 3 gives
                    // /p/punchclock/report/1/2/3.
                    val url = String.format(
                        "/%s/punchclock/report/%s/%s/%s",
                        punchClockSummary.payload.content.tikuPrefix,
                        punchClockSummary.activityId,
                        punchClockSummary.activityTaskId,
                        punchClockSummary.payload.content.tikuExerciseId
                    )
                    val request = RouteRequest.Builder().path(url)
                        .param("isTodayTask", true)
                        .build()
                    Router.getInstance().route(context, request)
                } else {
                    Analytics.onEvent(10013000)
                    Router.getInstance().route(
                        context,
                        RouteRequest.Builder().path("/userMember/punchClock/detail")
                            .param("activityId", punchClockSummary.activityId)
                            .param("memberType", userMemberState.memberType)
                            .build()
                    )
                }
            }
        } ?: let {
            // This runs only when the summary is null, because the lambda above ends with
            // setOnClickListener and so yields Unit, never null.
            binding.todayTask.visibility = GONE
            binding.noTask.visibility = VISIBLE
        }
    }

}
