package unnamed;

import com.vallenix.android.common.data.BaseData;

/** The common envelope of the account and tiku APIs: a code, a message and the data. */
public class ApiResponse<T> extends BaseData {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /** The status the reply carries in its code. */
    public int statusCode() {
        return code;
    }
}
