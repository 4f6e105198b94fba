/*
 * Retrofit declarations for the complaint endpoints. ComplainActivity calls getTags on open, then
 * getImageUploadUrls and report on submit, and all three take biz_type.
 */
package com.vallenix.android.module.share.complain;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.GET;

public interface ComplainApi {

    /**
     * Every field goes in the query string, including the comma-joined tags and the JSON payload.
     */
    @POST("/android/v3/spam/report")
    Observable<BaseRsp<Boolean>> report(@Query("biz_type") long bizType,
                                 @Query("biz_id") String bizId,
                                 @Query("tags") String tags,
                                 @Query("payload") String payload);

    @GET("/android/v3/spam/tags")
    Observable<BaseRsp<List<String>>> getTags(@Query("biz_type") long type);

    @GET("/android/v3/spam/image_upload_urls")
    Observable<BaseRsp<List<OssUploader>>> getImageUploadUrls(@Query("upload_count") int imageCount, @Query("biz_type") long bizType);

    /**
     * Pairs a URL for a PUT upload with the resource id that goes into the report once that upload
     * succeeds.
     */
    class OssUploader extends BaseData {
        public String resourceId;
        public String resourceUploadUrl;
    }

}
