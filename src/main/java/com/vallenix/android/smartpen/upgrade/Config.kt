/*
 * Gson model for the upgrade config: the JSON key params maps to info, whose optional smartpen
 * block carries a minimum version and a description.
 */
package com.vallenix.android.smartpen.upgrade

import com.vallenix.android.common.data.BaseData
import com.google.gson.annotations.SerializedName

class Config : BaseData() {

    @SerializedName("params")
    lateinit var info: Data

    class Data : BaseData() {
        var smartpen: SmartpenUpgradeRemind? = null
    }

    class SmartpenUpgradeRemind : BaseData() {
        var minVersion: String? = null
        var upgradeDesc: String? = null
    }
}
