/*
 * Runs the pen firmware upgrade screen. onCreate shows the prepare step and then takes one of two
 * paths. With a pen connected, it runs a version check whose callback calls startUpgrade. Without
 * one, it scans for a pen already in DFU mode and flashes it by address. OTA manager callbacks
 * move the view through download (0–30%) and flashing (30–99%). After completion it keeps
 * reconnecting until the pen reports its version or the tries run out, then returns the address
 * and version as the activity result. onDestroy disposes the timers and removes the listeners.
 */
package com.vallenix.android.smartpen.upgrade

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalrilor.bpen.blemanager.OtaUpdateManager
import com.dalrilor.bpen.callback.OtaUpdateCallback
import com.dalrilor.bpen.command.BiBiCommand
import com.dalrilor.bpen.model.Pen
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.smartpen.databinding.SmartpenUpgradeActivityBinding
import com.vallenix.android.smartpen.pair.PairActivity
import com.vallenix.android.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppLog
import unnamed.DebugLog
import unnamed.Dialogs
import unnamed.MainThreadRunner
import unnamed.PenConnectCallback
import unnamed.PenManager
import unnamed.SmartpenLog
import unnamed.StorageDirs
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

@Route("/smartpen/upgrade")
class UpgradeActivity : BaseActivity() {

    @RequestParam
    var dfuMacAddress: String? = null

    @ViewBinding
    lateinit var binding: SmartpenUpgradeActivityBinding

    /**
     * Only the difference between PREPARE and the later steps is read, by the download progress
     * callback.
     */
    private var step = Step.PREPARE

    private var scanDisposable: Disposable? = null
    private var scanListener: PenConnectCallback? = null

    private var firmwareListener: PenConnectCallback? = null
    private var connectDisposable: Disposable? = null

    private var animator: ObjectAnimator? = null

    private var macAddress: String? = null

    /**
     * Shared by both entry paths; getAndSet lets only the first caller start an OTA, and any later
     * caller returns.
     */
    private val upgradeStarted = AtomicBoolean(false)

    /**
     * The callbacks post all view work through MainThreadRunner; none of them touch views
     * directly.
     */
    private val otaUpdateManager = OtaUpdateManager(this, DfuService::class.java, object : OtaUpdateCallback {
        override fun onError(code: Int, message: String?) {
            MainThreadRunner.run {
                Dialogs.alert(this@UpgradeActivity, "固件更新出错 $code $message \n请稍后重试") { finish() }.show()
            }
            DebugLog.log("onError $code $message")
        }

        override fun onDfuProcessStarted(deviceAddress: String?) {
            MainThreadRunner.run {
                showBurningStep()
            }
            DebugLog.log("onDfuProcessStart")
        }

        override fun onDfuProcessStarting(deviceAddress: String?) {
            DebugLog.log("onDfuProcessPreparing")
        }

        override fun onDfuCompleted(deviceAddress: String?) {
            MainThreadRunner.run {
                showRestartingText()
                listenFirmwareVersionUpdates()
            }
            DebugLog.log("onDfuCompleted")
        }

        override fun downloadProgresscallback(persent: Int) {
            MainThreadRunner.run {
                // The first progress report only switches to the download step and is not drawn.
                // Later reports are scaled, so 50 becomes 15.
                if (step == Step.PREPARE){
                    showDownloadingStep()
                } else {
                    // The download fills the first 30% of the progress bar.
                    updateProgressView(persent * 30 / 100)
                }
            }
            AppLog.debug(SmartpenLog.module.name, "downloadProgressCallback $persent")
        }

        override fun downloadSucesscallback() {
            MainThreadRunner.run {
                // A finished download pins the bar at 30, where the flashing range begins.
                updateProgressView(30)
            }
            DebugLog.log("downloadSuccessCallback")
        }

        override fun onDownloadErrorCallback(type: Int, message: String?) {
            MainThreadRunner.run {
                Dialogs.alert(this@UpgradeActivity, message ?: "下载固件出错 $type $message \n请稍后重试") { finish() }.show()
            }
            DebugLog.log("onDownloadErrorCallback $type, $message")
        }

        override fun onDeviceDisconnected(device: String?) {
            DebugLog.log("onDeviceDisconnected")
        }

        override fun onDeviceDisconnecting(device: String?) {
            DebugLog.log("onDeviceDisconnecting")
        }

        override fun onDeviceConnecting(device: String?) {
            DebugLog.log("onDeviceConnecting")
        }

        override fun onDeviceConnected(device: String?) {
            DebugLog.log("onDeviceConnected")
        }

        override fun onFirmwareValidating(device: String?) {
            DebugLog.log("onFirmwareValidating")
        }

        override fun onProgressChanged(deviceAddress: String?, _persent: Int, speed: Float, avgspeed: Float, currentPart: Int, partsTotal: Int) {
            MainThreadRunner.run {
                // Flashing maps onto 30%..99% of the progress bar.
                val persent = if (_persent * 70 /100 + 30 >= 99) 99 else _persent * 70 /100 + 30


                // 50 maps to 65. 100 maps to 100 but is capped at 99, so only showRestartingText
                // shows 100.
                updateProgressView(persent)
            }

            AppLog.debug("Test", "onProgressChanged deviceAddress:$deviceAddress percent:$_persent speed:$speed avgSpeed:$avgspeed curr:$currentPart total:$partsTotal")

        }
    })

    /**
     * Shows the number with a "%" at 0.4 of the text size.
     */
    private fun updateProgressView(persent: Int) {
        binding.progressView.setProgress(persent)
        binding.progressText.text = SpanUtils.with(binding.progressText)
                .append("$persent")
                .append("%")
                .setFontProportion(0.4f)
                .create()
    }

    /**
     * Cancels any running animator first, so only one loading animation runs at a time.
     */
    private fun startLoadingAnimation() {
        binding.progressView.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        animator?.cancel()
        animator = PairActivity.createLoadingAnimator(binding.loadingView)
        animator!!.start()
    }

    /**
     * The version check callback passes the firmware path as downloadUrl. A connected pen is
     * expected here, because its MAC address is stored for the reconnect loop after flashing.
     */
    internal fun startUpgrade(downloadUrl: String, version: String) {
        if (upgradeStarted.getAndSet(true)) {
            return
        }

        val pen = PenManager.getInstance().getConnectedPen()
        DebugLog.log("(${pen?.model}  ${pen?.firmwareVersion}) upgrade $version $downloadUrl")
        macAddress = pen!!.macAddress

        MainThreadRunner.run {
            otaUpdateManager.otaUpdate(downloadUrl, StorageDirs.resolve("smartpen/upgrade"))
        }

    }

    /**
     * Runs after DFU completes. When the pen reports a firmware version, the reconnect timer is
     * disposed and the result dialog shows that version.
     */
    private fun listenFirmwareVersionUpdates() {
        firmwareListener = object : PenConnectCallback() {
            override fun notifyFirmwareWithNewVersion(firmwareVersion: String) {
                connectDisposable?.dispose()
                showUpgradeResultDialog(macAddress!!, firmwareVersion)
            }
        }
        PenManager.getInstance().addCallback(firmwareListener)

        // Keep reconnecting to the restarted pen until it reports its firmware version.
        connectDisposable = Observable.intervalRange(1, 50, 1, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ i ->
                    if (i < 50) {
                        // intervalRange emits 1 to 50, the first after 1 s and then every 3 s.
                        // Ticks 1 to 49 each retry the connection.
                        BiBiCommand.connect(applicationContext, macAddress!!)
                    } else {
                        // The 50th tick, about 148 s in, gives up and reports an empty version.
                        showUpgradeResultDialog(macAddress!!, "")
                    }
                }, {
                    // A stream error also ends with an empty version.
                    showUpgradeResultDialog(macAddress!!, "")
                })
    }

    /**
     * Reverses startLoadingAnimation so the progress bar is shown again.
     */
    private fun hideLoadingAnimation() {
        animator?.cancel()
        binding.loadingView.visibility = View.GONE
        binding.progressView.visibility = View.VISIBLE
    }

    /**
     * Starts a 10-second timeout that shows a no-pen-found alert and finishes the screen unless a
     * suitable pen is discovered first.
     */
    private fun startScan() {
        scanDisposable?.dispose()
        scanDisposable = Observable.just(true)
                .delay(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Dialogs.alert(this, "无法发现智慧笔, 请确保笔指示灯亮") { finish() }.show()
                }

        scanListener = object : PenConnectCallback() {
            override fun didDiscoverWithPen(device: Pen, rssi: Int) {
                // Only pens already in DFU mode are accepted.
                if (!device.isIndfu) {
                    return
                }
                // Without a requested address, the first DFU pen discovered is used; otherwise
                // only the pen with a matching address is used.
                if (dfuMacAddress == null) {
                    scanDisposable?.dispose()
                    startOtaForPen(device)
                } else {
                    if (dfuMacAddress == device.address) {
                        scanDisposable?.dispose()
                        startOtaForPen(device)
                    }
                }
            }
        }

        PenManager.getInstance().addCallback(scanListener)
        BiBiCommand.startScanWithQueue(applicationContext)
    }

    /**
     * A connected pen goes through the version check. Otherwise the pen is expected to be in DFU
     * mode and is found by scanning.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showPrepareStep()
        val pen = PenManager.getInstance().getConnectedPen()
        if (pen != null) {
            checkFirmwareVersion()
        } else {
            startScan()
        }
    }

    /**
     * Removes both PenManager listeners and stops scanning, so no callback outlives the screen.
     */
    override fun onDestroy() {
        animator?.cancel()
        scanDisposable?.dispose()
        scanListener?.let {
            PenManager.getInstance().removeCallback(it)
        }
        firmwareListener?.let {
            PenManager.getInstance().removeCallback(it)
        }
        connectDisposable?.dispose()
        BiBiCommand.stopscan(applicationContext)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen.
    }

    enum class Step {
        PREPARE, DOWNLOAD, BURN
    }

    /**
     * The weak reference lets the callback skip its work once this activity is gone.
     */
    private fun checkFirmwareVersion() {
        startLoadingAnimation()
        val reference = WeakReference<Activity>(this)
        BiBiCommand.checkFirmwareVersion(FirmwareCheckCallback(reference, this))
    }

    /**
     * The scan path's entry into OTA, using the same one-shot guard as startUpgrade. The
     * discovered address is kept for reconnecting.
     */
    private fun startOtaForPen(pen: Pen) {
        if (upgradeStarted.getAndSet(true)) {
            return
        }
        macAddress = pen.address

        MainThreadRunner.run {
            otaUpdateManager.otaUpdateByMac(this, pen, StorageDirs.resolve("smartpen/upgrade"))
        }

        DebugLog.log("dfuUpgrade ${pen.address}")
    }

    /**
     * Flashing never reports more than 99, so this is the only place the bar reaches 100.
     */
    private fun showRestartingText() {
        updateProgressView(100)
        binding.stepText.text = "智慧笔重启中..."
    }

    /**
     * Confirming returns RESULT_OK with an "address" extra and a "version" extra. The callers here
     * always pass a version string, empty after a timeout or error.
     */
    private fun showUpgradeResultDialog(deviceAddress: String, version: String?) {
        Dialogs.alertWithTitle(this, "升级完成", "当前固件已是最新版本") {
            val data = Intent()
            data.putExtra("address", deviceAddress)
            version?.let {
                data.putExtra("version", it)
            }
            setResult(RESULT_OK, data)
            finish()
        }.show()
    }

    /**
     * Hides the loading view so that flashing progress is visible.
     */
    private fun showBurningStep() {
        step = Step.BURN
        binding.stepText.text = "固件升级中…"
        hideLoadingAnimation()
    }

    /**
     * Resets the bar to 0 but leaves the percentage text as it was.
     */
    private fun showDownloadingStep() {
        step = Step.DOWNLOAD
        binding.stepText.text = "固件下载中…"

        binding.progressView.setProgress(0)
        hideLoadingAnimation()
    }

    /**
     * The starting state: the bar is at 0 and the loading animation runs until downloading or
     * flashing begins.
     */
    private fun showPrepareStep() {
        step = Step.PREPARE
        binding.stepText.text = "升级准备中…"
        updateProgressView(0)
        startLoadingAnimation()
    }

}
