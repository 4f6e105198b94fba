/*
 * One status group of the user's items, with its count, status code and display name. The icon is
 * picked from the status code when the object is built. The companion object holds the status
 * codes.
 */
package com.vallenix.android.module.snmanage.manage

import com.vallenix.android.common.data.BaseData
import com.vallenix.android.module.snmanage.R

class UserItemsStat(
    val count: Int,
    val status: Int,
    val statusName: String
) : BaseData() {

    // 根据状态选择图标
    val iconRes: Int = when (status) {
        STATE_UNOPEN -> {
            R.drawable.sn_manage_item_state_unopen_ic
        }
        STATE_OPENED -> {
            R.drawable.sn_manage_item_state_open_ic
        }
        STATE_RUN_OUT_OF -> {
            R.drawable.sn_manage_item_state_run_out_of_ic
        }
        STATE_ALOMOST_EXPIRED -> {
            R.drawable.sn_manage_item_state_almost_expired_ic
        }
        STATE_OUT_OF_DATE -> {
            R.drawable.sn_manage_item_state_out_of_date_ic
        }
        else -> {
            // ALL (0) and any code not listed above, such as 3, get the all-items icon.
            R.drawable.sn_manage_item_state_all_ic
        }
    }

    companion object {
        // 物品状态值
        const val ALL = 0 // 全部物品
        const val STATE_UNOPEN = 1 // 未拆封
        const val STATE_OPENED = 5 // 已开封
        const val STATE_RUN_OUT_OF = 10 // 已用完

        /**
         * The expiry states use negative codes and the usage states use positive codes, so the two
         * groups cannot clash.
         */
        const val STATE_ALOMOST_EXPIRED = -5 // 即将过期
        const val STATE_OUT_OF_DATE = -10 // 已过期

        /**
         * These functions return the same constants as the fields above.
         */
        fun runOutOfState(): Int {
            return STATE_RUN_OUT_OF
        }

        fun almostExpiredState(): Int {
            return STATE_ALOMOST_EXPIRED
        }

        fun outOfDateState(): Int {
            return STATE_OUT_OF_DATE
        }
    }
}
