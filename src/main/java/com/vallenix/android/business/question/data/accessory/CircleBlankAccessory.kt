/*
 * Accessory data for circle-and-blank content, with its type fixed to 117 at construction.
 */
package com.vallenix.android.business.question.data.accessory

import com.google.gson.annotations.SerializedName

class CircleBlankAccessory : Accessory() {

    var circleDesc: List<String>? = null
    var circleNames: List<String>? = null
    /**
     * Gson fills this field from the JSON key blankElements.
     */
    @SerializedName("blankElements")
    var blankSpecs: List<BlankSpec>? = null
    var choiceDesc: String? = null

    init {
        type = 117
    }
}
