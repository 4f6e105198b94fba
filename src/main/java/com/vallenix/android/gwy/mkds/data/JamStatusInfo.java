/*
 * The running state of one exam: its id, a status code, a time offset and a province. Status and
 * offset have setters, so they can be updated in place after they are received.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

public class JamStatusInfo extends BaseData {
    public int id;
    public int status;
    public int deltaTime;
    public int provinceId;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeltaTime() {
        return deltaTime;
    }

    public void setDeltaTime(int deltaTime) {
        this.deltaTime = deltaTime;
    }

    public int getProvinceId() {
        return provinceId;
    }
}
