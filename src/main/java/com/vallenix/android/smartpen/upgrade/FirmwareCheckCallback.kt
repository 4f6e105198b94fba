/*
 * Handles the answer to a firmware version check for the upgrade screen. A successful check runs
 * on the main thread. It requires a connected pen and an offered version newer than the pen's
 * current one, then hands the firmware path and version to the activity's startUpgrade. Every
 * other outcome shows an alert whose button finishes the activity. Both callbacks do nothing once
 * the weakly referenced activity is no longer alive.
 */
package com.vallenix.android.smartpen.upgrade

import android.app.Activity
import com.dalrilor.bpen.callback.CheckVersionCallback
import java.lang.ref.WeakReference
import unnamed.ActivityChecks
import unnamed.DebugLog
import unnamed.Dialogs
import unnamed.MainThreadRunner
import unnamed.PenManager
import unnamed.VersionUtils

class FirmwareCheckCallback(
    private val reference: WeakReference<Activity>,
    private val activity: UpgradeActivity
) : CheckVersionCallback {

    override fun callback(status: Int, firmwareVersion: String?, firmwarePath: String?) {
        if (!ActivityChecks.isAlive(reference.get())) {
            return
        }
        MainThreadRunner.run {
            val pen = PenManager.getInstance().getConnectedPen()
            if (pen == null) {
                Dialogs.alert(activity, "请先连接智慧笔") { activity.finish() }.show()
                return@run
            }

            val currentVersion = PenManager.getInstance().getConnectedPen().firmwareVersion
            // A missing version or path is treated the same as no newer firmware.
            if (firmwareVersion == null || firmwarePath == null || !VersionUtils.isUpgradable(currentVersion, firmwareVersion)) {
                MainThreadRunner.run {
                    Dialogs.alert(activity, "当前固件已是最新版本") { activity.finish() }.show()
                }
                return@run
            }
            // A battery of 9 is refused and the screen closes, while 10 goes ahead.
            if (pen.battery < 10) {
                Dialogs.alert(activity, "智慧笔电量低于10%，请先给笔充电") { activity.finish() }.show()
            } else {
                activity.startUpgrade(firmwarePath, firmwareVersion)
            }
        }
    }

    override fun onError(code: Int, message: String?) {
        DebugLog.log("checkFirmwareVersion error code: $code, message: $message")
        if (!ActivityChecks.isAlive(reference.get())) {
            return
        }
        MainThreadRunner.run {
            Dialogs.alert(activity,  message ?: "出错了，请稍后重试") { activity.finish() }.show()
        }
    }
}
