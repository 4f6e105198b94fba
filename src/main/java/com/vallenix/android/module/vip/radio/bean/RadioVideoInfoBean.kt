/*
 * Data object holding one detail string, built on the shared BaseData base.
 */
package com.vallenix.android.module.vip.radio.bean

import com.vallenix.android.common.data.BaseData

class RadioVideoInfoBean(val detail: String) : BaseData()
