/*
 * Shows a paged, filterable list of the user's items. A PagingController drives binding.listView
 * with ItemManageViewModel as its data source. Every filter change (a category from the title
 * dialog, a status tab in typeList, a search keyword) is written into the view model and then
 * followed by pagingLoadView.refresh(). The status tabs come from the view model's statLiveData,
 * which initView observes. onCreate must create dialogManager before initView, because the
 * listeners and dialogs use it, and must create refreshLiveData only after initView; the companion
 * refreshLiveData lets other code request a reload while this activity exists.
 */
package com.vallenix.android.module.snmanage.manage

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.app.ui.titlebar.SearchBar
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.snmanage.R
import com.vallenix.android.module.snmanage.commom.category_dialog.CategorySelectDialog
import com.vallenix.android.module.snmanage.databinding.SnManageItemManageActivityBinding
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.setting.livenotify.LiveNotifySettingManager
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AddItemDialog
import unnamed.ConfirmDialog
import unnamed.DensityUtils
import unnamed.DividerDecoration
import unnamed.ItemManagementRouter
import unnamed.ItemViewCreator
import androidx.lifecycle.MutableLiveData
import unnamed.NetworkMonitor
import unnamed.PagingEvent
import unnamed.PagingController
import unnamed.RemoteConfig
import unnamed.SpaceItemDecoration
import unnamed.StateListAdapter
import unnamed.TimeFormatter
import unnamed.WindowUtils

@Route(value = ["/userItem/list"])
class ItemManageActivity : BaseActivity() {

    @RequestParam
    var status: Int = 0

    @ViewBinding
    lateinit var binding: SnManageItemManageActivityBinding
    lateinit var viewModel: ItemManageViewModel
    private lateinit var stateListAdapter: StateListAdapter

    /**
     * Assigned in initView by builder.start(), and every refresh path goes through it, so no
     * listener may fire a refresh before initView has run.
     */
    lateinit var pagingLoadView: PagingController<ItemData, Int, ItemViewCreator>

    /**
     * Runs during construction, before viewModel and pagingLoadView are assigned; the lambda
     * touches them only later, on a tab click. Clicking the tab that is already selected does
     * nothing, so it never reloads for nothing. Any other tab makes its status the filter and
     * reloads the list.
     */
    init {
        stateListAdapter = StateListAdapter { listIndex, statData ->
            if (listIndex != stateListAdapter.selectedIndex()) {
                viewModel.status = statData.status
                stateListAdapter.select(listIndex)
                pagingLoadView.refresh()
            }
        }
    }

    override fun getPageId(): String {
        return "shouna.items.list"
    }

    /**
     * Replaces the icon and text of the default footer's empty state with this module's own
     * resources.
     */
    class EmptyFooter : PagingFooterAdapter.DefaultViewHolderCreator() {
        override fun emptyIconResId(): Int {
            return R.drawable.sn_manage_empty
        }

        override fun emptyText(): String {
            return "暂无物品哦"
        }
    }

    fun onInputClick(view: View) {
        ItemManagementRouter.openBatchNumberQuery(this)
    }

    /**
     * The cancel button is visible only while the search input has focus.
     */
    fun onSearchFocusChange(binding: SnManageItemManageActivityBinding, view: View, hasFocus: Boolean) {
        binding.searchBar.setCancelVisible(hasFocus)
    }

    /**
     * The dialog's callback opens the editor with no item passed.
     */
    fun onMoreClick(view: View) {
        AddItemDialog(this, dialogManager) {
            ItemManagementRouter.openEdit(this, null)
        }.show()
    }

    /**
     * Called with each new statLiveData value. It highlights the first tab before replacing the
     * tab items, so after stats are reloaded the selection always starts at index 0.
     */
    private fun onItemsChanged(list: List<UserItemsStat>?) {
        stateListAdapter.select(0)
        stateListAdapter.setItems(list)
    }

    /**
     * Observer of refreshLiveData; the posted Boolean is ignored. It resets the status filter to 0
     * and scrolls the tab row back to its start once the pending layout runs. It then reassigns
     * selectedCats to itself, because the setter sets needReload, so the next loadData fetches
     * stats again before the list.
     */
    private fun onRefreshSignal(signal: Boolean?) {
        viewModel.status = 0
        binding.typeList.post{ scrollListToTop() }
        viewModel.selectedCats = viewModel.selectedCats
        pagingLoadView.refresh()
    }

    private fun scrollListToTop() {
        binding.typeList.scrollToPosition(0)
    }


    fun initView() {

        viewModel = ItemManageViewModel()

        val builder = PagingController.Builder<ItemData, Int, ItemViewCreator>()
        builder.setLifecycleOwner(this) // 设置LifecycleOwner。
        builder.setRecyclerView(binding.listView) // 设置加载更多的RecyclerView。
        builder.setDataSource(viewModel) // 设置自定义分页实现。
        // After an edit, isPurchase opens the editor for the item's id. Otherwise selectedCats is
        // reassigned to raise needReload, so the refresh reloads both the status counts and the
        // list.
        builder.setAdapter(ItemAdapter(object: ItemViewCreator.OnItemMoreClickListener {
            override fun onClickMore(item: ItemData) {
                ItemEditDialog(this@ItemManageActivity, dialogManager, item) { newData: ItemData, isPurchase: Boolean ->
                    if (isPurchase) {
                        ItemManagementRouter.openEditById(this@ItemManageActivity, newData.id)
                    } else {
                        viewModel.selectedCats = viewModel.selectedCats
                        pagingLoadView.refresh()
                    }

                }.show()
            }

        })) // 设置适配器。
        // Both data and load events dismiss the progress dialog shown by dialogManager.
        builder.setListener(object : PagingController.PagingListener {
            override fun onData(loadState: PagingEvent.DataEvent) {
                dialogManager.dismissProgress()
            }

            private fun scrollToTop(list: RecyclerView) {
                list.scrollToPosition(0)
            }

            override fun onLoad(loadState: PagingEvent.LoadEvent) {
                // Only an INIT load scrolls back up. The scroll is posted so it runs after the
                // RecyclerView has handled the current update.
                if (loadState.loadType == LoadType.INIT) { // 刷新。
                    binding.listView.post{scrollToTop(binding.listView)}
                }
                dialogManager.dismissProgress()
            }

            override fun onError(loadState: PagingEvent.ErrorEvent) {
            }

        })
        builder.setFooterCreator(EmptyFooter())
        pagingLoadView = builder.start() // 创建PagingLoadView对象。

        binding.apply {
            titleBar.setTitleBarListener(object : TitleBar.TitleBarListener() {
                override fun onTitleClick() {
                    // The dialog preselects the first selected category. That value is null until
                    // the view model's first load has set selectedCats.
                    CategorySelectDialog(
                        this@ItemManageActivity,
                        dialogManager,
                        viewModel.selectedCats?.get(0),
                        {
                            // Category id 0 shows the generic title; any other category shows its
                            // own title.
                            if (it.catId == 0L) {
                                binding.titleBar.setTitle("物品清单")
                            }else {
                                binding.titleBar.setTitle(it.title)
                            }
                            // The choice replaces the filter with a one-element list, and the
                            // setter marks the stats for reload on this refresh.
                            viewModel.selectedCats = listOf(it)
                            pagingLoadView.refresh()
                        }
                    ).show()
                }

                override fun onRightClick() {
                    ItemManagementRouter.openBarCodeScan(this@ItemManageActivity)
                }
            })
            query.setOnClickListener(::onInputClick)

            typeList.adapter = stateListAdapter

            typeList.addItemDecoration(
                SpaceItemDecoration(
                    0, DensityUtils.dpToPx(10),
                    DensityUtils.dpToPx(10), 0,
                    DensityUtils.dpToPx(15), 0
                )
            )

            searchBar.setListener(object : SearchBar.EmptyListener() {
                override fun onSearch(query: String?) {
                    // Reloads only when the keyword changed, so repeating the same search sends no
                    // request.
                    if (viewModel.keyword != query) {
                        viewModel.keyword = query
                        pagingLoadView.refresh()
                    }
                }

                override fun onInterceptSearch(): Boolean {
                    viewModel.keyword = null
                    pagingLoadView.refresh()
                    return true
                }

                // Clears both the view model keyword and the visible text so the two stay in step.
                override fun onCancel(): Boolean {
                    viewModel.keyword = ""
                    binding.searchBar.searchText = ""
                    pagingLoadView.refresh()
                    return true
                }
            })

            searchBar.inputView.setOnFocusChangeListener{ view, hasFocus ->
                onSearchFocusChange(binding, view, hasFocus)
            }

            // 0xfff2f2f5 exceeds Int.MAX_VALUE, so Kotlin types the literal as Long. toInt() keeps
            // the low 32 bits, which form the ARGB colour.
            listView.addItemDecoration(DividerDecoration(0xfff2f2f5.toInt(), DensityUtils.dpFloatToPx(0.5F), 0.0F))

            add.setOnClickListener(::onMoreClick)

            // Rebuilds the status tabs each time the view model publishes a stat list.
            viewModel.statLiveData.observe(this@ItemManageActivity) {
                onItemsChanged(it)
            }

        }

    }

    /**
     * If NetworkMonitor.from(this) reports isEnabled() false, this shows the settings prompt at
     * most once per calendar day. It compares the stored hint time with now, and a default of 0 is
     * used when nothing has been stored.
     */
    fun checkNotificationPermission() {
        val notificationSetting = NetworkMonitor.from(this)
        // 考虑一天只提醒用户一次
        val lastHintDate: Long = RemoteConfig.get(
            "com.vallenix.android.module.snmanage",
            "open_notification_setting_hint_date",
            0L
        )
        val current = System.currentTimeMillis()
        if (!notificationSetting.isEnabled() && !TimeFormatter.isSameDay(lastHintDate, current)) {
            // The time is saved before the dialog is shown, so the prompt stays hidden for the
            // rest of the day whatever the user chooses.
            RemoteConfig.put(
                "com.vallenix.android.module.snmanage",
                "open_notification_setting_hint_date",
                current
            )
            ConfirmDialog.ConfirmDialogBuilder(this).apply {
                setDialogManager(this@ItemManageActivity.dialogManager)
                setMessage("通知权限未开启，无法在物品过期前给您发送提醒，现在去设置中打开通知吧")
                setNegativeText("取消")
                setPositiveText("去设置")
                setListener(object: ConfirmDialog.ConfirmListener {
                    override fun onPositiveClick() {
                        LiveNotifySettingManager.openNotifySetting(this@ItemManageActivity)
                    }
                })
            }.build().show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.fitStatusBar(window)
        dialogManager = DialogManager(this)

        val spreadIcon: Drawable?
        spreadIcon = getDrawable(R.drawable.sn_manage_spread_ic)
        // setCompoundDrawables draws using the drawable's bounds, so without setBounds the arrow
        // icon would have no size.
        spreadIcon?.setBounds(
            0, 0, spreadIcon.minimumWidth, spreadIcon.minimumHeight
        )
        binding.titleBar.titleView.setCompoundDrawables(null, null, spreadIcon, null)

        initView()
        checkNotificationPermission()
        // Created after initView, so onRefreshSignal always finds pagingLoadView and binding
        // ready.
        refreshLiveData = MutableLiveData()
        refreshLiveData!!.observe(this) {
            onRefreshSignal(it)
        }
    }

    companion object {
        var refreshLiveData: MutableLiveData<Boolean>? = null
    }

    /**
     * Drops the static reference before destruction. This stops the LiveData, which holds this
     * activity's observer, from outliving it, and later callers find null.
     */
    override fun onDestroy() {
        refreshLiveData = null
        super.onDestroy()
    }
}
