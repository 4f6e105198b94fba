package com.dalrilor.bpen.service;

/** Stand-in for the pen SDK's Bluetooth service; with no pen connected no firmware version is known. */
public final class BluetoothLEService {
    public static String curFirmwareVersion;

    private BluetoothLEService() {
    }
}
