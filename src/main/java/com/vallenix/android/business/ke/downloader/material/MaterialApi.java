package com.vallenix.android.business.ke.downloader.material;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.a9c;
import unnamed.b9c;
import unnamed.dla;
import retrofit2.http.GET;

/**
 * Fetches the download path for one material; keCourse and materialId fill the placeholders in the
 * request path.
 */
public interface MaterialApi {

    @GET("/android/{keCourse}/v3/livereplay/materials/{materialId}/path")
    dla<BaseRsp<Url>> getMaterialPath(@a9c("keCourse") String keCourse,
                                      @a9c("materialId") String materialId,
                                      @b9c("biz_type") int bizType,
                                      @b9c("biz_id") long bizId);


    /**
     * Response body holding a single url and a list of urls; either stays null when the response
     * leaves it out.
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
