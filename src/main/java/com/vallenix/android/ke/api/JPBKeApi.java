/*
 * Declares one Retrofit endpoint that fetches the prime lectures of a course, and the item type
 * each lecture is parsed into. The call returns an Observable that emits the server's wrapped list
 * once it is subscribed.
 */
package com.vallenix.android.ke.api;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The prime lectures of a course, on the prime lecture host.
 */
public interface JPBKeApi {

    /**
     * The kePrefix value fills the {kePrefix} segment, so "abc" requests android/abc/lectures
     * relative to the client's base URL.
     */
    @GET("android/{kePrefix}/lectures")
    Observable<BaseRsp<List<PrimeLectureItem>>> listPrimeLectures(@Path("kePrefix") String kePrefix);

    class PrimeLectureItem extends BaseData {
        public long id;
        public String title;
        public boolean selected;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
