package com.vallenix.android.retrofit.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

/**
 * The server's reply: a code (1 is success), a message, and the data.
 */
public class BaseRsp<T> extends BaseData {
    public int code;
    public String msg;
    public T data;
    /** The count of all items of a paged list, over every page. */
    public int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    /** The data of a successful reply; a failed reply throws its code and message. */
    public T getDataWhenSuccess() {
        if (!isSuccess()) {
            throw new ApiRspContentException(code, msg);
        }
        return data;
    }
}
