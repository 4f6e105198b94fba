package com.vallenix.android.network.api2.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/** A reply whose payload is a list under "datas"; a reply without one reads as empty. */
public class ListResponse<T> extends BaseData {
    public List<T> datas;

    public List<T> getDatas() {
        return datas == null ? new ArrayList<>() : datas;
    }
}
