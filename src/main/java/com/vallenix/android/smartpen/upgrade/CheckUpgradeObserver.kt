/*
 * Handles the upgrade config response: if a minimum firmware version is present and
 * FirmwareVersionChecker.check passes for the current pen's version, which is null without a pen,
 * handleRemind runs; otherwise upgradeFlag is only read.
 */
package com.vallenix.android.smartpen.upgrade

import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.FirmwareVersionChecker
import unnamed.PenManager
import unnamed.SmartpenUpgradeHelper

class CheckUpgradeObserver : BaseRspObserver<Config>() {

    /**
     * Must be assigned before either callback runs.
     */
    lateinit var dialog: SmartpenUpgradeHelper

    override fun onFailed(code: Int, e: Throwable?) {
        dialog.upgradeFlag
    }

    override fun onSuccess(data: Config) {
        val smartpen = data.info.smartpen
        val minVersion = smartpen?.minVersion
        val penVersion = PenManager.getInstance().pen?.firmwareVersion
        if (minVersion != null && FirmwareVersionChecker.check(penVersion, minVersion!!)) {
            dialog.handleRemind(smartpen)
        } else {
            dialog.upgradeFlag
        }
    }

}
