/*
 * Runs an over-the-air firmware update of a pen and reports its stages to one OtaUpdateCallback:
 * it can ask an HTTP endpoint for the newest firmware, downloads the file into a caller-given
 * directory and hands it to the Nordic DFU service. otaUpdate targets the connected pen with a
 * known URL, while otaUpdateByMac first calls checkFirmwareVersion and then lets
 * VersionCheckHandler and FirmwareDownloadHandler continue the chain. startDFU joins the shared
 * fields mac, savepath and filename into the target address and zip path, so they must be set
 * first. isUpdateing keeps otaUpdateByMac runs from overlapping, and dfuProgressListener is
 * registered before each download and unregistered when DFU ends, aborts or fails.
 */
package com.dalrilor.bpen.blemanager;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.callback.OtaUpdateCallback;
import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.common.CommonUtils;
import com.dalrilor.bpen.common.DownLoadUtils;
import com.dalrilor.bpen.http.HttpCallback;
import com.dalrilor.bpen.http.HttpUtils;
import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telink.ota.ble.GattConnection;
import com.telink.ota.ble.OtaController;
import com.telink.ota.ble.UuidInfo;
import com.telink.ota.foundation.OtaProtocol;
import com.telink.ota.foundation.OtaSetting;
import com.telink.ota.util.Arrays;
import com.telink.ota.util.OtaLogger;

import java.io.File;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;
import no.nordicsemi.android.dfu.internal.scanner.BootloaderScanner;
import no.nordicsemi.android.dfu.internal.scanner.BootloaderScannerFactory;

public class OtaUpdateManager {

    public Context mContext;
    public Class<? extends DfuBaseService> dfuservice;
    public OtaUpdateCallback otaUpdateCallback;
    public String TAG="OtaUpdateManager";
    /**
     * Target Bluetooth address for DFU; startinitDfu rewrites it to the address the pen uses in
     * DFU mode, so after that call it no longer equals the connected pen's address.
     */
    public String mac;
    /**
     * savepath and filename are joined as savepath + "/" + filename into the zip path given to the
     * DFU initiator; filename is set to "OtaFile" plus the download URL's extension.
     */
    public String savepath ="";
    public String filename ="";
    /**
     * Filled only by the scan and association callbacks and passed to the DFU initiator as the
     * device name, so it stays empty on the download-driven paths.
     */
    public String devicename = "";
    public String downloadurl = "";
    /**
     * Set by otaUpdateByMac and cleared on each failure of that chain or right after DFU is
     * launched; otaUpdate neither reads nor sets it.
     */
    public boolean isUpdateing = false;
    /**
     * Created on the thread that constructs the manager, so that thread must have a Looper.
     */
    public Handler mHandler;
    public BluetoothAdapter mBluetoothAdapter;
    public BluetoothManager mBluetoothManager;
    public BluetoothGatt mBluetoothGatt;
    public GattConnection mGattConnection;
    public OtaController mOtaController;
    @SuppressLint("NewApi")
    public BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            new Runnable() {
                @Override
                public void run() {
                    String ver = " mLeScanCallback device "+mac.toLowerCase();
                    // Addresses are compared lower-cased so a difference in letter case does not
                    // prevent a match; on a match the scan stops, the device name is kept for the
                    // initiator and a GATT connection is opened.
                    if ( device.getAddress().toLowerCase().equals(mac.toLowerCase())) {
                        mBluetoothAdapter.stopLeScan(mLescopScanCallback);
                        devicename = device.getName();
                        mBluetoothGatt = device.connectGatt(mContext,false,mGattCallback);
                        mBluetoothGatt.connect();
                    }
                }
            };

        }
    };
    @SuppressLint("NewApi")
    public BluetoothAdapter.LeScanCallback mLescopScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        }
    };
    @SuppressLint("NewApi")
    public final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt,status,newState);
            String ver = " mGattCallback 连接成功 device   "+status+"  "+ newState;
            if(newState == BluetoothProfile.STATE_CONNECTED){
                startDFU(false,true,0);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
        }
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);

        }
    };
    /**
     * Packs each pair of hex digits into one byte, high digit first, after lower-casing; "a1b2"
     * gives {0xA1, 0xB2}. The result holds length/2 bytes, so an odd trailing digit is dropped;
     * callers strip the colons from a MAC so index 5 holds its last byte.
     */
    public static byte[] HextoByteArray(String hex) {
        hex = hex.toLowerCase();
        byte X, Y;
        byte[] result = new byte[hex.length()/2];
        for (int i=0,k=0;k<result.length;k++)
        {
            X = (byte) (0xff & Character.digit(hex.charAt(i++),16));
            X = (byte) (X<<4);
            Y = (byte) (0xff&Character.digit(hex.charAt(i++),16));
            result[k] = (byte) (X|Y);
        }
        return result;
    }
    /**
     * dfuService is the app's DfuBaseService subclass that DfuServiceInitiator.start launches; cb
     * receives the errors and progress of updates run by this manager.
     */
    public OtaUpdateManager(Context context, Class<? extends DfuBaseService> dfuService, OtaUpdateCallback cb) {
        this.mContext = context;
        this.dfuservice = dfuService;
        this.otaUpdateCallback = cb;
        mHandler = new Handler();
    }

    /**
     * Classifies the pen BiBiCommand reports as connected: 0 when there is none, 2 when its name
     * contains "B2DFU" or "B5DFU", 1 otherwise. For type 2 the private startinitDfu keeps the
     * address unchanged and sends no upgrade command, and checkFirmwareVersion applies no
     * connection checks.
     */
    private int checkConnect(){
        Pen pen = BiBiCommand.getConnectedPen();
        if(pen != null){

            if(pen.getName() != null && (pen.getName().contains("B2DFU") || pen.getName().contains("B5DFU")))
                return 2;
            return 1;
        }else{
            return 0;
        }
    }
    /**
     * Looks for the pen at mac in two ways at once: a legacy LE scan with mLeScanCallback and a
     * CompanionDeviceManager single-device association filtered on that exact address. Errors -4
     * and -5 report a missing BluetoothManager or adapter, and -6 reports an association failure.
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    private void scanLeDevice(final boolean enable){
        mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (mBluetoothManager == null) {
            otaUpdateCallback.onError(-4,"Unable to initialize BluetoothManager");
            return;
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            otaUpdateCallback.onError(-5,"Unable to obtain a BluetoothAdapter");
            return;
        }
        mBluetoothAdapter.startLeScan(mLeScanCallback);
        String ver = "uploadonDeviceFound###11  "+mac;
        CompanionDeviceManager deviceManager = mContext.getSystemService(CompanionDeviceManager.class);
        BluetoothDeviceFilter deviceFilter = new BluetoothDeviceFilter.Builder().setAddress(mac).build();
        AssociationRequest pairingRequest = new AssociationRequest.Builder().addDeviceFilter(deviceFilter).setSingleDevice(true).build();
        // The chooser IntentSender passed to onDeviceFound is not used; the device is fetched from
        // the adapter by mac and connected directly.
        deviceManager.associate(pairingRequest, new CompanionDeviceManager.Callback() {
                    @Override
                    public void onDeviceFound(IntentSender intentSender) {
                        mBluetoothAdapter.stopLeScan(mLescopScanCallback);
                        BluetoothDevice deviceToPair = mBluetoothAdapter.getRemoteDevice(mac);
                        devicename = deviceToPair.getName();
                        // autoConnect is false, so Android attempts a direct connection; the
                        // result arrives in mGattCallback, whose connected state starts DFU.
                        mBluetoothGatt = deviceToPair.connectGatt(mContext,false,mGattCallback);
                        mBluetoothGatt.connect();
                        String ver = "连接成功### "+mac;
                    }
                    @Override
                    public void onFailure(CharSequence error) {
                        String ver = TAG;
                        otaUpdateCallback.onError(-6,"未找到设备");
                    }
                },
                null);
    }

    /**
     * Launches the Nordic DFU service for mac with the zip at savepath/filename; restoreBond maps
     * to setKeepBond and the other two arguments to the packet receipt notification settings.
     * Every call in this class passes false, true, 0.
     */
    private  void startDFU(boolean restoreBond, boolean packetsReceiptNotificationEnabled, int receiptNotification){
        String ver = "  startDFU "+ savepath +"/"+filename;

        final DfuServiceInitiator initiator = new DfuServiceInitiator(mac)
                .setDeviceName(devicename)
                .setKeepBond(restoreBond)
                .setPacketsReceiptNotificationsEnabled(packetsReceiptNotificationEnabled)
                .setPacketsReceiptNotificationsValue(receiptNotification);
        // On Android O and later the DFU service is started without foreground status and with its
        // notification disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initiator.setForeground(false);
            initiator.setDisableNotification(true);
        }
        BootloaderScanner scanner = BootloaderScannerFactory.getScanner();
        scanner.searchFor(mac);
        // Enables the library's experimental buttonless service for Secure DFU.
        initiator.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
        // With savepath "/data/fw" and filename "OtaFile.zip" the initiator gets
        // "/data/fw/OtaFile.zip".
        initiator.setZip(savepath +"/"+filename);
        // From here progress comes back only through dfuProgressListener, which has to be
        // registered beforehand to be heard.
        initiator.start(mContext, dfuservice);
    }

    /**
     * Fills an OtaSetting with the Legacy protocol and the file at savepath/filename, then builds
     * a multi-line text summary of the chosen values.
     */
    private void startTelinkDFU(){
        String ver = "  startDFU "+savepath +"/"+filename;
        OtaSetting setting = new OtaSetting();
        setting.a = OtaProtocol.Legacy;
        setting.b = savepath +"/"+filename;
        setting.c = false;
        setting.d = UuidInfo.a;
        setting.e = UuidInfo.b;
        setting.f = 16;
        setting.g = 16;
        setting.h = false;
        setting.i = null;
        setting.j = 900 * 1000;
        setting.k = true;
        setting.l = false;
        setting.m = (byte) (0x01);
        StringBuilder sb = new StringBuilder();
        sb.append("\tservice: ").append(setting.d != null ? setting.d.toString() : "[use default(1912)]");
        sb.append("\n").append("\tcharacteristic: ").append(setting.e != null ? setting.e.toString() : "[use default(2B12)]");
        sb.append("\n").append("\tread interval: ").append(setting.f);
        sb.append("\n").append("\tfile path: ").append(setting.b == null ? "error - file not selected" : setting.b);
        sb.append("\n").append("\tsend firmware index: ").append(setting.l);
        // The condition is false as set above, so no index line is added; when it is true, the
        // index prints as two upper-case hex digits.
        if (setting.l) {
            sb.append("\n").append("\t\tfirmware index: ").append(String.format("%02X", setting.m));
        }
        boolean legacy = setting.a == OtaProtocol.Legacy;
        sb.append("\n").append("\tprotocol: ").append(legacy ? "Legacy" : "Extend");

        // With the protocol set to Legacy above, this Extend-only block is skipped.
        if (!legacy) {
            sb.append("\n").append("\tversion compare: ")
                    .append(setting.h)
                    .append("\n").append("\tbin version: ")
                    .append(Arrays.a(setting.i, ":"))
                    .append("\n").append("\tpdu length: ")
                    .append(setting.g);
        }
    }


    /**
     * Starts DFU on the currently connected pen after a download made through otaUpdate. A type 1
     * pen is sent the upgrade command and gets a rewritten address, while a type 2 pen is targeted
     * at its own address. No connection reports -2, and an address without six colon-separated
     * parts reports -3.
     */
    private void startinitDfu(){
        int type = checkConnect();
        if(type==0){
            otaUpdateCallback.onError(-2,"设备未连接");
            return;
        }
        mac = BiBiCommand.getConnectedDevice();
        String[] macSplit = mac.split(":");
        if(macSplit.length == 6){
            if(type == 1){
                BiBiCommand.upgradePenFirmwareWithProgress(mContext);
                // the pen in DFU mode advertises with the last MAC byte increased by one
                byte[] macbyte  = HextoByteArray(mac.replaceAll(":",""));
                // Masking keeps the sum in 0..255 and wraps: a last byte of FF is -1 as a Java
                // byte, -1 + 1 = 0, giving "00"; no carry reaches the fifth byte, so
                // AA:BB:CC:DD:EE:FF becomes AA:BB:CC:DD:EE:00.
                int lastint = 0xff & (macbyte[5]+1);
                String lastBytehex = Integer.toHexString(lastint);
                // Integer.toHexString drops leading zeros, so 0x0A comes back as "a" and is padded
                // to "0a", then upper-cased to "0A".
                if (lastBytehex.length() == 1) {
                    lastBytehex = "0" + lastBytehex;
                }
                // The first five parts are reused as given, keeping their letter case, while the
                // new last part is upper case.
                mac = macSplit[0]+":"+macSplit[1]+":"+macSplit[2]+":"+macSplit[3]+":"+macSplit[4]+":"+lastBytehex.toUpperCase();
            }
            this.startDFU(false,true,0);

        }else{
            otaUpdateCallback.onError(-3,"参数错误");
        }
    }

    /**
     * Called by FirmwareDownloadHandler when the download finishes. Unlike the no-argument
     * version, it does not check the connection: it always sends the upgrade command and shifts
     * the last address byte, with the same wrap-around, before starting DFU. An address without
     * six parts reports -3.
     */
    final void startinitDfu(String device) {
        this.mac = device;
        String[] macSplit = mac.split(":");
        if (macSplit.length == 6) {
            BiBiCommand.upgradePenFirmwareWithProgress(mContext);
            // the pen in DFU mode advertises with the last MAC byte increased by one
            byte[] macbyte = HextoByteArray(mac.replaceAll(":", ""));
            int lastint = 0xff & (macbyte[5] + 1);
            String lastBytehex = Integer.toHexString(lastint);
            if (lastBytehex.length() == 1) {
                lastBytehex = "0" + lastBytehex;
            }
            mac = macSplit[0] + ":" + macSplit[1] + ":" + macSplit[2] + ":" + macSplit[3] + ":" + macSplit[4] + ":" + lastBytehex.toUpperCase();
            this.startDFU(false, true, 0);

        } else {
            otaUpdateCallback.onError(-3, "参数错误");
        }
    }

    /**
     * 检查固件版本
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void checkFirmwareVersion(final Context context, final Pen pen,final CheckVersionCallback callback){
        BluetoothManager bluetoothManager;
        // Type 1 requires the connected pen to be the pen being checked, compared
        // case-insensitively (-12 on a mismatch, -11 if the connected pen or its address is
        // missing); type 0 only requires a Bluetooth adapter (-5); type 2 passes without checks.
        final int type = checkConnect();
        String ver = "type@@  " + type;
        if(type==1){
            if(BiBiCommand.getConnectedPen()!= null && BiBiCommand.getConnectedPen().getAddress()!=null){
                if(!BiBiCommand.getConnectedPen().getAddress().toUpperCase().equals(pen.getAddress().toUpperCase())){
                    callback.onError(-12,"请断开当前连接后在升级");
                    return;
                }
            }else{
                callback.onError(-11,"请断开当前连接后在升级");
                return;
            }

        }else if(type == 0){
            bluetoothManager =null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            }
            BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
            if (bluetoothManager == null || adapter == null) {
                callback.onError(-5, "Unable to obtain a BluetoothAdapter");
                return;
            }
        }

        String num = "type@@1122  "+type+ "  "+pen.getName();
        // Only a named pen is queried; the request carries the firmware version last stored in
        // BluetoothLEService, the pen's address and its name.
        if(pen != null && pen.getName()!=null ){
            String firmwareVersion = BluetoothLEService.curFirmwareVersion;
            String mack = pen.getAddress();
            String DeviceVersion = pen.getName();


            JsonObject params = new JsonObject();
            params.addProperty("curFirmwareVersion",firmwareVersion);
            params.addProperty("mac",mack);
            params.addProperty("penName",DeviceVersion);
            try {
                // The outcome reaches the caller only through callback; if an exception is thrown
                // here it is printed, and neither callback.callback nor callback.onError is
                // called.
                HttpUtils.postAsyncJsonobj(params, new HttpCallback() {
                    @Override
                    public void onSuccess(JsonObject result) {
                            String ver = "postAsyncJsonobj @@onSuccess   "+result.toString();
                            // Success needs code "200". The "response" field holds JSON as a
                            // string, so it is parsed a second time to read newstFirmware and
                            // fileurl, which are passed on with status 1. Any other code gives
                            // error 0, as does a request failure.
                            if(CommonUtils.jsonToString(result.get("code")).equals("200")){
                                String hashthing = CommonUtils.jsonToString(result.get("response"));
                                JsonParser jsonParser = new JsonParser();
                                JsonObject jsonObject = jsonParser.parse(hashthing).getAsJsonObject();
                                String newstFirmware = CommonUtils.jsonToString(jsonObject.get("newstFirmware"));
                                String fileurl = CommonUtils.jsonToString(jsonObject.get("fileurl"));
                                callback.callback(1,newstFirmware,fileurl);
                            }else{
                                callback.onError(0,"数据异常");
                            }
                    }

                    @Override
                    public void onFailure(JsonObject result) {
                            callback.onError(0,"网络异常");
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
                String ver1 = "type@@printStackTrace   "+e.getMessage();
            }

        }else{
            callback.onError(-6,"未找到指定的设备");
            return;
        }
    }


    /**
     * Downloads firmware from a known URL into savePath and, on success, starts DFU on the
     * connected pen through the private startinitDfu. The stored name keeps only the URL's
     * extension, so ".../pen_v3.zip" gives "OtaFile.zip". Errors -9, -7 and -8 cover storage
     * permission, an empty URL and a missing save directory, each reported before the listener is
     * registered.
     */
    public void otaUpdate(String downloadUrl,String savePath) {
        this.savepath = savePath;
         int dotIndex = downloadUrl.lastIndexOf(".");
         filename = "OtaFile"+(dotIndex >= 0 ? downloadUrl.substring(dotIndex) : "");
        this.downloadurl = downloadUrl;
        if(!CommonUtils.hasStoragePermission(mContext)){
            otaUpdateCallback.onError(-9,"文件读写权限异常");
            return;
        }
        if(downloadurl.equals("")){
            otaUpdateCallback.onError(-7,"固件下载连接为空");
            return;
        }
        // new File("") never exists, so an empty savepath reports -8.
        if(this.savepath.equals("") || !new File(this.savepath).exists()){
            File file = new File(this.savepath);
            if(!file.exists()){
                otaUpdateCallback.onError(-8,"缓存目录不存在");
                return;
            }
            otaUpdateCallback.onError(-7,"固件下载连接为空");
            return;
        }

        // Registered before the download so DFU events started from onDownloadSuccess reach
        // otaUpdateCallback; the failure path below unregisters it again.
        DfuServiceListenerHelper.registerProgressListener(mContext, dfuProgressListener);
        DownLoadUtils.get().download(downloadUrl, savePath, filename, true, new DownLoadUtils.DownloadCallback() {
            @Override
            public void onDownloadFailed() {
                String ver = TAG;
                DfuServiceListenerHelper.unregisterProgressListener(mContext, dfuProgressListener);
                otaUpdateCallback.onError(-1,"固件下载出错");
            }

            @Override
            public void onDownloading(int progress) {
                String ver = progress+"";
                otaUpdateCallback.downloadProgresscallback(progress);

            }

            @Override
            public void onDownloadSuccess() {
                String ver = TAG;
                BiBiCommand.upgradePenFirmwareWithProgress(mContext);
                otaUpdateCallback.downloadSucesscallback();
                // The connected pen and its address are read only now, after the download, so a
                // pen that disconnected meanwhile yields -2.
                startinitDfu();
            }
        });

    }

    /**
     *
     * @param pen 蓝牙设备
     * @param savePath 固件缓存地址
     */
    public void otaUpdateByMac(final Context context,final Pen pen, final String savePath) {
        // A second call is refused while the flag is set; VersionCheckHandler or
        // FirmwareDownloadHandler clears it on failure or right after DFU is launched.
        if (isUpdateing) {
            otaUpdateCallback.onError(-14,"设备正在更新中，请不要重复更新");
            return;
        }
        isUpdateing = true;

        if (pen != null) {
            final String macAddress = pen.getAddress();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                this.savepath = savePath;
                // savepath is stored now because startDFU reads it later; VersionCheckHandler gets
                // the same path, the pen's address and this manager, and carries the update on
                // from the version result.
                checkFirmwareVersion(context,pen,new VersionCheckHandler(this, context, savePath, macAddress));
            }
        }else{
            isUpdateing = false;
            otaUpdateCallback.onError(-13,"蓝牙设备不能为空");
        }

    }


    /**
     * Callbacks for a Telink OTA run; the progress override forwards the percentage to
     * onProgressChanged with speed, average speed and current part set to -1 and a parts total of
     * 100.
     */
    public final OtaController.GattOtaCallback OTA_CB = new OtaController.GattOtaCallback() {
        @Override
        public void a(int progress, GattConnection connection, OtaController controller) {
            otaUpdateCallback.onProgressChanged(connection.d(),progress,-1,-1, -1,100);
        }

        @Override
        public void a(int status, String info, GattConnection connection, OtaController controller) {
            OtaLogger.b("Peripheral### onOtaStatusChanged  "+status+"  "+info);
            // Status 22 is reported as an error with the given info, and status 0 as completion;
            // other statuses are only logged.
            if(status == 22){
                otaUpdateCallback.onError(status,info);
            }else
            if(status == 0){
                otaUpdateCallback.onDfuCompleted(connection.d());
            }
        }
    };
    /**
     * Bridges Nordic DFU events to otaUpdateCallback. Connection, start, validation and progress
     * events are forwarded unchanged, while completion, error and abort also unregister this
     * listener, ending the registration made before the download.
     */
    public final DfuProgressListener dfuProgressListener = new DfuProgressListener() {
        @Override
        public void onDeviceConnected(String deviceAddress) {
            String ver = TAG;
            otaUpdateCallback.onDeviceConnected(deviceAddress);
        }

        @Override
        public void onDeviceConnecting(String deviceAddress) {
            String ver = TAG;
            otaUpdateCallback.onDeviceConnecting(deviceAddress);
        }

        @Override
        public void onDeviceDisconnected(String deviceAddress) {
            String ver = TAG;
            otaUpdateCallback.onDeviceDisconnected(deviceAddress);
        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {
            String ver = TAG;
            otaUpdateCallback.onDeviceDisconnecting(deviceAddress);
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            String ver = TAG;
            DfuServiceListenerHelper.unregisterProgressListener(mContext, dfuProgressListener);
        }

        @Override
        public void onDfuCompleted(String s) {
            String ver = TAG;
            otaUpdateCallback.onDfuCompleted(s);
            DfuServiceListenerHelper.unregisterProgressListener(mContext, dfuProgressListener);
        }

        @Override
        public void onDfuProcessStarted(String s) {
            String ver = TAG;
            otaUpdateCallback.onDfuProcessStarted(s);
        }

        @Override
        public void onDfuProcessStarting(String deviceAddress) {
            String ver = TAG;
            otaUpdateCallback.onDfuProcessStarting(deviceAddress);
        }

        @Override
        public void onEnablingDfuMode(String deviceAddress) {
            String ver = TAG;
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            String ver = TAG;
            String ver1 = "onError   "+deviceAddress+"  "+error+"  "+errorType+"  "+message;
            // The library's error code and message are passed on as they are; errorType is
            // dropped.
            otaUpdateCallback.onError(error,message);
            DfuServiceListenerHelper.unregisterProgressListener(mContext, dfuProgressListener);
        }

        @Override
        public void onFirmwareValidating(String deviceAddress) {
            String ver = TAG;
            otaUpdateCallback.onFirmwareValidating(deviceAddress);
        }
        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            String ver = TAG;
            otaUpdateCallback.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
        }
    };
}
