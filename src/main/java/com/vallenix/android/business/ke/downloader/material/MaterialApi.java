/*
 * Declares the Retrofit endpoint that fetches download locations for a live replay material. The
 * result is an RxJava Single holding a BaseRsp that wraps a Url payload.
 */
package com.vallenix.android.business.ke.downloader.material;

import retrofit2.http.Path;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface MaterialApi {

    /**
     * Both path segments come from the arguments, and biz_type and biz_id are sent in the query
     * string.
     */
    @GET("/android/{keCourse}/v3/livereplay/materials/{materialId}/path")
    Single<BaseRsp<Url>> getMaterialPath(@Path("keCourse") String keCourse,
                                      @Path("materialId") String materialId,
                                      @Query("biz_type") int bizType,
                                      @Query("biz_id") long bizId);


    /**
     * Response payload with a single url and a list of urls, filled in by deserialization.
     */
    class Url extends BaseData {

        public String url;
        public List<String> urls;

        public String getUrl() {
            return url;
        }

        public List<String> getUrls() {
            return urls;
        }
    }
}
