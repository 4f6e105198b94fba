/*
 * Retrofit interface for the daily cram page on the base URL plus /android/; tiCourse fills the
 * first path segment.
 */
package com.vallenix.android.module.vip.cram.data;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import unnamed.RetrofitManager;
import unnamed.UrlConfig;

/** The daily cram page of a question course. */
public interface CramApi {

    static CramApi getApi() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/android/", CramApi.class);
    }

    @GET("{tiCourse}/member/cram/home")
    Observable<BaseRsp<CramItemBean>> getCramHome(@Path("tiCourse") String tiCourse);
}
