/*
 * Fills a membership-rights card for the weekly report from the report summary in the Rights
 * content and the user's membership state. It picks one of three layouts: a non-member with no
 * report gets a buy button and a tappable card, a member with no report gets a static status with
 * taps disabled, and a present report gets a date-range title. The click handlers build a route
 * from the report's course prefix plus a "source" parameter, open it through the Router, and then
 * report the click to Sensors tracking. initView must run before bindData, because bindData reads
 * the binding it creates.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipRightsWeeklyReportBinding
import com.vallenix.android.module.vip.rights.RightsUtils
import com.vallenix.android.module.vip.rights.data.Rights
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.Analytics
import unnamed.RouteRequest
import unnamed.Router
import java.util.Calendar
import java.util.Locale

class WeeklyReportViewContent : BaseView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Assigned only in initView, so any bindData call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VipRightsWeeklyReportBinding

    override fun initView(context: Context, inflater: LayoutInflater, container: AttributeSet?) {
        super.initView(context, inflater, container)
        binding = VipRightsWeeklyReportBinding.inflate(inflater, this, true)
    }

    /**
     * The card can be rebound with a different state, so each branch sets the visibility of the
     * views it depends on and replaces or clears the background listener.
     */
    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val content = rights.getContentData(Rights.WeeklyReport::class.java)
        val report = content.report
        if (!report.isHasReport) {
            if (!userMemberState.isMember) {
                binding.name.text = "加入会员，查看个人的周报数据"
                binding.desc.visibility = View.VISIBLE
                binding.status.visibility = View.GONE
                binding.buyNow.visibility = View.VISIBLE
                // The buy button opens the member dialog, while the background still opens the
                // report list, even without a report.
                binding.buyNow.setOnClickListener {
                    onMemberRightsClick(userMemberState, rights, it)
                }
                binding.bg.setOnClickListener {
                    openWeeklyReports(report, "会员中心", it)
                }
            } else {
                binding.name.text = "你还没有做题数据\n暂无会员周报"
                binding.status.text = "暂无更新"
                binding.desc.visibility = View.GONE
                binding.status.visibility = View.VISIBLE
                binding.buyNow.visibility = View.GONE
                // Clearing the listener drops a handler left over from an earlier bind in another
                // state.
                binding.bg.setOnClickListener(null)
            }
        } else {
            // Calendar.getInstance uses the default time zone, so the shown days follow the device
            // zone. MONTH is zero-based, hence the +1.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = report.startTime
            val year = calendar[Calendar.YEAR]
            val date = StringBuilder()
                .append(year).append(".").append(calendar[Calendar.MONTH] + 1)
                .append(".").append(calendar[Calendar.DATE])
                .append("-")
            // The same Calendar is reused for the end time; only the start year was saved before
            // it is overwritten.
            calendar.timeInMillis = report.endTime
            // The end year is shown only when it differs from the start year. For example, start
            // December 28 of year Y and end January 3 of Y+1 give "Y.12.28-Y+1.1.3", while a
            // same-year range gives "Y.3.1-3.7".
            if (year != calendar[Calendar.YEAR]) {
                date.append(calendar[Calendar.YEAR]).append(".")
            }
            date.append(calendar[Calendar.MONTH] + 1).append(".").append(calendar[Calendar.DATE])
            binding.name.text = String.format(Locale.getDefault(), "%s\n会员周报", date.toString())
            binding.status.text = "已更新"
            binding.status.visibility = View.VISIBLE
            binding.buyNow.visibility = View.GONE
            binding.bg.setOnClickListener {
                openWeeklyReportsWithMemberType(report, "会员中心", rights, it)
            }
        }
    }

    @SensorsDataInstrumented
    fun onMemberRightsClick(userMemberState: UserMemberState, rights: Rights, v: View) {
        RightsUtils.showMoreDialog(
            context,
            "会员周报为会员专享权益，成为会员享10余项尊贵权益",
            userMemberState.memberType,
            rights,
            R.drawable.vip_more_about_member_top_week_report
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun openWeeklyReports(report: Rights.WeeklyReportSummary, weeklyReportsSource: String, v: View) {
        val builder = RouteRequest.Builder()
        // The route is built from the prefix, so a prefix "abc" yields
        // "/abc/member/weekly-reports".
        val path = String.format(Locale.CHINESE, "/%s/member/weekly-reports", report.tikuCoursePrefix)
        builder.setPath(path)
        builder.addParam("source", weeklyReportsSource)
        Router.getInstance().open(context, builder.build())
        // Tracking runs after the route is opened, from the same click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun openWeeklyReportsWithMemberType(report: Rights.WeeklyReportSummary, weeklyReportsSource: String, rights: Rights, v: View) {
        val builder = RouteRequest.Builder()
        val path = String.format(Locale.CHINESE, "/%s/member/weekly-reports", report.tikuCoursePrefix)
        builder.setPath(path)
        builder.addParam("source", weeklyReportsSource)
        Router.getInstance().open(context, builder.build())
        // This variant differs from openWeeklyReports only in also logging an Analytics event
        // carrying the member type name.
        Analytics.logEvent(40011510L, "memberType", rights.getMemberTypeName())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
