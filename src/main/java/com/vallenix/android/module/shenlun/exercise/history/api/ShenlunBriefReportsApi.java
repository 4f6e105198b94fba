package com.vallenix.android.module.shenlun.exercise.history.api;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.List;

import unnamed.HttpGet;
import unnamed.HttpQuery;
import unnamed.RxStream;

public interface ShenlunBriefReportsApi {
    /**
     * All four arguments go out as query parameters. The paper history screens send status 2 and
     * count 15, and put their getPageSize value into categoryId.
     */
    @HttpGet("/android/shenlun/exercises/briefReports")
    RxStream<TiRsp<ApiResult>> fetchBriefReports(@HttpQuery("status") int type, @HttpQuery("cursor") int cursor, @HttpQuery("count") int count, @HttpQuery("categoryId") int categoryId);

    class ApiResult extends BaseData {
        /**
         * This is the cursor for the next request. A negative value means there are no more pages.
         */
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
