package com.vallenix.android.log.aliyun;

import io.reactivex.Observable;

/** Where one kind of log is stored remotely; refreshLogStore reads the place anew. */
public interface ILogStore {
    Observable<AliLogClient.LogStoreInfo> getLogStore();

    Observable<AliLogClient.LogStoreInfo> refreshLogStore();
}
