/*
 * Shows a tabbed discovery page: a tab list is fetched off the main thread, filtered to known ids,
 * and turned into a ViewPager2 with a TabLayout, with the starting page taken from a stored
 * position. The shared tabInfoList links everything: child page fragments are found by position
 * tag, and tab ids are mapped to positions for deep links, activity results, badges and the guide.
 * Header clicks, notification badges, the floating audio player and a server popup are wired up
 * each time the tabs are built. The popup request runs only while the fragment is resumed and not
 * hidden, and is disposed on pause, on hide, or when another home tab is clicked.
 */
package com.vallenix.android.home.moment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.auido.FloatingAudioViewManager
import com.vallenix.android.business.moment.bean.CommunityInfo
import com.vallenix.android.business.tiku.common.logic.CourseManager
import com.vallenix.android.home.dialog.KeApi
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentDiscoveryFragmentBinding
import com.vallenix.android.moment.home.examexperience.TabExamExperienceFragment
import com.vallenix.android.moment.home.feed.RecommendViewModel
import com.vallenix.android.moment.notifications.data.NotificationCount
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.setting.base.recommend.RecommendConfig
import com.vallenix.android.setting.base.recommend.RecommendManager
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import androidx.lifecycle.ViewModelProvider
import unnamed.Analytics
import unnamed.AnswerFormatter
import unnamed.RequestObserver
import unnamed.ApiRequest
import unnamed.AvatarUrlRepository
import unnamed.BroadcastRegistrar
import unnamed.CollectionUtils
import unnamed.CommunityViewModel
import unnamed.DiscoverGuideState
import unnamed.DiscoveryPageAdapter
import com.bumptech.glide.request.transition.Transition
import unnamed.GuideHelper
import unnamed.HomePopupInterceptor
import unnamed.HomePopupManager
import unnamed.HomeViewModel
import unnamed.LoginLauncher
import unnamed.NotificationViewModel
import io.reactivex.disposables.Disposable
import unnamed.PageRouter
import unnamed.PrefKeys
import unnamed.RemoteConfig
import unnamed.Refreshable
import unnamed.RequestProcess
import unnamed.Router
import unnamed.RouteRequest
import androidx.lifecycle.Observer
import unnamed.ServerConfigManager
import unnamed.CharSequenceUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.bumptech.glide.Glide
import unnamed.ApiUrls
import unnamed.UserManager
import unnamed.ViewCreatedCallback
import unnamed.ViewVisibilityUtils
import com.bumptech.glide.request.target.CustomTarget
import unnamed.setPagerTouchSlop

/**
 * Page fragments ask it for selectedTabId through IExamExperienceFragmentOwner, so a tag id from a
 * deep link can reach them.
 */
open class DiscoveryFragment : BaseFragment(), TabExamExperienceFragment.IExamExperienceFragmentOwner {

    @ViewBinding
    lateinit var binding: MomentDiscoveryFragmentBinding

    private lateinit var homeViewModel: HomeViewModel

    private lateinit var momentNotificationViewModel: NotificationViewModel

    lateinit var discoverTrackerBehavior: DiscoverTrackerBehavior

    /**
     * Tag id taken from the last handled deep link, or -1 when there is none; selectedTabId
     * prefers it over the activity's value.
     */
    private var pendingTagId = -1

    /**
     * Replaced on each successful tab load; handleDeepLink treats null as tabs not yet built.
     */
    private var adapter: DiscoveryPageAdapter? = null

    private val communityViewModel = CommunityViewModel()

    lateinit var floatingAudioViewManager: FloatingAudioViewManager

    /**
     * Shared with the adapter and every listener, and refilled in place by loadTabs, so positions
     * in it always match ViewPager2 pages.
     */
    lateinit var tabInfoList : MutableList<TabInfo>

    private var viewCreatedCallback: ViewCreatedCallback<PageRouter?,View>? = null

    private var popupDisposable: Disposable? = null

    private var guideHelper: GuideHelper? = null

    fun getStickyHeader(): View {
        return binding.stickyHeader
    }

    /**
     * Both view models come from the activity's store, so their state is shared with other
     * fragments of the same activity.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        momentNotificationViewModel = ViewModelProvider(fbActivity).get(
            NotificationViewModel::class.java
        )
    }

    /**
     * Removes any guide still shown from showGuideOnTab so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (guideHelper != null) {
            guideHelper!!.dismiss()
        }
    }

    /**
     * Becoming visible again only requests the popup when the fragment is also resumed; onResume
     * covers the other order.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            disposePopup()
            return
        }
        if (isResumed) {
            visible()
        }
    }

    override fun onPause() {
        super.onPause()
        disposePopup()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            visible()
        }
        subscribeRecommendConfig()
    }

    /**
     * The behavior is created before any tabs are loaded, because observeNotifications in initTabs
     * passes it to updateNotificationBadges. Both the first load and the error view retry use -1,
     * meaning no requested tab.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (viewCreatedCallback != null) {
            viewCreatedCallback!!.accept(resultLauncher,binding.discoveryHeader)
        }
        this.discoverTrackerBehavior = createTrackerBehavior()
        binding.errorView.setOnClickListener { loadTabs(-1) }
        tabInfoList = mutableListOf()
        loadTabs(-1)
    }

    /**
     * Results are sent to child tabs by tab id, not by page position, through getTabFragment; a
     * tab that is missing or whose fragment is not created is skipped. For example, 1982 (the code
     * openCreatePost uses) reaches the tabs with ids 0 and 2, and 2002 (from openCommunityHome)
     * reaches the tab with id 3.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 1970 || requestCode == 1982 || requestCode == 1992) {
            val tabExperienceFragment2 = getTabFragment(0)
            tabExperienceFragment2?.onActivityResult(requestCode, resultCode, intent)
            val tabFollowFragment = getTabFragment(2)
            tabFollowFragment?.onActivityResult(requestCode, resultCode, intent)
        } else if (requestCode == 1991) {
            val tabDiscoveryFragment2 = getTabFragment(0)
            tabDiscoveryFragment2?.onActivityResult(requestCode, resultCode, intent)
            val tabAwardFragment4 = getTabFragment(1)
            tabAwardFragment4?.onActivityResult(requestCode, resultCode, intent)
        } else if (requestCode == 1993) {
            val tabDiscoveryFragment = getTabFragment(0)
            tabDiscoveryFragment?.onActivityResult(requestCode, resultCode, intent)
            val tabUserArticlesFragment = getTabFragment(4)
            tabUserArticlesFragment?.onActivityResult(requestCode, resultCode, intent)
        } else if (requestCode == 2002) {
            val tabExperienceFragment = getTabFragment(3)
            tabExperienceFragment?.onActivityResult(requestCode, resultCode, intent)
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * Any "home.tab.click" counts as handled. Clicking discovery again without a tab switch
     * refreshes the current page and expands the app bar. Clicking another tab while this fragment
     * is visible cancels the pending popup.
     */
    override fun onBroadcast(intent: Intent) {
        if (CharSequenceUtils.isEmpty(intent.action)) {
            return
        }
        var handled = false
        if ("home.tab.click" == intent.action) {
            val tabName = intent.getStringExtra("home.tab.name")
            val switchedTab = intent.getBooleanExtra("home.is.switch.tab", false)
            if ("discovery" == tabName && !switchedTab) {
                // The lookup assumes the adapter tags each page fragment as "f" followed by its
                // position.
                val fragment: Fragment? = childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
                if (fragment is Refreshable) {
                    (fragment as Refreshable).refresh()
                }
                binding.appBar.setExpanded(true)
                trackDiscoverNotificationShown()
            }
            if ("discovery" != tabName && !isHidden) {
                disposePopup()
            }
            handled = true
        }
        if (!handled) {
            super.onBroadcast(intent)
        }
    }

    /**
     * Without this receiver, onBroadcast would never see "home.tab.click".
     */
    override fun createBroadcastRegistrar(): BroadcastRegistrar {
        val registrar: BroadcastRegistrar = super.createBroadcastRegistrar()
        registrar.addReceiver("home.tab.click", this)
        return registrar
    }

    override fun getPageName(): String {
        return "feeds"
    }

    /**
     * For example, after a deep link with tableId=100&tagId=7 this returns 7. When pendingTagId is
     * -1 and the activity is not an owner, it returns 0.
     */
    override val selectedTabId: Int get() {
        var selectedId = 0
        selectedId = if (pendingTagId == -1 && activity is TabExamExperienceFragment.IExamExperienceFragmentOwner) {
            (activity as TabExamExperienceFragment.IExamExperienceFragmentOwner).selectedTabId
        } else {
            pendingTagId
        }
        return selectedId
    }

    /**
     * Any earlier request is disposed first, so at most one popup request is live. A request is
     * made only when DiscoverGuideState is 4. Links inside the popup go through handleDeepLink,
     * which can switch tabs here.
     */
    fun visible() {
        if (popupDisposable != null && !popupDisposable!!.isDisposed()) {
            popupDisposable!!.dispose()
        }
        val homePopupInterceptor =
            HomePopupInterceptor { url: String -> handleDeepLink(url) }
        val coursePrefix: String = CourseManager.getInstance().getCoursePrefix()
        val courseId = ServerConfigManager.getInstance().getCourseId()
        if (DiscoverGuideState.getState() == 4) {
            popupDisposable = HomePopupManager.getInstance()
                .request(
                    coursePrefix,
                    courseId,
                    KeApi.HomePopupRequestType.DISCOVERY_PAGE
                ) { baseRsp: BaseRsp<*>? ->
                    HomePopupManager.show(
                        context, this,
                        fbActivity.dialogManager, homePopupInterceptor,
                        coursePrefix, KeApi.HomePopupRequestType.DISCOVERY_PAGE, baseRsp
                    )
                }
        }
    }

    /**
     * Safe to call at any time; a null or already disposed request is left alone.
     */
    fun disposePopup() {
        if (popupDisposable != null && !popupDisposable!!.isDisposed()) {
            popupDisposable!!.dispose()
        }
    }

    /**
     * Runs on every resume, so a config change is picked up the next time the page is shown.
     */
    open fun subscribeRecommendConfig() {
        RecommendManager.getInstance().loadConfig { recommendConfig: RecommendConfig? ->
            val isTabShow =
                recommendConfig != null && recommendConfig.community
            // A null config or community == false keeps binding.communityClosedView visible.
            binding.communityClosedView.setVisibility(if (isTabShow) View.GONE else View.VISIBLE)
        }
    }

    /**
     * For example, tab id 2 with the audio container visible gives GONE, tab id 2 without it gives
     * VISIBLE, and tab id 1 or null gives GONE.
     */
    private fun updatePublishButton(tabInfo: TabInfo?) {
        // The publish button is shown only for tab ids 0 and 2, and stays hidden while
        // binding.floatingAudioContainer is visible.
        val hasCommunity = tabInfo != null && (tabInfo.id == 0 || tabInfo.id == 2)

        this.binding.publishButton.setVisibility(
            if (hasCommunity && binding.floatingAudioContainer
                    .getVisibility() == View.VISIBLE
            ) View.GONE else if (hasCommunity) View.VISIBLE else View.GONE
        )
    }

    /**
     * Returns false, leaving the URL to the caller, unless it contains "/home?tab=discovery".
     * Non-numeric tableId or tagId values make toInt throw. For example,
     * "…/home?tab=discovery&tableId=100&tagId=7" sets pendingTagId to 7, jumps to the tab with id
     * 100, selects tag 7 and refreshes it. If tabs are not built yet, they are reloaded so that
     * tab 100 is chosen.
     */
    private fun handleDeepLink(url: String): Boolean {
        val uri = Uri.parse(url)
        if (!CollectionUtils.isNotEmpty(url)
            || !url.contains("/home?tab=discovery")
        ) {
            return false
        }
        val tableIdParam = uri.getQueryParameter("tableId")
        val tableId =
            if (CollectionUtils.isEmpty(tableIdParam)) -1 else tableIdParam!!.toInt()
        val tagIdParam = uri.getQueryParameter("tagId")
        var tagId = -1
        // A tag id is only honored for tab 100; any other tab resets pendingTagId to -1.
        if (tableId == 100 && !CollectionUtils.isEmpty(tagIdParam)) {
            tagId = tagIdParam!!.toInt()
        }
        pendingTagId = tagId
        if (!CollectionUtils.isEmpty(tabInfoList) && adapter != null) {
            val position: Int =
                findTabPosition(activity, tabInfoList, tableId)
            binding.viewPager.setCurrentItem(position, false)
            if (position >= 0) {
                val fragment: Fragment? =
                    childFragmentManager.findFragmentByTag("f" + position)
                if (tagId != -1 && (fragment is TabExamExperienceFragment)) {
                    fragment.refreshSelection(tagId)
                }
                if (fragment is Refreshable) {
                    (fragment as Refreshable).refresh()
                }
            }
        } else {
            loadTabs(tableId)
        }
        return true
    }

    /**
     * Also hides the publish button, which showContent turns back on.
     */
    fun showErrorState() {
        binding.discoveryContent.setVisibility(View.GONE)
        this.binding.publishButton.setVisibility(View.GONE)
        this.binding.errorView.setVisibility(View.VISIBLE)
    }

    /**
     * Only shown for guide states 4 and 2, anchored to the tab with id 5. When that tab is absent,
     * findTabIndex gives -1, getTabAt returns null, and nothing is shown.
     */
    private fun showGuideOnTab() {
        if (DiscoverGuideState.getState() != 4 && DiscoverGuideState.getState() != 2) {
            return
        }
        val tab = binding.tabLayout.getTabAt(findTabIndex(5))
        if (tab != null) {
            guideHelper =
                GuideHelper(activity, tab.view) {}
            guideHelper!!.show()
        }
    }

    private fun trackDiscoverNotificationShown() {
        if (activity == null) {
            return
        }
        Analytics.track(30020015L)
        if (momentNotificationViewModel.getNotificationCount() != null && momentNotificationViewModel.getNotificationCount()
                .getValue() != null
        ) {
            val notificationCount: NotificationCount? =
                momentNotificationViewModel.getNotificationCount().getValue()
            if (notificationCount!!.getDiscoverNotificationCount() > 0) {
                Analytics.track(30040116L)
            }
        }
    }

    /**
     * Tabs without a custom view are left unstyled; setupTabLayout always sets one.
     */
    private fun styleTab(tab: TabLayout.Tab, selected: Boolean) {
        if (tab.customView != null) {
            val viewTab = TabViewHolder(tab.customView!!)
            if (selected) {
                viewTab.titleView.setTextSize(16.0f)
                viewTab.titleView.setTypeface(Typeface.DEFAULT_BOLD)
                viewTab.titleView.setTextColor(Color.parseColor("#1B2126"))
                return
            }
            viewTab.titleView.setTextSize(14.0f)
            viewTab.titleView.setTypeface(Typeface.DEFAULT)
            viewTab.titleView.setTextColor(Color.parseColor("#868EA8"))
        }
    }

    /**
     * Returns the position of the first tab with this id, or -1. Unlike findTabPosition, it uses
     * no activity default.
     */
    private fun findTabIndex(tabId: Int): Int {
        val size = tabInfoList.size
        for (index in 0 until size) {
            if (tabInfoList.get(index).getId() == tabId) {
                return index
            }
        }
        return -1
    }

    /**
     * Returns null when the tab id is not in the list or its page fragment has not been created.
     */
    private fun getTabFragment(tabId: Int): Fragment? {
        val index: Int = findTabIndex(tabId)
        if (index >= 0) {
            return childFragmentManager.findFragmentByTag("f" + index)
        }
        return null
    }

    // Without a requested tab id, the hosting activity may supply a default one.
    open fun findTabPosition(
        activity: Activity?,
        list: List<TabInfo?>,
        tabId: Int
    ): Int {
        // For example, with tabs [0, 3, 100] and tabId -1 from an activity whose default is 3, the
        // result is 1. With no match, the result is -1.
        var tabId = tabId
        if (tabId == -1 && activity is DefaultTabProvider) {
            tabId = (activity as DefaultTabProvider).getDefaultTabId()
        }
        val size = list.size
        var index = -1
        for (position in 0 until size) {
            val tabInfo = list.get(position)
            if (tabInfo != null && tabInfo.getId() == tabId) {
                index = position
                break
            }
        }
        return index
    }

    /**
     * Open so subclasses can supply their own adapter; it receives the shared tabInfoList itself.
     */
    open fun createAdapter(list: List<TabInfo>): DiscoveryPageAdapter {
        return DiscoveryPageAdapter(this, list)
    }

    /**
     * The stored position is clamped into the adapter's range. For example, a stored 7 with 4
     * pages gives min(7, 3) = 3. With zero pages, min gives -1 and max raises it to 0.
     */
    private fun getSavedTabPosition(discoveryPageAdapter: DiscoveryPageAdapter): Int {
        val pos = RemoteConfig.get(
            "module.feed.pref",
            PrefKeys.key("DiscoveryPageAdapter.pos"),
            0
        )
        return Math.max(
            0,
            Math.min(
                pos,
                discoveryPageAdapter.itemCount - 1
            )
        )
    }

    private fun setupViewPager(discoveryPageAdapter: DiscoveryPageAdapter, initialPosition: Int) {
        // The offscreen limit equals the page count (at least 1), which keeps every page fragment
        // alive. getTabFragment and the "f"+position lookups depend on this.
        this.binding.viewPager.setOffscreenPageLimit(Math.max(1, discoveryPageAdapter.itemCount))
        binding.viewPager.setPagerTouchSlop(3.0f)
        this.binding.viewPager.setAdapter(discoveryPageAdapter)
        this.binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each page change stores its position, so the next tab build reopens on the page last
            // viewed.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tabInfo = tabInfoList.get(position)
                updatePublishButton(tabInfo)
                saveTabPosition(position)
                if (tabInfo != null) {
                    TrackerHelper.trackTabClick(tabInfo)
                }
            }
        })
        // Position 0 is already current after setAdapter, so only later positions need setting.
        if (initialPosition > 0) {
            this.binding.viewPager.setCurrentItem(initialPosition)
        }
    }

    /**
     * The mediator styles the initially selected tab once. The listener then restyles tabs as
     * selection changes.
     */
    private fun setupTabLayout(viewPager2: ViewPager2, selectedPosition: Int) {
        TabLayoutMediator(binding.tabLayout, viewPager2,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.setCustomView(R.layout.moment_tab_item_view)
                // The tab layout must contain the title and red_dot views, or TabViewHolder
                // throws.
                TabViewHolder(tab.customView!!)
                    .titleView.setText(tabInfoList.get(position).getName())
                styleTab(tab, position == selectedPosition)
            }).attach()
        this.binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun saveTabPosition(position: Int) {
        RemoteConfig.put("module.feed.pref", PrefKeys.key("DiscoveryPageAdapter.pos"), position)
    }

    /**
     * The image URL comes from getCurrentUserKey, which returns the avatar URL, and results are
     * delivered on the main thread.
     */
    private  fun loadBackground(view: View) {
        ApiRequest.fromSupplier { getCurrentUserKey() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BackgroundImageSubscriber(view, this))
    }

    private  fun getCurrentUserKey(): String {
        return AvatarUrlRepository.getInstance().loadAvatarUrl(false)
    }

    /**
     * Must run after the view exists. The view with id discovery_home_behavior must have
     * CoordinatorLayout params, or the cast fails. Follow changes from the behavior are posted to
     * the shared HomeViewModel.
     */
    private fun createTrackerBehavior(): DiscoverTrackerBehavior {
        val discoverTrackerBehavior =
            DiscoverTrackerBehavior(context,
            null, object : FollowStateListener {
                override fun onFollowStateChanged(followed: Boolean) {
                    homeViewModel.followState().postValue(followed)
                }

            })
        val layoutParams: CoordinatorLayout.LayoutParams =
            requireView().findViewById<View>(R.id.discovery_home_behavior)!!
                .getLayoutParams() as CoordinatorLayout.LayoutParams
        layoutParams.behavior = discoverTrackerBehavior
        return discoverTrackerBehavior
    }


    /**
     * The tab list is fetched on the io scheduler and handled on the main thread. Only tab ids 0
     * to 5 and 100 are kept, in server order. On failure, the error view is shown, and tapping it
     * retries.
     */
    open fun loadTabs(tabId: Int) {
        ApiRequest.fromSupplier { fetchTabList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<List<TabInfo>>() {

                public override fun onNext(list: List<TabInfo>) {
                    super.onNext(list)
                    // The reply can arrive after the view is gone; building tabs then would fail
                    // on requireView.
                    if (view == null) {
                        return
                    }
                    val tmpTabInfoList = mutableListOf<TabInfo>()
                    list.forEach {
                        if (it.id == 0 || it.id == 1 || it.id == 5 ||
                            it.id == 2 || it.id == 3 ||
                            it.id == 4 || it.id ==  100  ){
                            tmpTabInfoList.add(it)
                        }
                    }
                    tabInfoList.clear()
                    tabInfoList.addAll(tmpTabInfoList)
                    // This is a page position, not a tab id; -1 when the requested id is not
                    // present.
                    val position =
                        findTabPosition(activity, tabInfoList, tabId)
                    showContent()
                    initTabs(requireView(), position)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showErrorState()
                }
            })
    }

    /**
     * Blocking network call; loadTabs runs it on the io scheduler.
     */
    private  fun fetchTabList(): List<TabInfo> {
        return ApiRequest.requestList(
            ApiUrls.build("/recommend/tablist"),
            null, TabInfo::class.java
        )
    }


    /**
     * Despite its name, selectedId is a page position. A found position is stored first and then
     * read back through getSavedTabPosition. With -1, the previously stored position is used. For
     * example, loadTabs(100) with tab 100 at index 4 stores 4 and opens page 4. Every call
     * rebuilds the adapter and rewires listeners, badges and the audio manager.
     */
    fun  initTabs(view: View, selectedId: Int) {

            adapter = createAdapter(tabInfoList)

        if (selectedId != -1) {
            saveTabPosition(selectedId)
        }
        val savedTabPosition = getSavedTabPosition(adapter!!)
        setupViewPager(adapter!!, savedTabPosition)
        setupTabLayout(binding.viewPager, savedTabPosition)
        loadBackground(view)
        bindClickListeners()

        showGuideOnTab()
        observeNotifications()
        setupFloatingAudio()

    }

    /**
     * Both community views open the community home, and both search views open search.
     */
    private  fun bindClickListeners() {
        binding.communityEntry.setOnClickListener (View.OnClickListener { view: View ->
            openCommunityHome()
        })
        binding.communityAvatar.setOnClickListener(View.OnClickListener{view: View ->
            openCommunityHome()
        })
        binding.searchBar.setOnClickListener(View.OnClickListener{view: View ->
            openSearch()
        })
        binding.searchIcon.setOnClickListener(View.OnClickListener{view: View ->
            openSearch()
        })
        binding.notificationEntry.setOnClickListener(View.OnClickListener{view: View ->
            Analytics.track(30010007L)
            val builder = RouteRequest.Builder()
            builder.uri("/moment/notification/list")
            builder.extra("unread", true)
            Router.getInstance().open(activity, builder.build())
        })
        binding.publishButton.setOnClickListener(View.OnClickListener{view: View ->
            checkJoinAndCreatePost()
        })
        // A vertical offset of 0 means fully expanded, and negative values mean collapsing. The
        // shared view model therefore gets true only when the bar is fully open.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            homeViewModel.appBarExpanded().postValue(verticalOffset >= 0)
        })
    }

    private  fun observeNotifications() {
        // Applies the current count at once, then keeps updating for as long as the fragment's
        // view lifecycle allows.
        val notificationCount = momentNotificationViewModel.getNotificationCount().getValue()

        if (notificationCount != null) {
            updateNotificationBadges(this.discoverTrackerBehavior, notificationCount)
        }

        // Clearing earlier observers keeps repeated initTabs calls from stacking callbacks.
        momentNotificationViewModel.getNotificationCount().removeObservers(viewLifecycleOwner)
        momentNotificationViewModel.getNotificationCount().observe(viewLifecycleOwner) { notificationCount: NotificationCount ->
            updateNotificationBadges(
                this.discoverTrackerBehavior,
                notificationCount
            )
        }
    }

    /**
     * While the player is expanded, the publish button stays hidden. When it collapses, visibility
     * is recomputed from the selected tab.
     */
    private fun setupFloatingAudio() {

        this.floatingAudioViewManager = FloatingAudioViewManager()
        this.floatingAudioViewManager.attach(this.fbActivity, this.lifecycle, this.binding.floatingAudioContainer)
        this.floatingAudioViewManager.setOnExpandChangedListener { expanded: Boolean ->
            if (expanded) {
                binding.publishButton.setVisibility(View.GONE)
            } else if (!AnswerFormatter.isEmpty(tabInfoList)) {
                updatePublishButton(
                    tabInfoList.get(binding.tabLayout.getSelectedTabPosition())
                )
            }
        }
    }

    /**
     * When isLoginStateReady is true, login is launched and no post is created. Without cached
     * community info, a one-shot observer waits for the first value and removes itself; a null
     * value is dropped.
     */
    private  fun checkJoinAndCreatePost() {
        if (UserManager.getInstance().isLoginStateReady()) {
            LoginLauncher.launch(fbActivity, false)
            return
        }
        val currentCommunityInfo =
            communityViewModel.currentCommunityInfo()
        if (currentCommunityInfo != null) {
            openCreatePost(currentCommunityInfo)
        } else {
            communityViewModel.communityInfoLiveData()
                .observe(this, object : Observer<CommunityInfo?> {

                    override fun onChanged(communityInfo: CommunityInfo?) {
                        communityViewModel.communityInfoLiveData().removeObserver(this)
                        if (communityInfo == null) {
                            return
                        }
                        openCreatePost(communityInfo)
                    }
                })
        }
    }

    /**
     * Returns true only when a join request was started. Join result 1 re-enters
     * checkJoinAndCreatePost, which now finds the user joined and opens the editor. Result 2 shows
     * a short toast. Old observers are removed first, so repeated taps do not add handlers.
     */
    private  fun ensureCommunityJoined(): Boolean {
        if (UserManager.getInstance().isLoginStateReady()) {
            LoginLauncher.launch(fbActivity, false)
            return false
        }
        val currentCommunityInfo =
            communityViewModel.currentCommunityInfo()
        if (currentCommunityInfo != null && currentCommunityInfo.isHasJoinCommunity) {
            return false
        }

        communityViewModel.joinResultLiveData().removeObservers(this)
        communityViewModel.joinResultLiveData().observe(this) { requestProcess: RequestProcess ->
            when (requestProcess.resultCode()) {
                1 -> {
                    checkJoinAndCreatePost()
                }
                2 -> {
                    ToastUtils.showShort("加入圈子失败")
                }
            }
        }
        communityViewModel.joinCommunity()
        return true
    }

    private  fun openSearch() {
        Router.getInstance().open(this, "/moment/search")
        Analytics.track(30010002L)
    }

    /**
     * Started for result with code 2002; onActivityResult passes that result to the tab with id 3.
     */
    private  fun openCommunityHome() {
        if (UserManager.getInstance().isLoginStateReady()) {
            LoginLauncher.launch(
                fbActivity,
                false
            )
            return
        }
        Router.getInstance().startForResult(
            this,
            "/moment/home/" + UserManager.getInstance().getUserIdOrZero(), 2002
        )
        TrackerHelper.trackFollowedClick(fbActivity)
    }

    /**
     * Users not yet in the community are sent through ensureCommunityJoined instead. The pageId
     * comes from the current tab's id, or is empty when that entry is null. Code 1982 sends the
     * result back through onActivityResult.
     */
    private  fun openCreatePost(communityInfo: CommunityInfo) {
        if (!communityInfo.isHasJoinCommunity) {
            ensureCommunityJoined()
            return
        }
        val tab = tabInfoList.get(binding.viewPager.getCurrentItem())
        val pageId = if (tab != null) RecommendViewModel.pageId(tab.getId()) else ""
        val builder = RouteRequest.Builder()
        builder.uri("/moment/post/create")
        builder.requestCode(1982)
        builder.extra("communityInfo", communityInfo)
        builder.extra("pageId", pageId)
        val routeRequest = builder.build()
        Router.getInstance().open(this, routeRequest)
        Analytics.track(30040401L)
    }

    /**
     * For example, a count of 5 gives the small red dot background, the text "5" and a visible
     * container. A count of 150 gives the notification background and the text "99+". A count of 0
     * hides the container. Tabs with ids 5 and 3 get their own dots when present.
     */
    private  fun updateNotificationBadges(
        trackerBehavior: DiscoverTrackerBehavior, notificationCount: NotificationCount
    ) {
        trackerBehavior.updateVisibility(notificationCount)
        binding.followRedDot.setVisibility(if (notificationCount.followCount > 0) View.VISIBLE else View.GONE)
        val count = notificationCount.discoverNotificationCount
        this.binding.notificationCount.setBackground(resources.getDrawable(if (count < 10) R.drawable.tab_item_red_dot else R.drawable.tab_item_notification))
        this.binding.notificationCount.setText(if (count > 99) "99+" else Integer.toString(count))
        this.binding.notificationCountContainer.setVisibility(if (count > 0) View.VISIBLE else View.GONE)
        val zhaokaoTab: TabLayout.Tab? = binding.tabLayout.getTabAt(findTabIndex(5))
        if (zhaokaoTab != null) {
            val zhaokaoTabView = TabViewHolder(zhaokaoTab.customView!!)
            // INVISIBLE, so the red dot keeps its layout space when hidden.
            zhaokaoTabView.redDotView.setVisibility(if (notificationCount.isShowZhaokaoTabRedDot) View.VISIBLE else View.INVISIBLE)
        }
        val followTab: TabLayout.Tab? = binding.tabLayout.getTabAt(findTabIndex(3))
        if (followTab != null) {
            val followTabView = TabViewHolder(followTab.customView!!)
            followTabView.redDotView.setVisibility(if (notificationCount.isShowFollowTabRedDot) View.VISIBLE else View.INVISIBLE)
        }
        if (notificationCount.isShowFollowTabRedDot) {
            Analytics.track(30030015L)
        }
        // Exposure is tracked on every badge update, including the immediate one from
        // observeNotifications.
        TrackerHelper.trackFollowExposure(fbActivity)
    }

    fun showContent() {
        binding.discoveryContent.setVisibility(View.VISIBLE)
        binding.publishButton.setVisibility(View.VISIBLE)
        binding.errorView.setVisibility(View.GONE)
    }


    /**
     * Both views are looked up once per call and are required; a layout without them throws.
     */
    class TabViewHolder (tabView: View){
        val redDotView: View = tabView.findViewById(R.id.red_dot)!!
        val titleView: TextView = tabView.findViewById(R.id.title)!!
    }

    interface FollowStateListener {
        fun onFollowStateChanged(followed: Boolean)
    }

    interface DefaultTabProvider {
        fun getDefaultTabId(): Int
    }

    /**
     * Holds the fragment so the loaded image can be set on its binding.
     */
    class BackgroundImageSubscriber (
        private val view: View,
        private val fragment: DiscoveryFragment
    ) : RequestObserver<String>() {

        override fun onNext(url: String) {
            super.onNext(url)
            // The image is loaded only if the view is still shown when the URL arrives, then set
            // on both binding.discoveryBackground and binding.headerBackground.
            if (ViewVisibilityUtils.isShown(view)) {
                Glide.with(view).load(url)
                    .into(BackgroundImageTarget(fragment))
            }
        }

        /**
         * The image views keep their drawable when Glide clears the load.
         */
        class BackgroundImageTarget(private val fragment: DiscoveryFragment) : CustomTarget<Drawable>() {
            override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                fragment.binding.discoveryBackground.setImageDrawable(drawable)
                fragment.binding.headerBackground.setImageDrawable(drawable)
            }

            override fun onLoadCleared(drawable: Drawable?) {}
        }
    }


}
