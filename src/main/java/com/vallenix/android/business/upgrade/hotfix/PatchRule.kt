/*
 * Holds one hot-fix patch rule as mutable fields; identity-code bounds default to 0 and API-level
 * bounds to 1 through 100.
 */
package com.vallenix.android.business.upgrade.hotfix

import com.vallenix.android.common.data.BaseData

class PatchRule : BaseData() {
    var enable = 0
    var changeLog: String? = null
    var patchUrl: String? = null
    var baseTinkerId: String? = null
    var minIdentityCode = 0
    var maxIdentityCode = 0
    var debugMode = 0
    var minApiLevel = 1
    var maxApiLevel = 100
}
