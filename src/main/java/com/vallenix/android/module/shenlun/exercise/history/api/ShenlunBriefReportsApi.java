/*
 * Retrofit definition of the paged brief-report request, returning an RxJava stream of the wrapped
 * result. ApiResult carries one page of reports plus the cursor to send next. The paper history
 * fragment treats a negative cursor as the end of the list.
 */
package com.vallenix.android.module.shenlun.exercise.history.api;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface ShenlunBriefReportsApi {
    /**
     * The Java parameter named type is sent as the status query value.
     */
    @GET("/android/shenlun/exercises/briefReports")
    Observable<TiRsp<ApiResult>> fetchBriefReports(@Query("status") int type, @Query("cursor") int cursor, @Query("count") int count, @Query("categoryId") int categoryId);

    class ApiResult extends BaseData {
        public int cursor;
        public List<ShenlunBriefReport> datas;

        public int getCursor() {
            return cursor;
        }

        public List<ShenlunBriefReport> getDatas() {
            return datas;
        }
    }
}
