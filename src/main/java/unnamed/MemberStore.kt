package unnamed

import com.vallenix.android.module.vip.radio.bean.RadioCountBean
import com.vallenix.android.module.vip.radio.bean.RadioVideoInfoBean
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The member radio: its videos, page by page and by month, one video's play info, and how many
 * periods it has.
 */
class MemberStore {

    interface Api {
        /** A null year or month lists every month. */
        @GET("android/radio/videos")
        fun listRadioVideos(@Query("member_type") memberType: Int, @Query("year") year: Int?,
                            @Query("month") month: Int?, @Query("page") page: Int): Observable<BaseRsp<List<RadioVideoItemBean>>>

        @GET("android/radio/video_info")
        fun getRadioVideoInfo(@Query("id") id: Long): Observable<BaseRsp<RadioVideoInfoBean>>

        @GET("android/radio/count")
        fun getRadioCount(@Query("member_type") memberType: Int): Observable<BaseRsp<RadioCountBean>>
    }

    fun api(): Api = getApi()

    /** The first page of the radio's videos. */
    fun getRadioVideos(memberType: Int): Observable<BaseRsp<List<RadioVideoItemBean>>> =
        api().listRadioVideos(memberType, null, null, 1)

    companion object {
        @get:JvmName("sharedInstance")
        val instance = MemberStore()

        @JvmStatic
        fun getInstance(): MemberStore = instance

        @JvmStatic
        fun getApi(): Api = RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", Api::class.java)
    }
}
