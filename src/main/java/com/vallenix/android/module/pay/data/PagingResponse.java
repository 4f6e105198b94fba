package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** One page of a list: the response code, its items and the id the next page starts from. */
public class PagingResponse<T> extends BaseData {
    public int code;
    public List<T> datas;
    public long nextId;

    public int getCode() {
        return code;
    }

    public List<T> getDatas() {
        return datas;
    }

    public long getNextId() {
        return nextId;
    }
}
