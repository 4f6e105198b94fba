/*
 * Data object holding one Int period count, built on the shared BaseData base.
 */
package com.vallenix.android.module.vip.radio.bean

import com.vallenix.android.common.data.BaseData

class RadioCountBean(val periodNum: Int) : BaseData() {

}
