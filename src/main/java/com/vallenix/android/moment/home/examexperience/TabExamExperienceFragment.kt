/*
 * Shows exam-experience tabs above a ViewPager2, with one child page per tab and an extra leading
 * tab of id 0. Tabs are fetched once from the network, and both the raw list and the list with the
 * leading tab are kept. The selected tab is stored in each item's selected flag. setupViewPager
 * rebuilds the adapter, reattaches the tab mediator, styles the custom tab views and jumps to the
 * flagged index. Page swipes, the sort popup and refreshSelection all rewrite the flags and then
 * move the pager, while the tab listener bolds the selected tab.
 */
package com.vallenix.android.moment.home.examexperience

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.home.moment.DiscoveryFragment
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentTabExamExperienceFragmentBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import unnamed.CollectionUtils
import unnamed.EventTracker
import unnamed.MomentApis
import unnamed.Refreshable
import unnamed.setPagerTouchSlop

open class TabExamExperienceFragment : BaseFragment(), Refreshable {
    @ViewBinding
    lateinit var binding: MomentTabExamExperienceFragmentBinding

    /**
     * Set to true as soon as a request is sent and reset only on failure. A request in flight
     * therefore blocks repeats, while a failure lets the next resume or refresh try again.
     */
    private var loaded: Boolean = false
    private lateinit var tabInfosWithoutAll: List<ExamTabInfo>
    /**
     * Holds the same item objects as tabInfosWithoutAll plus the new leading one, so selected
     * flags written through one list show in the other.
     */
    private lateinit var tabInfosWithAll: List<ExamTabInfo>
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Looks up tab_txt in a custom tab view; the !! throws if the layout lacks that view.
     */
    inner class TabHolder(tabView: View) {
        val textView: TextView
        init {
            textView = tabView.findViewById<TextView>(R.id.tab_txt)!!
        }
    }
    inner class ExamTabPagerAdapter(fragment: Fragment, private val tabInfos: List<ExamTabInfo>) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = tabInfos.size

        override fun createFragment(position: Int): Fragment {
            return ExamExperienceFragment.newInstance(tabInfos[position].id)
        }
    }

    /**
     * Every resume calls loadTabs, which returns at once after a request has succeeded or is
     * pending.
     */
    override fun onResume() {
        super.onResume()
        loadTabs()
    }

    override fun refresh() {
        if (!loaded) {
            loadTabs()
        } else {
            // This relies on FragmentStateAdapter tagging its fragments "f" plus the item id,
            // which equals the position because ExamTabPagerAdapter does not override getItemId.
            val fragment = childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
            if (fragment is ExamExperienceFragment) {
                fragment.refresh()
            }
        }
    }

    private fun bindListeners() {
        binding.sortButton.setOnClickListener {
            // The button does nothing before tabs load, when the list is empty, or when the parent
            // is not a DiscoveryFragment.
            if (!this::tabInfosWithoutAll.isInitialized || CollectionUtils.isEmpty(tabInfosWithoutAll)) return@setOnClickListener
            if (parentFragment !is DiscoveryFragment) {
                return@setOnClickListener
            }
            val stickyView = (parentFragment as DiscoveryFragment).getStickyHeader()

            SortTagPopupWindow(this.fbActivity, tabInfosWithoutAll, object : SortTagPopupWindow.Listener {
                override fun onSortChanged() {
                    // Rebuilds the list from tabInfosWithoutAll in its current order and flags.
                    // The leading tab is selected only when no other tab is.
                    tabInfosWithAll = prependAllTab(tabInfosWithoutAll)
                    setupViewPager(tabInfosWithAll)
                }

                override fun onTagSelected(selectTabInfo: ExamTabInfo) {
                    // Flags are updated before the page moves, so onPageSelected sees them already
                    // set.
                    updateSelection(tabInfosWithAll, selectTabInfo.id)
                    binding.viewPager.setCurrentItem(tabInfosWithAll.indexOf(selectTabInfo))
                }

            }).showAsDropDown(stickyView)
        }

        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages can only change after setupViewPager, by which point this list is set.
                if (CollectionUtils.isEmpty(tabInfosWithAll)) return
                // 根据页面改变选择的tab
                updateSelection(tabInfosWithAll, tabInfosWithAll[position].id)

                val sensorBuilder = EventTracker.getInstance()
                sensorBuilder.addParam("label", tabInfosWithAll[position].name)
                sensorBuilder.logEvent("fb_experience_detail")
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs with no custom view set are skipped.
                if (tab.customView == null) return
                TabHolder(tab.customView!!).textView.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) return
                TabHolder(tab.customView!!).textView.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    fun loadTabs() {
        if (loaded) {
            return
        }
        MomentApis.api().listExamTabs().subscribe(object : BaseRspObserver<List<ExamTabInfo>>(this@TabExamExperienceFragment) {
            override fun onFailed(code: Int, e: Throwable) {
                super.onFailed(code, e)
                loaded = false
            }

            override fun onSuccess(data: List<ExamTabInfo>) {
                tabInfosWithoutAll = data
                // The leading tab's flag is computed from the fetched flags first. A preset id
                // then overwrites every flag, and a preset id of 0 selects the leading tab.
                tabInfosWithAll = prependAllTab(tabInfosWithoutAll)

                // -1 means no preset, including when the parent does not implement the owner
                // interface.
                val preSelectedTabId = (parentFragment as? IExamExperienceFragmentOwner)?.selectedTabId ?: -1
                if (preSelectedTabId != -1) {
                    updateSelection(tabInfosWithAll, preSelectedTabId)
                }
                setupViewPager(tabInfosWithAll)
            }
        })
        // Set right after subscribing, before any result arrives.
        loaded = true
    }

    private fun initTabViews(tabInfos: List<ExamTabInfo>) {
        val initIndex = findSelectedIndex(tabInfos)
        // Assumes the mediator created exactly one tab per item, since each tab index is used to
        // read tabInfos.
        for (index in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(index)
            tab?.let { it ->
                it.setCustomView(R.layout.moment_discovery_exam_tab_item)
                it.id = tabInfos[index].id
                val item = TabHolder(it.customView!!)
                item.textView.text = tabInfos[index].name
                if (initIndex == index) {
                    item.textView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    item.textView.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    private fun setupViewPager(tabInfos: List<ExamTabInfo>) {
        binding.viewPager.adapter = ExamTabPagerAdapter(this@TabExamExperienceFragment, tabInfos)

        // The previous mediator is detached so it stops syncing before a new one is attached.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabInfos[position].name
        }
        // Attaching populates the tabs from the adapter right away, which initTabViews then reads.
        tabLayoutMediator?.attach()

        initTabViews(tabInfos)
        // Falls back to the first page when nothing is flagged.
        binding.viewPager.setCurrentItem(findSelectedIndex(tabInfos))
    }

    fun refreshSelection(tabId: Int) {
        // Calls are ignored until the first successful load has built the adapter.
        if (!this::tabInfosWithAll.isInitialized || binding.viewPager.adapter == null) {
            return
        }
        updateSelection(tabInfosWithAll, tabId)
        // 基于更新后的items判定移动tab的显示
        binding.viewPager.setCurrentItem(findSelectedIndex(tabInfosWithAll))
    }

    private fun updateSelection(tabInfos: List<ExamTabInfo>, selectedTabId: Int) {
        // Marks every item whose id matches and clears the rest. If no id matches,
        // findSelectedIndex falls back to 0.
        tabInfos.forEach { it.selected = it.id == selectedTabId }
    }

    private fun prependAllTab(tabInfos: List<ExamTabInfo>): List<ExamTabInfo> {
        val result = mutableListOf<ExamTabInfo>().apply {
            addAll(tabInfos)
        }
        // For example, [A, B(selected)] becomes [leading(false), A, B(selected)], while [A, B]
        // with nothing selected gives a selected leading tab.
        val selectedTabInfo = findSelectedTab(tabInfos)
        result.add(0, ExamTabInfo().apply {
            id = 0
            name = "全部"
            selected = selectedTabInfo == null
        })
        return result
    }

    private fun findSelectedTab(tabInfos: List<ExamTabInfo>): ExamTabInfo? {
        tabInfos.forEach {
            if (it.selected) {
                return it
            }
        }
        return null
    }

    /**
     * Returns the index of the first flagged item, or 0 if none is flagged. Flags [false, false,
     * true] give 2.
     */
    private fun findSelectedIndex(tabInfos: List<ExamTabInfo>): Int {
        tabInfos.forEach {
            if (it.selected) {
                return tabInfos.indexOf(it)
            }
        }
        return 0
    }

    /**
     * A parent fragment implementing this supplies a tab id to preselect when tabs load.
     */
    interface IExamExperienceFragmentOwner {
        val selectedTabId: Int
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.setPagerTouchSlop()
        // Listeners are bound on each view creation, after the pager's touch slop is set.
        bindListeners()
    }
}
