/*
 * Registers the base PayActivity under the lecture pay route with priority 1, adding only status
 * bar setup after the inherited onCreate.
 */
package com.vallenix.android.snke.pay

import android.os.Bundle
import com.vallenix.android.router.annotation.Route
import unnamed.WindowUtils

@Route(value = ["/{keCourse}/lecture/pay/{lectureId}"], priority = 1)
class PayActivity : com.vallenix.android.ke.pay.huabei.PayActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupStatusBar(window)
    }
}
