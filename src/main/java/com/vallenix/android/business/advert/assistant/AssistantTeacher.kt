/*
 * Groups an optional ARCode with picture URL, button text, link and addTip strings; only qrcode
 * and link are reassignable.
 */
package com.vallenix.android.business.advert.assistant

import com.vallenix.android.common.data.BaseData

data class AssistantTeacher(var qrcode: ARCode? = null,
                            val picUrl: String?,
                            val buttonText: String?,
                            var link: String?,
                            val addTip: String?) : BaseData()
