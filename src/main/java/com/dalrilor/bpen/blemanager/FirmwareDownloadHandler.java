/*
 * Relays firmware download events for an update begun by VersionCheckHandler to the owning
 * OtaUpdateManager's OtaUpdateCallback. On failure it clears the manager's in-progress flag,
 * unregisters its DFU progress listener and reports -1. On success it sends the pen the upgrade
 * command and starts DFU at the pen's address.
 */
package com.dalrilor.bpen.blemanager;

import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.common.DownLoadUtils;

import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * 固件下载回调处理器
 */
public class FirmwareDownloadHandler implements DownLoadUtils.DownloadCallback {

    public final VersionCheckHandler handler;
    public final String fileName;

    public FirmwareDownloadHandler(VersionCheckHandler handler, String fileName) {
        this.handler = handler;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadFailed() {
        String ver = handler.owner.TAG;
        handler.owner.isUpdateing = false;
        DfuServiceListenerHelper.unregisterProgressListener(handler.context, handler.owner.dfuProgressListener);
        handler.owner.otaUpdateCallback.onError(-1, "固件下载出错");
    }

    @Override
    public void onDownloading(int progress) {
        String ver = " onDownloading " + progress;
        handler.owner.otaUpdateCallback.downloadProgresscallback(progress);
    }

    @Override
    public void onDownloadSuccess() {
        // startDFU builds the zip path from the owner's savepath and filename, so the name must be
        // stored before startinitDfu runs.
        handler.owner.filename = fileName;
        String ver = handler.owner.TAG;
        BiBiCommand.upgradePenFirmwareWithProgress(handler.context);
        handler.owner.otaUpdateCallback.downloadSucesscallback();
        handler.owner.startinitDfu(handler.mac);
        handler.owner.isUpdateing = false;
    }
}
