/*
 * Pairs a lecture with its exercise and lesson statistics as one data object.
 */
package com.vallenix.android.snke.my.detail.data;

import com.vallenix.android.common.data.BaseData;

public class SnLectureSummary extends BaseData {
    public SnLecture lecture;
    public SnStat stat;

    public SnLecture getLecture() {
        return lecture;
    }

    public SnStat getStat() {
        return stat;
    }
}
