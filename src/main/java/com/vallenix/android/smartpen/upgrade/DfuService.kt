/*
 * Nordic DFU service subclass whose notifications point to UpgradeActivity; onBind only defers to
 * the base service.
 */
package com.vallenix.android.smartpen.upgrade

import android.app.Activity
import android.content.Intent
import android.os.IBinder
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService: DfuBaseService() {
    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun getNotificationTarget(): Class<out Activity?> = UpgradeActivity::class.java
}
