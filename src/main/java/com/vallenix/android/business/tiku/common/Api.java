package com.vallenix.android.business.tiku.common;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Upload addresses for the user's images. */
public interface Api {

    @GET("/android/upload/info")
    io.reactivex.Observable<BaseRsp<UploadInfo>> getUploadInfo(@Query("path") String path, @Query("type") int type);

    /** Where to PUT an image and where it can then be downloaded. */
    class UploadInfo extends BaseData {
        public String uploadUrl;
        public String downloadUrl;
    }
}
