/*
 * A listener interface for pen events with no default methods, so an implementer must supply every
 * one. Connections and disconnections come with the Pen and two int codes. A failed connection
 * instead carries Android's BluetoothGatt with a state and a status. Written points arrive as
 * lists through four separate methods.
 */
package com.dalrilor.bpen.delegate;

import android.bluetooth.BluetoothGatt;

import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.model.PointData;

import java.util.List;

/** What the pen connection reports: scans, connection changes, state and written points. */
public interface BlueDelegate {
    void didConnect(Pen pen, int type, int mode);

    void didConnectFail(BluetoothGatt gatt, int newState, int status);

    void didDiscoverWithPen(Pen pen, int rssi);

    void didDisconnect(Pen pen, int type, int mode);

    void notifyModel(String model);

    void notifySyncComplete();

    void unsynchronizedDataWithPercentage(float percent);

    void accelerometerDataSendFromPenOnXYZ(float x, float y, float z, int orientation);

    void notifyContinueToUseFail();

    void notifyContinueToUseSuccess();

    void notifyFirmwareWithNewVersion(String newVersion);

    void notifyBoundMobile(String mobile);

    void notifyDataSynchronizationMode(int mode);

    void notifyBattery(int battery);

    void notifyRealTimePointData(List<PointData> pointDatas);

    void notifyBatchPointData(List<PointData> pointDatas);

    void notifyOfflineBatchPointData(List<PointData> pointDatas);

    void notifyWrittingBatchPointData(List<PointData> pointDatas);
}
