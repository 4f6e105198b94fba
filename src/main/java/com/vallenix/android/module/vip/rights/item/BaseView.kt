/*
 * Base for the rights item views. Each subclass in these files inflates its own binding in
 * initView and fills it in bindData from a Rights entry and the user's member state.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.rights.data.Rights

abstract class BaseView : FbLinearLayout {

    /**
     * Subclasses read their own content type out of rights, so the caller must pass an entry whose
     * content data matches the view.
     */
    abstract fun bindData(rights : Rights, userMemberState: UserMemberState)

    constructor(context: Context, attrs : AttributeSet?, defStyle : Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
}
