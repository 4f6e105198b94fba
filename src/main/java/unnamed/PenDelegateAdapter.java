package unnamed;

import android.bluetooth.BluetoothGatt;

import com.dalrilor.bpen.delegate.BlueDelegate;
import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.model.PointData;

import java.util.List;

/** A pen listener that ignores every event; subclasses take the ones they need. */
public abstract class PenDelegateAdapter implements BlueDelegate {
    @Override
    public void didConnect(Pen pen, int type, int mode) {
    }

    @Override
    public void didConnectFail(BluetoothGatt gatt, int newState, int status) {
    }

    @Override
    public void didDiscoverWithPen(Pen pen, int rssi) {
    }

    @Override
    public void didDisconnect(Pen pen, int type, int mode) {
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
    public void notifyFirmwareWithNewVersion(String newVersion) {
    }

    @Override
    public void notifyBoundMobile(String mobile) {
    }

    @Override
    public void notifyDataSynchronizationMode(int mode) {
    }

    @Override
    public void notifyBattery(int battery) {
    }

    @Override
    public void notifyRealTimePointData(List<PointData> pointDatas) {
    }

    @Override
    public void notifyBatchPointData(List<PointData> pointDatas) {
    }

    @Override
    public void notifyOfflineBatchPointData(List<PointData> pointDatas) {
    }

    @Override
    public void notifyWrittingBatchPointData(List<PointData> pointDatas) {
    }
}
