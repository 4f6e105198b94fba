/*
 * Scans for a smart pen through BiBiCommand and connects to the first suitable one, reporting
 * progress to an optional ScanListener. While a scan runs, penCallback is registered with
 * PenManager. A discovered pen is either connected or, if it is in firmware-upgrade mode, offered
 * an upgrade dialog. Connection, connection failure, timeout, timer error and an upgrade-mode pen
 * all end the scan through stopScan, which unregisters the callback, stops scanning and cancels
 * the timeout timer.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import androidx.annotation.Nullable;

import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.model.Pen;
import com.vallenix.android.common.activity.FbActivity;

import java.util.concurrent.TimeUnit;

public class PenScanner implements Loggable {

    /**
     * When built from an activity this holds the application context; BiBiCommand calls use it.
     */
    public Context context;
    public ScanListener listener;
    public Disposable scanDisposable;
    @Nullable
    public String targetAddress;
    /**
     * Set only by the activity constructors; without it the upgrade dialog cannot be shown.
     */
    @Nullable
    public FbActivity activity;
    /**
     * Non-null while an upgrade dialog is active, which blocks a second one; it is cleared only
     * when the upgrade page returns.
     */
    public ConfirmDialog upgradeDialog;

    public PenScanner(Context context) {
        this(context, null);
    }

    public PenScanner(FbActivity activity) {
        this(activity, null);
    }

    /**
     * A non-empty address limits discovery callbacks to the pen with that address.
     */
    public PenScanner(FbActivity activity, String address) {
        this(activity.getApplicationContext(), address);
        this.activity = activity;
    }

    public PenScanner(Context context, String address) {
        this.context = context;
        this.targetAddress = address;
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    /**
     * One callback instance is kept so that the addCallback and removeCallback calls refer to the
     * same object.
     */
    public PenConnectCallback penCallback = new PenConnectCallback() {

        @Override
        public void didDiscoverWithPen(Pen pen, int rssi) {
            // When a target address is set, pens with other addresses are ignored without any
            // listener call.
            if (CollectionUtils.isNotEmpty(targetAddress) && !targetAddress.equals(pen.getAddress())) {
                return;
            }

            if (listener != null) {
                listener.onDiscovered(pen.getAddress());
            }
            // 如果是可upgrade的笔，则弹出窗口。否则继续连接
            if (!pen.isIndfu()) {
                // Scanning continues while connecting; didConnect or didConnectFail stops it.
                BiBiCommand.connect(context, pen.getAddress());
            } else {
                // The scan stops before the dialog appears, so no further pens are discovered or
                // connected meanwhile.
                stopScan();
                // Without an activity the scan simply ends here, and the listener gets no call
                // after onDiscovered.
                if (activity != null && upgradeDialog == null) {
                    upgradeDialog = ConfirmDialog.ConfirmDialogFactory.create(activity, activity.getDialogManager(), "", "系统检测到你的笔固件存在问题，请升级固件后使用", "确定", "",
                            false, new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onPositiveClick() {
                                    PageRouter router = activity.getPageRouter();
                                    RouteRequest.Builder builder = new RouteRequest.Builder();
                                    builder.setPath("/smartpen/upgrade");
                                    builder.addParam("dfuMacAddress", pen.getAddress());
                                    // Clearing the dialog when the upgrade page returns lets a
                                    // later scan show it again.
                                    router.launch(activity, builder.build(), result -> upgradeDialog = null);
                                }
                            });
                    upgradeDialog.show();
                }
            }
        }

        @Override
        public void didConnect(Pen pen, int type, int mode) {
            stopScan();
            if (listener != null) {
                listener.onConnected(pen.getAddress());
            }
        }

        @Override
        public void didConnectFail(BluetoothGatt bluetoothGatt, int newState, int status) {
            stopScan();
            if (listener != null) {
                // The listener receives an empty address when the GATT object or its device is
                // null.
                String address = "";
                if (bluetoothGatt != null && bluetoothGatt.getDevice() != null) {
                    address = bluetoothGatt.getDevice().getAddress();
                }
                listener.onConnectFailed(address);
            }
        }
    };

    /**
     * 默认扫描超时时间为10s
     */
    public void startScan() {
        startScanWithTimeout(10);
    }

    /**
     * The timeout is in seconds. Any earlier timer is disposed so that only this scan's timeout
     * can fire, and the callback is registered before scanning starts so that early discoveries
     * are not missed.
     */
    public void startScanWithTimeout(int scanTimeout) {
        log("startScan");
        if (scanDisposable != null) {
            scanDisposable.dispose();
        }
        PenManager.getInstance().addCallback(penCallback);
        // A single delayed emission acts as the timer and is delivered on the main thread. It
        // fires only if connect or failure has not already disposed it through stopScan.
        scanDisposable = Observable.just(1)
                .delay(scanTimeout, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    stopScan();
                    if (listener != null) {
                        listener.onTimeout();
                    }
                }, throwable -> {
                    stopScan();
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                });
        BiBiCommand.startScanWithQueue(context);
    }

    /**
     * Called on every path that ends a scan; nulling the disposable marks that no timer is
     * pending.
     */
    public void stopScan() {
        log("stopScan");
        PenManager.getInstance().removeCallback(penCallback);
        BiBiCommand.stopscan(context);
        if (scanDisposable != null) {
            scanDisposable.dispose();
            scanDisposable = null;
        }
    }

    public interface ScanListener {

        void onConnected(String macAddress);

        void onDiscovered(String macAddress);

        void onTimeout();

        void onError(Throwable throwable);

        void onConnectFailed(String address);

    }
}
