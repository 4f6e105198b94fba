/*
 * Continues an otaUpdateByMac run once checkFirmwareVersion answers. Status 1 with a usable URL,
 * storage permission and an existing save directory starts the firmware download, which
 * FirmwareDownloadHandler follows. Each exit that starts no download first clears
 * owner.isUpdateing and then reports an error through the owner's OtaUpdateCallback, so
 * otaUpdateByMac can be called again.
 */
package com.dalrilor.bpen.blemanager;

import android.content.Context;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.common.CommonUtils;
import com.dalrilor.bpen.common.DownLoadUtils;

import java.io.File;

import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class VersionCheckHandler implements CheckVersionCallback {
    
    public final Context context;
    public final String savePath;
    public final String mac;
    public final OtaUpdateManager owner;
    
    public VersionCheckHandler(OtaUpdateManager owner, Context context, String savePath, String mac) {
        this.owner = owner;
        this.context = context;
        this.savePath = savePath;
        this.mac = mac;
    }
    
    @Override
    public void callback(int status, String newFirmware, String fileUrl) {
        if (1 == status) {
            int dotIndex = fileUrl.lastIndexOf(".");
            // Only the URL's extension is kept, so ".../fw/b5.zip" becomes "OtaFile.zip".
            String filename = "OtaFile" + (dotIndex >= 0 ? fileUrl.substring(dotIndex) : "");
            if (!CommonUtils.hasStoragePermission(context)) {
                owner.isUpdateing = false;
                owner.otaUpdateCallback.onError(-9, "\u6587\u4ef6\u8bfb\u5199\u6743\u9650\u5f02\u5e38");
                return;
            }
            if (fileUrl.equals("")) {
                owner.isUpdateing = false;
                owner.otaUpdateCallback.onError(-7, "\u56fa\u4ef6\u4e0b\u8f7d\u8fde\u63a5\u4e3a\u7a7a");
                return;
            }
            if (savePath.equals("") || !new File(savePath).exists()) {
                File file = new File(savePath);
                if (!file.exists()) {
                    owner.isUpdateing = false;
                    owner.otaUpdateCallback.onError(-8, "\u7f13\u5b58\u76ee\u5f55\u4e0d\u5b58\u5728");
                    return;
                }
                owner.isUpdateing = false;
                owner.otaUpdateCallback.onError(-7, "\u56fa\u4ef6\u4e0b\u8f7d\u8fde\u63a5\u4e3a\u7a7a");
                return;
            }
            // Registered before downloading so the DFU events that follow reach the caller;
            // FirmwareDownloadHandler unregisters it if the download fails.
            DfuServiceListenerHelper.registerProgressListener(context, owner.dfuProgressListener);
            String ver = owner.TAG;
            DownLoadUtils.get().download(fileUrl, savePath, filename, true, new FirmwareDownloadHandler(this, filename));
            return;
        }
        // Any status other than 1 ends the run with -10.
        owner.isUpdateing = false;
        owner.otaUpdateCallback.onError(-10, "\u672a\u627e\u5230\u8be5\u8bbe\u5907\u5bf9\u5e94\u56fa\u4ef6");
    }
    
    @Override
    public void onError(int status, String error) {
        owner.isUpdateing = false;
        String ver = " onError  " + " status " + status + error;
        owner.otaUpdateCallback.onError(status, error);
    }
}
