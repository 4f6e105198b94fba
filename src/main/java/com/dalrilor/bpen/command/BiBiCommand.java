package com.dalrilor.bpen.command;

import android.content.Context;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.model.Pen;

/**
 * Stand-in for the commands of the pen's Bluetooth SDK. The pen device is not part of this build:
 * a scan finds no pen, nothing connects, no pen is connected, and a firmware check answers that no
 * device is connected.
 */
public final class BiBiCommand {
    public static final int ERROR_NO_DEVICE = -6;

    private BiBiCommand() {
    }

    public static void startScanWithQueue(Context context) {
    }

    public static void stopscan(Context context) {
    }

    public static void connect(Context context, String address) {
    }

    public static Pen getConnectedPen() {
        return null;
    }

    public static String getConnectedDevice() {
        return null;
    }

    public static void notifyFlashLight(Context context) {
    }

    public static void upgradePenFirmwareWithProgress(Context context) {
    }

    public static void checkFirmwareVersion(CheckVersionCallback callback) {
        callback.onError(ERROR_NO_DEVICE, "未连接设备");
    }
}
