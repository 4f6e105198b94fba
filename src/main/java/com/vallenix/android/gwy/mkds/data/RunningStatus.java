/*
 * The reply to the running-status request. It holds version numbers and two lists of per-exam
 * states, one current and one forecast. forecastDataVersion and labelVersion have no getters, and
 * either list may be absent.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;
import java.util.List;

public class RunningStatus extends BaseData {
    public long dataVersion;
    public long forecastDataVersion;
    public long jamVersion;
    public long labelVersion;
    public List<JamStatusInfo> running;
    public List<JamStatusInfo> forecastRunning;

    public long getDataVersion() {
        return dataVersion;
    }

    public long getJamVersion() {
        return jamVersion;
    }

    public List<JamStatusInfo> getRunning() {
        return running;
    }

    public List<JamStatusInfo> getForecastRunning() {
        return forecastRunning;
    }
}
