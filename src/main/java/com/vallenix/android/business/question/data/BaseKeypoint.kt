package com.vallenix.android.business.question.data

import com.vallenix.android.common.data.BaseData

/**
 * A node of a keypoint tree.
 */
abstract class BaseKeypoint<T : BaseKeypoint<T>> : BaseData() {

    open var level: Int = 0

    abstract fun getChildren(): Array<T>
}
