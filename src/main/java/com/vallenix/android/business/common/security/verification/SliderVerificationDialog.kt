/*
 * Holds the result fields of a slider verification as a data object nested inside an otherwise
 * empty class.
 */
package com.vallenix.android.business.common.security.verification

import com.vallenix.android.common.data.BaseData

class SliderVerificationDialog {

    class VerificationData : BaseData() {
        var ticket: String? = null
        var appId: String? = null
        var randstr: String? = null
        var ret: Int = 0
    }
}
