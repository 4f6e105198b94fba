/*
 * Classifies the running device into an ApcType. A chosen ApcTypeChecker constant inspects the
 * `sw` and `swdp` values and a model string, and follow-up results go out through reportApcType.
 * Most checkers only return a result. DpChecker, when `swdp` is 600 or more, returns TYPE_PAD at
 * once and starts a background fold probe: vendor checks gated by RomChecker run under a timeout,
 * and a positive answer reports TYPE_PHONE on the main thread. When the probe finds nothing, a
 * one-shot lifecycle callback retries with WindowManager layout info from the next
 * FragmentActivity.
 */
package com.vallenix.android.business.common.api

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

import com.blankj.utilcode.util.RomUtils as RomChecker

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import unnamed.AppContext

object ApcIdManager {
    enum class ApcType(val value: Int) {
        TYPE_NONE(0),
        TYPE_PHONE(2),
        TYPE_PAD(3),
    }

    /**
     * Strategy enum: callers pick one constant and call check. The constants never consult each
     * other, and every branch returns a non-null ApcType, with TYPE_NONE meaning no match.
     */
    enum class ApcTypeChecker {
        WidthPxChecker {
            override fun check(sw: Int, swdp: Int, model: String): ApcType {
                // Only an exact `sw` of 1600 matches; 1599 or 1601 both give TYPE_NONE, and `swdp`
                // and `model` are ignored.
                return when (sw) {
                    1600 -> ApcType.TYPE_PAD
                    else -> ApcType.TYPE_NONE
                }
            }
        },
        PhoneModelChecker {
            override fun check(sw: Int, swdp: Int, model: String): ApcType {
                return when {
                    // The `swdp` guard comes first, so a listed model such as "MI 9" still yields
                    // TYPE_NONE when `swdp` is below 600.
                    swdp < 600 -> ApcType.TYPE_NONE
                    // Prefix match: "SM-G998B" with `swdp` 700 returns TYPE_PHONE without reaching
                    // the exact-name list below.
                    model.startsWith("SM-G") || model.startsWith("SM-N") -> ApcType.TYPE_PHONE
                    else ->
                        when (model) {
                            "LENOVO L79031",
                            "PCRT00",
                            "NX627J",
                            "NX629J",
                            "V1936A",
                            "HD1910",
                            "GM1910",
                            "DT1901A",
                            "V1938T",
                            "RMX1931",
                            "V1824A",
                            "V1938CT",
                            "MI 9",
                            "SKW-A0",
                            "HD1900",
                            "DLT-A0",
                            "V1923A",
                            "GM1900",
                            "PCLM10",
                            "M973Q",
                            "PEUM00",
                            "LIO-AN00" ->
                                ApcType.TYPE_PHONE
                            else -> ApcType.TYPE_NONE
                        }
                }
            }
        },
        PadModelChecker {
            override fun check(sw: Int, swdp: Int, model: String): ApcType {
                // The opposite guard to PhoneModelChecker: only `swdp` below 600 can produce
                // TYPE_PAD here.
                if (swdp >= 600) {
                    return ApcType.TYPE_NONE
                }
                // The regex and prefix rules apply only on Huawei ROMs. Other devices go straight
                // to the exact-name list, which is checked on every ROM.
                if (RomChecker.isHuawei()) {
                    // containsMatchIn searches anywhere in the model, so "ABC-W19" matches through
                    // "W19".
                    val pad5 = Regex("W[01235]9")
                    if (pad5.containsMatchIn(model)) {
                        return ApcType.TYPE_PAD
                    }

                    if (model.startsWith("VRD") || model.startsWith("JDN2")
                        || model.startsWith("AGS") || model.startsWith("MRX")
                    ) {
                        return ApcType.TYPE_PAD
                    }
                }
                // An exact, case-sensitive comparison against the full model string.
                return when (model) {
                    "BTV-DL09",
                    "SHT-AL09",
                    "SCM-AL09",
                    "MON-AL19B",
                    "CPN-AL00",
                    "BAH2-AL10",
                    "KOB-L09",
                    "BAH3-AL00",
                    "IPLAY30",
                    "PLE-703L",
                    "BZD-AL00",
                    "BAH3-AN10",
                    "HITV105C",
                    "TABLEPC",
                    "BZK-W00",
                    "KRJ-AN00",
                    "GOT-W29",
                    "BZW-AL00",
                    "CMR-AL09",
                    -> ApcType.TYPE_PAD
                    else -> ApcType.TYPE_NONE
                }
            }
        },
        DpChecker {
            override fun check(sw: Int, swdp: Int, model: String): ApcType {
                // Trace: `swdp` 400 returns TYPE_PHONE. `swdp` 800 launches the fold probe and
                // returns TYPE_PAD without waiting, so a TYPE_PHONE report may follow later.
                return if (swdp < 600) {
                    ApcType.TYPE_PHONE
                } else {
                    asyncCheckIsFoldDevice()
                    ApcType.TYPE_PAD
                }
            }
        };

        /**
         * Each constant overrides this. Callers get a result synchronously even when DpChecker has
         * started background work.
         */
        abstract fun check(sw: Int, swdp: Int, model: String): ApcType
    }

    /**
     * Runs on Dispatchers.IO in GlobalScope, so it is tied to no screen. runCatching drops any
     * exception; the activity-based retry is then never scheduled.
     */
    private fun asyncCheckIsFoldDevice() = GlobalScope.launch(Dispatchers.IO) {
        kotlin.runCatching {
            // 检测限时 1 秒，超时按非折叠处理
            val isFold = withTimeoutOrNull(1000) {
                // Short-circuit order: the Xiaomi property check runs first, then Huawei, OPPO and
                // vivo. Each returns false at once when its ROM check fails.
                isMultiDisplayFoldDevice() || isHuaweiFoldDevice() || isOplusFoldDevice() || isFtFoldDevice()
            }
            // Comparing with true puts both a timeout's null and a false result into the retry
            // branch.
            if (isFold == true) {
                withContext(Dispatchers.Main) {
                    reportApcType(ApcType.TYPE_PHONE)
                }
            } else {
                checkFoldWhenActivityCreated()
            }
        }
    }

    /**
     * Returns silently without an Application. Otherwise the callback stays registered until a
     * FragmentActivity is created; plain Activity instances are skipped.
     */
    private fun checkFoldWhenActivityCreated() {
        val app = AppContext.getApp() ?: return
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is FragmentActivity) {
                    activity.lifecycleScope.launch {
                        kotlin.runCatching {
                            // firstOrNull suspends until the tracker emits its first layout.
                            // lifecycleScope cancels this wait if the activity is destroyed first.
                            val layoutInfo: WindowLayoutInfo? = WindowInfoTracker.getOrCreate(activity).windowLayoutInfo(activity).firstOrNull()
                            val isFoldDevice =
                                layoutInfo?.displayFeatures?.isNotEmpty() ?: false
                            if (isFoldDevice) {
                                withContext(Dispatchers.Main) {
                                    reportApcType(ApcType.TYPE_PHONE)
                                }
                            }
                        }

                    }
                    // Unregisters right after launching, before the layout arrives, so only the
                    // first FragmentActivity is ever examined.
                    app.unregisterActivityLifecycleCallbacks(this)
                }
            }

            // The remaining callbacks are required by the interface and do nothing.
            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    @JvmStatic
    fun reportApcType(apcType: ApcType) {
    }

    private fun isHuaweiFoldDevice(): Boolean {
        if (!RomChecker.isHuawei()) {
            return false
        }
        // Requires both the ROM check and a manufacturer equal to "HUAWEI" ignoring case before
        // the package manager feature is queried.
        if (!"HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true)) {
            return false
        }
        return AppContext.getApp()
            .packageManager.hasSystemFeature("com.huawei.hardware.sensor.posture");
    }

    private fun isOplusFoldDevice(): Boolean {
        if (!RomChecker.isOppo()) return false
        try {
            // getInstance is static, so it is invoked below with a null receiver. hasFeature is
            // found with getDeclaredMethod, so it must be declared on this class itself, not
            // inherited.
            val c = Class.forName("com.oplus.content.OplusFeatureConfigManager")
            val m1 = c.getMethod("getInstance")
            val manager = m1.invoke(null)
            val m2 = c.getDeclaredMethod("hasFeature", String::class.java)
            val result = m2.invoke(manager, "oplus.hardware.type.fold");
            // A null or non-Boolean result falls through to false, as do the four caught
            // reflection exceptions. Other exceptions propagate to the caller's runCatching.
            if (result is Boolean) {
                return result
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }

    private fun isFtFoldDevice(): Boolean {
        if (!RomChecker.isVivo()) return false
        try {
            val c = Class.forName("android.util.FtDeviceInfo")
            val m = c.getMethod("getDeviceType")
            // The receiver argument is ignored when the reflected method is static.
            val deviceType = m.invoke(c);
            // Equality on Any? means only a String exactly equal to "foldable" gives true.
            return "foldable" == deviceType
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun isMultiDisplayFoldDevice(): Boolean {
        if (!RomChecker.isXiaomi()) return false
        try {
            val c = Class.forName("android.os.SystemProperties")
            val m = c.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
            // Reads the property through the SystemProperties class with a default of 0, so a
            // missing property returns false. Only a boxed value equal to 2 returns true.
            val result = m.invoke(c,"persist.sys.muiltdisplay_type", 0)
           return result == 2
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }
}
