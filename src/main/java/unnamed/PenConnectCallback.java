/*
 * Base class for pen Bluetooth listeners. Every BlueDelegate callback gets an empty body, so
 * subclasses override only the events they need. The four deprecated point-data callbacks feed two
 * hooks: real-time and writing data go to onRealTimePointData, and batch and offline data go to
 * onBatchPointData.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.dalrilor.bpen.delegate.BlueDelegate;
import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.model.PointData;

import java.util.List;

public abstract class PenConnectCallback implements BlueDelegate {

    @Override
    public void didConnect(@NonNull Pen pen, int type, int mode) {
    }

    @Override
    public void didConnectFail(BluetoothGatt gatt, int newState, int status) {

    }

    @Override
    public void didDiscoverWithPen(@NonNull Pen pen, int rssi) {
    }

    @Override
    public void didDisconnect(@NonNull Pen pen, int type, int mode) {
    }

    @Override
    public void notifyModel(String model) {
    }

    @Override
    public void notifySyncComplete() {

    }

    @Override
    public void unsynchronizedDataWithPercentage(float percent) {

    }

    @Override
    public void accelerometerDataSendFromPenOnXYZ(float x, float y, float z, int orientation) {
    }

    @Override
    public void notifyContinueToUseFail() {

    }

    @Override
    public void notifyContinueToUseSuccess() {

    }

    @Override
    public void notifyFirmwareWithNewVersion(@NonNull String newVersion) {
    }

    @Override
    public void notifyBoundMobile(String mobile) {
    }

    @Override
    public void notifyDataSynchronizationMode(int mode) {
    }

    @Override
    public void notifyBattery(@NonNull int battery) {
    }

    /**
     * 已被弃用 请用{@link #onRealTimePointData(List)}
     */
    @Deprecated
    @Override
    public void notifyRealTimePointData(List<PointData> pointDatas) {
        // Forwards the list unchanged, so a subclass that overrides only onRealTimePointData still
        // receives these points.
        onRealTimePointData(pointDatas);
    }

    /**
     * Receives points from both notifyRealTimePointData and notifyWrittingBatchPointData, and does
     * nothing unless overridden.
     */
    public void onRealTimePointData(List<PointData> pointDatas) {
    }

    /**
     * 已被弃用 请用{@link #onBatchPointData(List)}
     */
    @Deprecated
    @Override
    public void notifyBatchPointData(List<PointData> pointDatas) {
        onBatchPointData(pointDatas);
    }


    /**
     * Receives points from both notifyBatchPointData and notifyOfflineBatchPointData, and does
     * nothing unless overridden.
     */
    public void onBatchPointData(List<PointData> pointDatas) {
    }

    /**
     * 已被弃用 请用{@link #onBatchPointData(List)}
     */
    @Deprecated
    @Override
    public void notifyOfflineBatchPointData(List<PointData> pointDatas) {
        // Offline batches share the regular batch hook, so inside that hook the two sources look
        // the same.
        onBatchPointData(pointDatas);
    }

    /**
     * 已被弃用 请用{@link #onRealTimePointData(List)}
     */
    @Deprecated
    @Override
    public void notifyWrittingBatchPointData(List<PointData> pointDatas) {
        // Writing-time batches go to the real-time hook, not to the batch hook.
        onRealTimePointData(pointDatas);
    }
}
