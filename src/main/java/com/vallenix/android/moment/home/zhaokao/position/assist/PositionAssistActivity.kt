/*
 * Loads the position-assist exam types from PositionApi and builds the screen from the result: a
 * content pager with one PositionAssistItemView per exam query config, tabs titled by config name,
 * an optional banner carousel and an optional teacher-assist entry. Nothing is bound until the
 * request succeeds. onSuccess must set the content adapter before initTabs, because the tabs are
 * built from that adapter's page titles. Tab text is restyled with spans whenever the selection
 * changes. Banner and teacher-assist clicks route to a URL and log an event tagged with the name
 * of the config currently shown in the content pager.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import unnamed.PositionApi
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.databinding.MomentPositionAssistActivityBinding
import com.vallenix.android.moment.home.feed.data.RecommendBanner
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExamType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.EventTracker
import unnamed.UrlRouter
import unnamed.PagerHeightAdjuster
import unnamed.WindowUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

@Route("/moment/position/assist/home")
class PositionAssistActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: MomentPositionAssistActivityBinding

    override fun setupTitleBar() {
        WindowUtils.setImmersive(window)
        WindowUtils.setStatusBarColor(window, Color.TRANSPARENT)
        WindowUtils.setLightStatusBar(window)
    }

    private fun initTabs() {
        // setupWithViewPager creates one tab per page from getPageTitle. The listener is added
        // after setup, so it never sees the tab that is already selected, and that tab is styled
        // by hand first.
        binding.tabLayout.setupWithViewPager(binding.contentPager)
        updateTabStyle(
            binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()),
            true
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            // Reselecting leaves the already styled text as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun bindExamType(examType: PositionAssistExamType) {
        val slideBanners = examType.slideBanners
        if (slideBanners.isNullOrEmpty()) {
            // INVISIBLE rather than GONE, so the empty banner area keeps its space in the layout.
            binding.banners.visibility = View.INVISIBLE
            binding.bannerIndicator.visibility = View.INVISIBLE
        } else {
            binding.banners.apply {
                adapter = BannerPagerAdapter(examType, slideBanners)
                PagerHeightAdjuster().attachHeightAdjuster(this)
            }
            binding.banners.visibility = View.VISIBLE
            binding.bannerIndicator.attach(binding.banners)
            binding.bannerIndicator.visibility = View.VISIBLE
        }

        if (examType.entryBanner == null) {
            binding.teacherAssist.visibility = View.INVISIBLE
        } else {
            binding.teacherAssist.setOnClickListener {
                // entryBanner is read again when the click happens. currentItem equals the
                // selected tab position because the tabs come from this pager, so it indexes the
                // matching entry in examQueryConfigs.
                UrlRouter.route(this, examType.entryBanner!!.jumpUrl)
                EventTracker.get()
                    .addString("job_type", examType.examQueryConfigs[binding.contentPager.currentItem].name)
                    .addString("job_counsellor", "true")
                    .withCourseList().logEvent("fb_job_assistant")
            }
            binding.teacherAssist.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the tab text from its plain string, so older spans are dropped and styles don't
     * stack: bold dark when selected, grey otherwise. getTabAt can return null, for example for
     * position -1 when no tab is selected, and that case returns early.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab == null || tab.getText() == null) return
        val spanUtils = SpanUtils()
        spanUtils.append(tab.getText().toString())
        if (isSelected) {
            spanUtils.setBold()
            spanUtils.setForegroundColor(Color.parseColor("#1B2126"))
        } else {
            spanUtils.setForegroundColor(Color.parseColor("#868EA8"))
        }
        tab.setText(spanUtils.create())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only onSuccess is overridden here, so the pagers stay empty until a response arrives.
        PositionApi.get().getAssistExamTypes().subscribe(object : BaseRspObserver<PositionAssistExamType>(this) {
            override fun onSuccess(data: PositionAssistExamType) {
                binding.contentPager.apply {
                    adapter = ExamQueryPagerAdapter(data)
                    PagerHeightAdjuster().attachHeightAdjuster(this)
                }
                initTabs()
                bindExamType(data)
            }
        })
    }

    /**
     * One page per examQueryConfigs entry. Each page view is also its own key object, which is why
     * isViewFromObject compares the view with that object.
     */
    inner class ExamQueryPagerAdapter(private val examType: PositionAssistExamType) :
        PagerAdapter() {
        override fun getCount(): Int {
            return examType.examQueryConfigs.size
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view == o
        }

        override fun instantiateItem(parent: ViewGroup, position: Int): Any {
            val itemView = PositionAssistItemView(parent.context)
            // The item gets the whole exam type and its position and uses them to pick its own
            // config.
            itemView.bind(this@PositionAssistActivity, examType, position)
            parent.addView(itemView)
            return itemView
        }

        override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
            parent.removeView(`object` as View?)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return examType.examQueryConfigs[position].name
        }
    }

    /**
     * One ImageView page per banner. The exam type is kept only so click events can name the
     * current config.
     */
    inner class BannerPagerAdapter(
        private val examType: PositionAssistExamType,
        private val banners: List<RecommendBanner>
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return banners.size
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view == o
        }

        @SuppressLint("CheckResult")
        override fun instantiateItem(parent: ViewGroup, position: Int): Any {
            val banner = banners[position]
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Width matches the parent and height wraps, so adjustViewBounds lets the height
                // follow the image's aspect ratio.
                adjustViewBounds = true
                Glide.with(this)
                    .load(banner.picUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .into(this)
                setOnClickListener {
                    baseActivity
                    UrlRouter.route(this@PositionAssistActivity, banner.jumpUrl)
                    // Logs the clicked banner's id together with the name of the config shown in
                    // the content pager, not anything tied to the banner pager's own position.
                    EventTracker.get()
                        .addString("job_type", examType.examQueryConfigs[binding.contentPager.currentItem].name)
                        .addValue("click_banner", banner.id)
                        .withCourseList().logEvent("fb_job_assistant")
                }
            }
            parent.addView(imageView)
            return imageView
        }

        /**
         * Removes the same view that instantiateItem added and returned as the page key.
         */
        override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
            parent.removeView(`object` as View?)
        }
    }
}
