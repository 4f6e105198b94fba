/*
 * Holds a position's requirement filters and maps integer filter ids onto them in both directions.
 * getContent builds a display string for an id, and setValue writes one back. Location (id 2) is
 * read-only here and is assembled from province, city and county.
 */
package com.vallenix.android.moment.home.zhaokao.data

import android.text.TextUtils

import com.vallenix.android.common.data.BaseData

class PositionRequireInfo : BaseData() {

    var serviceCategory: String? = null
    var province: String? = null
    var city: String? = null
    var county: String? = null
    var institutionRegion: String? = null
    var recruitScope: String? = null
    var searchAdjust = false

    // Filter item ids: 1 service category, 2 location, 3 institution region, 4 recruit scope, 5 adjust only
    fun getContent(id: Int): String? {
        // An unknown id gives an empty string, while ids 1, 3 and 4 return the raw field and may
        // be null.
        return when (id) {
            2 -> {
                // Empty parts are skipped, and city and county are each prefixed by one space;
                // province P, no city and county C gives "P C".
                val sb = StringBuilder()
                if (!province.isNullOrEmpty()) {
                    sb.append(province)
                }
                if (!city.isNullOrEmpty()) {
                    sb.append(" ").append(city)
                }
                if (!county.isNullOrEmpty()) {
                    sb.append(" ").append(county)
                }
                sb.toString()
            }
            1 -> serviceCategory
            3 -> institutionRegion
            4 -> recruitScope
            // The flag reads back as the literal 是 or 否, the same string setValue compares
            // against.
            5 -> if (searchAdjust) "是" else "否"
            else -> ""
        }
    }

    fun setValue(id: Int, value: String) {
        // Id 2 and unknown ids are ignored, so location changes only by setting province, city and
        // county directly.
        when (id) {
            1 -> serviceCategory = value
            3 -> institutionRegion = value
            4 -> recruitScope = value
            // Only an exact 是 sets the flag; any other string, including an empty one, clears it.
            5 -> searchAdjust = TextUtils.equals("是", value)
        }
    }
}
