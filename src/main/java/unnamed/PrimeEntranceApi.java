/*
 * Declares Retrofit endpoints for the prime service entrances, created through RetrofitManager
 * against the API host's /android/ base.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntrance;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntranceV2;
import com.vallenix.android.sundries.jpserverlist.data.PrimeLectureEntranceV2;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The prime service page's requests, on the app's API host under its /android/ paths. */
public interface PrimeEntranceApi {

    static PrimeEntranceApi getInstance() {
        // Each relative path resolves against this base, so getEntrance for course "xyz" requests
        // /android/xyz/prime_service/entrance.
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", PrimeEntranceApi.class);
    }

    @GET("{tiCourse}/prime_service/entrance")
    Observable<BaseRsp<PrimeEntrance>> getEntrance(@Path("tiCourse") String tiCourse);

    @GET("{tiCourse}/prime_service/v2/entrance")
    Observable<BaseRsp<PrimeEntranceV2>> getEntranceV2(@Path("tiCourse") String tiCourse);

    /**
     * Unlike the other two, this path has no course segment; the entrance and province ids go as
     * query parameters instead.
     */
    @GET("prime_service/v2/lecture_entrance")
    Observable<BaseRsp<PrimeLectureEntranceV2>> getLectureEntrance(@Query("entrance_id") int entranceId, @Query("province_id") int provinceId);
}
