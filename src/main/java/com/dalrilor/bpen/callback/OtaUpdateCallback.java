package com.dalrilor.bpen.callback;

/** The steps of a firmware update: download, connection to the pen in update mode, and the update. */
public interface OtaUpdateCallback {
    void downloadProgresscallback(int progress);

    void downloadSucesscallback();

    void onDeviceConnecting(String deviceAddress);

    void onDeviceConnected(String deviceAddress);

    void onDfuProcessStarting(String deviceAddress);

    void onDfuProcessStarted(String deviceAddress);

    void onFirmwareValidating(String deviceAddress);

    void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal);

    void onDeviceDisconnecting(String deviceAddress);

    void onDeviceDisconnected(String deviceAddress);

    void onDfuCompleted(String deviceAddress);

    void onError(int status, String error);

    /** A download that failed; the manager reports it through onError unless a screen asks for more. */
    default void onDownloadErrorCallback(int type, String message) {
    }
}
