/*
 * Holds one radio video entry, with identity, status, a begin and end time, teacher details and a
 * name, all read-only.
 */
package com.vallenix.android.module.vip.radio.bean

import com.vallenix.android.common.data.BaseData

class RadioVideoItemBean(
    val id: Long,
    val status: Int,
    val beginTime: Long,
    val endTime: Long,
    val teacherName: String,
    val teacherAvatar: String,
    val name: String,
) : BaseData() {

}
