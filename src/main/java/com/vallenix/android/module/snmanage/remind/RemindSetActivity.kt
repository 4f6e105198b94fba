/*
 * Lets the user pick expiry reminder offsets from a fixed list of RemindDay entries and returns
 * the picked entries as the activity result. A routed selectedRemind list, when present, replaces
 * the default selection by matching day values. The adapter's checked listener then edits the
 * selected flags: index 0 excludes every other entry, and a day entry can only be unchecked while
 * another day entry stays selected. Submit gathers the selected entries into the result extra and
 * finishes. A dialog linking to notification settings appears when NetworkMonitor reports not
 * enabled.
 */
package com.vallenix.android.module.snmanage.remind

import android.content.Intent
import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.snmanage.databinding.SnManageRemindSetActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.setting.livenotify.LiveNotifySettingManager
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ConfirmDialog
import unnamed.DensityUtils
import unnamed.ListDividerDecoration
import unnamed.NetworkMonitor
import unnamed.RemindListAdapter
import unnamed.RemindViewModel
import unnamed.ViewModelFactory
import unnamed.WindowUtils

@Route("/item_management/remind")
class RemindSetActivity : BaseActivity() {

    companion object {
        /**
         * Extra key under which submit returns the selected entries as an ArrayList of RemindDay.
         */
        val selectedDateKey: String = "selected_date"
    }

    @RequestParam
    @JvmField
    var selectedRemind: ArrayList<RemindDay>? = null

    @ViewBinding
    lateinit var binding: SnManageRemindSetActivityBinding

    private lateinit var listAdapter: RemindListAdapter

    /**
     * The listener relies on this order: index 0 (day -1) is the exclusive no-reminder entry and
     * indexes 1 onward are day offsets; indexes 1 and 5 start selected unless selectedRemind
     * overrides them.
     */
    private val remindDays = arrayOf(
            RemindDay(-1, "不提醒"),
            RemindDay(0, "过期当天", true),
            RemindDay(2, "过期前2天"),
            RemindDay(5, "过期前5天"),
            RemindDay(10, "过期前10天"),
            RemindDay(15, "过期前15天", true),
            RemindDay(30, "过期前30天"),
            RemindDay(90, "过期前90天") )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel: RemindViewModel = ViewModelFactory(this).get(RemindViewModel::class.java)

        listAdapter = RemindListAdapter(remindDays)
        selectedRemind?.also {
            val selectedDays = it.map { day ->
                day.day
            }

            // Every entry is reset, defaults included; for example, an incoming list with days 0
            // and 30 selects indexes 1 and 6 and clears index 5.
            remindDays.forEach { day ->
                day.selected = selectedDays.contains(day.day)
            }
        }

        WindowUtils.setupStatusBar(window)

        listAdapter.setOnCheckedListener { position, isChecked ->

            // 不提醒 距离过期时间项与其他选项互斥
            if (position == 0) {
                val noRemindItem = remindDays[0]
                // Unchecking index 0 leaves its flag true, and the refresh below redraws it as
                // checked.
                if (isChecked && !noRemindItem.selected) {
                    noRemindItem.selected = isChecked
                }
                listAdapter.notifyItemChanged(0)

                // Checking index 0 clears every selected day entry and refreshes only the rows
                // that changed.
                for (index in 1 until remindDays.size) {
                    val item = remindDays[index]
                    if (isChecked && item.selected) {
                        item.selected = false
                        listAdapter.notifyItemChanged(index)
                    }
                }
            } else {
                // 取消选择时至少保留一个已选的距离过期时间项
                if (!isChecked) {
                    // Looks for another selected day entry, skipping the tapped row and index 0.
                    var shouldCancelCurrent = false
                    for (index in 1 until remindDays.size) {
                        if (index == position) {
                            continue
                        }

                        val item = remindDays[index]
                        if (item.selected) {
                            shouldCancelCurrent = true
                            break
                        }
                    }

                    // If no other day entry is selected the flag stays true and the refresh
                    // redraws the row as checked; for example, with only the 15-day entry
                    // selected, unchecking it has no effect.
                    if (shouldCancelCurrent) {
                        remindDays[position].selected = false
                    }

                    listAdapter.notifyItemChanged(position)
                } else {
                    remindDays[position].selected = true
                    listAdapter.notifyItemChanged(position)

                    // Checking any day entry clears the no-reminder entry.
                    if (remindDays[0].selected) {
                        remindDays[0].selected = false
                        listAdapter.notifyItemChanged(0)
                    }
                }
            }

            // Enabled after every toggle, including ones the rules above reverted.
            binding.submit.isEnabled = true
        }


        binding.listView.run {
            adapter = listAdapter

            addItemDecoration(ListDividerDecoration(0xFFF2F2F5.toInt(),
                    DensityUtils.dpToPx(0.5f), DensityUtils.dpToPx(20f)))
        }

        binding.submit.setOnClickListener {
            // Keeps the array order, so the result lists offsets in the order shown.
            val selectedDay = remindDays.filter {
                it.selected
            }

            val intent = Intent()
            intent.putExtra(selectedDateKey, ArrayList(selectedDay))

            baseActivity.setResult(RESULT_OK, intent)
            baseActivity.finish()
        }
        checkNotificationPermission()
    }

    /**
     * Shows the dialog only when NetworkMonitor reports not enabled; the positive button opens the
     * notification settings through LiveNotifySettingManager.
     */
    private fun checkNotificationPermission() {
        val networkMonitor = NetworkMonitor.from(this)
        if (!networkMonitor.isEnabled()) {
            ConfirmDialog.ConfirmDialogBuilder(this)
                    .setDialogManager(dialogManager)
                    .setMessage("通知权限未开启，无法在物品过期前给您发送提醒，现在去设置中打开通知吧")
                    .setNegativeText("取消")
                    .setPositiveText("去设置")
                    .setListener(object : ConfirmDialog.ConfirmListener {
                        override fun onPositiveClick() {
                            LiveNotifySettingManager.openNotificationSetting(this@RemindSetActivity)
                        }
                    })
                    .build()
                    .show()
        }
    }

}
