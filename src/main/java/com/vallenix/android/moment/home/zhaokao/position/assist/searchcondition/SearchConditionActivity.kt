/*
 * Collects the search conditions for one exam and then opens the position-assist result route with
 * a request built from them. loadData fetches the condition definitions and the user's resume
 * together and stores them in lateinit fields. It then fills two RecyclerViews: one for
 * resume-based conditions and one for required conditions. Both adapters call updateSubmitButton
 * after a holder changes data, so submit stays disabled until every listed condition has content.
 * requireInfo is shared: ConditionAdapter's holders write into it, and the submit click copies its
 * fields into the request.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition

import unnamed.PositionApi
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentSearchConditionActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.AssistSearchCondition
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest
import com.vallenix.android.moment.home.zhaokao.data.PositionRequireInfo
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo
import com.vallenix.android.moment.home.zhaokao.data.ResumeItem
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AgreementUrls
import unnamed.CollectionUtils
import unnamed.ConditionViewHolder
import unnamed.ResumeItemViewHolder
import unnamed.RouteRequest
import unnamed.Router
import unnamed.UrlRouter
import io.reactivex.Observable

@Route("/moment/position/assist/condition/{examId}")
class SearchConditionActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: MomentSearchConditionActivityBinding

    /**
     * Named like the {examId} placeholder in the route path; it keeps 0 if nothing assigns it. It
     * is passed to both API calls, to every view holder and to the request.
     */
    @PathVariable
    private var examId: Long = 0
    @RequestParam
    private lateinit var examName: String

    /**
     * Assigned only in loadData's onSuccess, so updateSubmitButton and the submit click must not
     * run before the first load succeeds, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var resumeInfo: ResumeInfo
    private lateinit var searchCondition: AssistSearchCondition

    /**
     * Created once and never reset, so selections made in the required-condition list survive a
     * reload triggered by editing the resume.
     */
    private val requireInfo = PositionRequireInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.setTitle(examName)
        initAgreement()
        loadData()
    }

    private fun initAgreement() {
        val spanUtils = SpanUtils.with(binding.privacy)
            .append("我已阅读并同意")
            .setForegroundColor(Color.parseColor("#868EA8"))
            .append("《隐私政策》")
            .setClickSpan(resources.getColor(R.color.fb_blue), false) {
                UrlRouter.open(it.context, AgreementUrls.getPrivacyUrl())
            }
            .append("和")
            .append("《用户协议》")
            .setClickSpan(resources.getColor(R.color.fb_blue), false) {
                UrlRouter.open(it.context, AgreementUrls.getUserAgreementUrl())
            }
            .append(",同意以上个人信息用于职位筛选")
            .setForegroundColor(resources.getColor(R.color.fb_blue))
        spanUtils.create()
        binding.privacyIcon.setOnClickListener {
            binding.privacyIcon.isSelected = !binding.privacyIcon.isSelected
        }
        // The consent toggle starts selected; submit reads isSelected and refuses with a toast
        // when the user has cleared it.
        binding.privacyIcon.isSelected = true
    }

    private fun loadData() {
        // zip emits one Pair only after both requests respond. If either fails, onSuccess never
        // runs, the fields stay unassigned and submit gets no listener.
        Observable.zip(
            PositionApi.get().getAssistSearchCondition(examId),
            PositionApi.get().getResumeInfo(examId)
        ) { searchConditionRsp, resumeInfoRsp ->
            Pair(searchConditionRsp.data, resumeInfoRsp.data)
        }.subscribe(object : BaseApiObserver<Pair<AssistSearchCondition, ResumeInfo>>(this) {
            override fun onSuccess(data: Pair<AssistSearchCondition, ResumeInfo>) {
                searchCondition = data.first
                resumeInfo = data.second
                // The converted majors are written back before the holders and filterType read
                // resumeInfo.
                resumeInfo.majors = resumeInfo.userMajorToMajor()
                showResumeConditions(searchCondition, resumeInfo)
                showRequiredConditions(searchCondition)
                updateSubmitButton()
                // Set again on each successful load; the new listener replaces the old one and
                // captures the freshly loaded searchCondition and resumeInfo.
                binding.submit.setOnClickListener {
                    if (!binding.privacyIcon.isSelected) {
                        ToastUtils.showShort("请同意服务条款")
                        return@setOnClickListener
                    }
                    val request = PositionAssistRequest()
                    request.examId = examId
                    request.province = requireInfo.province
                    request.city = requireInfo.city
                    request.county = requireInfo.county
                    request.institutionRegion = requireInfo.institutionRegion
                    request.recruitScope = requireInfo.recruitScope
                    request.searchAdjust = requireInfo.searchAdjust
                    request.serviceCategory = requireInfo.serviceCategory
                    request.sortType = 0
                    // Every resume condition id is collected, not just the visible ones. Example:
                    // conditions with ids 2 and 5 give chooseIds [2, 5], which filterType
                    // receives.
                    val chooseIds = arrayListOf<Int>()
                    if (CollectionUtils.isNotEmpty(searchCondition.resumeConditionList)) {
                        searchCondition.resumeConditionList!!.forEach {
                            chooseIds.add(it.id)
                        }
                    }
                    val resumeRequest = resumeInfo.filterType(chooseIds)
                    request.resumeRequest = resumeRequest
                    Router.getInstance().open(
                        this@SearchConditionActivity,
                        RouteRequest.Builder()
                            .path("/moment/position/assist/result")
                            .param("positionAssistRequest", request)
                            .build()
                    )
                }
            }
        })
    }

    private fun showResumeConditions(searchCondition: AssistSearchCondition, resumeInfo: ResumeInfo) {
        if (searchCondition.resumeConditionList.isNullOrEmpty()) {
            binding.resumeContainer.visibility = View.GONE
            return
        }
        binding.resumeContainer.visibility = View.VISIBLE
        // Opens the resume editor; only a RESULT_OK return reloads, which fetches both sources
        // again and rebuilds both lists with new adapters.
        binding.resumeEdit.setOnClickListener {
            resultLauncher.launch(
                this,
                RouteRequest.Builder()
                    .path("/moment/zhaokao/resume")
                    .build()
            ) { result: ActivityResult ->
                if (result.resultCode != Activity.RESULT_OK) {
                    return@launch
                }
                loadData()
            }
        }
        // Each condition becomes one ResumeItem whose type is the condition id, so the holder can
        // look up the matching resume content.
        val items = searchCondition.resumeConditionList!!.toResumeItems()
        val adapter = ResumeAdapter(items, resumeInfo)
        binding.resumeList.adapter = adapter

        setupExpandButton(items, adapter)
    }

    /**
     * Starts true, so the list first shows every item and the first tap collapses it.
     */
    private var expanded = true
    private fun setupExpandButton(items: List<ResumeItem>, adapter: ResumeAdapter) {
        // Example: with 5 items the button is shown; one tap sets expanded to false and shows
        // items 0 to 2 under "展开全部", and a second tap restores all 5. With 3 or fewer items the
        // button is hidden and nothing can be collapsed.
        if (items.size > 3) {
            binding.expand.visibility = View.VISIBLE
            binding.expand.setOnClickListener {
                expanded = !expanded
                if (expanded) {
                    binding.expand.text = "收起"
                    val drawable = resources.getDrawable(R.drawable.moment_resume_expand_close)
                    // setCompoundDrawables uses the drawable's own bounds, so without setBounds
                    // the icon would draw with empty bounds and not appear.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.expand.setCompoundDrawables(null, null, drawable, null)
                    adapter.updateItems(items)
                } else {
                    binding.expand.text = "展开全部"
                    val drawable = resources.getDrawable(R.drawable.moment_resume_expand)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.expand.setCompoundDrawables(null, null, drawable, null)
                    adapter.updateItems(items.subList(0, 3))
                }
            }
        } else {
            binding.expand.visibility = View.GONE
        }
    }

    private fun showRequiredConditions(searchCondition: AssistSearchCondition) {
        if (searchCondition.requiredConditionList.isNullOrEmpty()) {
            binding.positionRequireContainer.visibility = View.GONE
            return
        }
        binding.positionRequireContainer.visibility = View.VISIBLE
        // The same requireInfo instance goes to the adapter so the holders' selections reach both
        // updateSubmitButton and the request.
        binding.positionRequireList.adapter = ConditionAdapter(searchCondition.requiredConditionList!!, requireInfo)
    }

    /**
     * items is either the full list or its first three entries, depending on the expand state;
     * resumeInfo is the object the submit click filters.
     */
    inner class ResumeAdapter(
        private var items: List<ResumeItem>,
        val resumeInfo: ResumeInfo
    ) : RecyclerView.Adapter<ResumeItemViewHolder>() {
        override fun onBindViewHolder(holder: ResumeItemViewHolder, position: Int) {
            // After a holder edits resume data, all rows are redrawn and the submit state is
            // checked again.
            holder.bind(this@SearchConditionActivity, examId, items[position], resumeInfo) {
                notifyDataSetChanged()
                updateSubmitButton()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResumeItemViewHolder {
            return ResumeItemViewHolder(parent)
        }

        fun updateItems(items: List<ResumeItem>) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    inner class ConditionAdapter(
        val conditions: List<AssistSearchCondition.ConditionInfo>,
        val requireInfo: PositionRequireInfo
    ) : RecyclerView.Adapter<ConditionViewHolder>() {
        override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
            // Same callback contract as ResumeAdapter: redraw all rows, then recheck whether
            // submit may be enabled.
            holder.bind(this@SearchConditionActivity, examId, conditions[position], requireInfo) {
                notifyDataSetChanged()
                updateSubmitButton()
            }
        }

        override fun getItemCount(): Int {
            return conditions.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
            return ConditionViewHolder(parent)
        }
    }

    // Submit is enabled only when every resume and required condition has content
    private fun updateSubmitButton() {
        // Each loop stops at the first empty content. Null lists count as empty through orEmpty,
        // so with no conditions of either kind submit is enabled. Example: resume ids [1, 4],
        // where id 4 has no content, leads to a disabled, grey button.
        var enable = true
        for (info in searchCondition.resumeConditionList.orEmpty()) {
            if (TextUtils.isEmpty(resumeInfo.getContent(info.id))) {
                enable = false
                break
            }
        }
        for (info in searchCondition.requiredConditionList.orEmpty()) {
            if (TextUtils.isEmpty(requireInfo.getContent(info.id))) {
                enable = false
                break
            }
        }
        if (enable) {
            binding.submit.setFillColor(resources.getColor(R.color.fb_blue))
            binding.submit.isEnabled = true
        } else {
            binding.submit.setFillColor(Color.parseColor("#C6CBD7"))
            binding.submit.isEnabled = false
        }
    }

    /**
     * Declared inside the activity, so it can only be used here; it maps one-to-one and keeps the
     * server's order, which the expand logic relies on when it takes the first three.
     */
    fun List<AssistSearchCondition.ConditionInfo>.toResumeItems(): List<ResumeItem> {
        return map { info ->
            ResumeItem().apply {
                type = info.id
                title = info.name
            }
        }
    }
}
