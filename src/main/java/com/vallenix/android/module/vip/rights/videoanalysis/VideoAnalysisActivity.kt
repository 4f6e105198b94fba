/*
 * Hosts a pager of video-analysis pages, one per subject, with an extra "all" subject of id 0
 * always placed first. Fields marked @RequestParam carry the request parameters for this screen,
 * and the adapter forwards them to each page as fragment arguments. When pageType is 1 the screen
 * gets its video title and a tab strip linked to the pager, and the selected tab is drawn larger
 * and darker. Any other pageType hides the tabs and uses a paper-analysis title. Each page is a
 * VideoAnalysisFragment that receives its own subject plus the shared member state, course ids and
 * type.
 */
package com.vallenix.android.module.vip.rights.videoanalysis

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipVideoAnalysisActivityBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.CharSequenceUtils

@Route("/vip/video/analysis")
class VideoAnalysisActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: VipVideoAnalysisActivityBinding

    @RequestParam
    private var subjects: MutableList<Rights.Subject>? = null

    @RequestParam
    lateinit var tikuCourseIds: List<Long>

    @RequestParam
    var tikuType = 0

    @RequestParam
    lateinit var userMemberState: UserMemberState

    @RequestParam
    val pageType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val totalSubject = Rights.Subject().also {
            it.id = 0
            it.title = "全部"
        }
        // The passed list is changed in place by inserting at index 0, so position 0 is always the
        // all-subjects page; for example [A, B] becomes [all, A, B], giving three pages.
        if (subjects == null) {
            subjects = mutableListOf(totalSubject)
        } else {
            subjects?.add(0, totalSubject)
        }
        val adapter = SubjectPagerAdapter(userMemberState, subjects!!, this)
        binding.contentPager.adapter = adapter
        if (pageType == 1) {
            binding.titleBar.setTitle("解析视频")
            binding.tabLayout.visibility = View.VISIBLE
            // The mediator styles each tab as it is created, and gives position 0 the selected
            // style because it is the initial page.
            TabLayoutMediator(binding.tabLayout, binding.contentPager) { tab, position ->
                tab.text = subjects!![position].title
                setTabStyle(tab, position == 0)
            }.attach()
            // Restyles tabs on every selection change so that only the current tab keeps the
            // larger, darker text.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTabStyle(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setTabStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        } else {
            binding.titleBar.setTitle("试卷分析")
            binding.tabLayout.visibility = View.GONE
        }
    }

    /**
     * Builds a fresh span from the tab's current text: 16 sp with a dark color when selected, 14
     * sp with a grey one otherwise.
     */
    private fun setTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab == null || tab.text == null) {
            return
        }
        val spanUtils = SpanUtils()
        // toString() drops the spans applied earlier, so the styles do not pile up across repeated
        // selections.
        spanUtils.append(tab.text.toString())
        spanUtils.setFontSize(if (selected) 16 else 14, true)
        spanUtils.setForegroundColor(Color.parseColor(if (selected) "#1B2126" else "#868EA8"))
        tab.text = spanUtils.create()
    }

    /**
     * An inner class so that createFragment can read the activity's pageType, tikuCourseIds and
     * tikuType when each page is built.
     */
    private inner class SubjectPagerAdapter(
        private val userMemberState: UserMemberState,
        private val subjects: List<Rights.Subject>,
        fmActivity: FragmentActivity
    ) :
        FragmentStateAdapter(fmActivity) {
        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment = VideoAnalysisFragment()
            val bundle = Bundle()
            bundle.putInt("pageType", pageType)
            bundle.putSerializable("userMemberState", userMemberState)
            bundle.putSerializable("subject", subjects[position])
            // The ids travel as one comma-separated string, which the fragment reads as a String;
            // for example [12, 34] becomes "12,34".
            bundle.putString("tikuCourseIds", CharSequenceUtils.join(tikuCourseIds, ","))
            bundle.putInt("tikuType", tikuType)
            fragment.arguments = bundle
            return fragment
        }

        override fun getItemCount() = subjects.size

    }
}
