/*
 * Declares Retrofit endpoints under the base URL plus /activity/, not /member/. The config call
 * takes no arguments, while the groups, play check and selection calls each take the campaign's
 * activity id. Reads are GETs with query parameters; the one write, updateSelection, posts a form.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.setting.base.welcome.WelcomeAudioConfig;
import com.vallenix.android.setting.base.welcome.WelcomeAudioGroup;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The welcome audio campaign: its config, its audios, the user's switch and choice. */
public interface WelcomeAudioApi {

    /**
     * The trailing slash keeps "activity" in each request path.
     */
    static WelcomeAudioApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/activity/", WelcomeAudioApi.class);
    }

    @GET("android/welcome_audio/config")
    Observable<BaseRsp<WelcomeAudioConfig>> getConfig();

    @GET("android/welcome_audio/groups")
    Observable<BaseRsp<List<WelcomeAudioGroup>>> getAudioGroups(@Query("activity_id") long activityId);

    @GET("android/welcome_audio/switch")
    Observable<BaseRsp<Integer>> getWelcomeAudioSwitch();

    /**
     * Asks about one audio of one activity; the answer arrives as a Boolean inside BaseRsp.
     */
    @GET("android/welcome_audio/check_play")
    Observable<BaseRsp<Boolean>> checkPlay(@Query("activity_id") long activityId, @Query("audio_id") long audioId);

    /**
     * Sends the audio being replaced as old_audio_id alongside the new audio_id, all three as form
     * fields in the body.
     */
    @FormUrlEncoded
    @POST("android/welcome_audio/selection")
    Observable<BaseRsp<Boolean>> updateSelection(@Field("activity_id") long activityId, @Field("old_audio_id") long oldAudioId,
                                                 @Field("audio_id") long audioId);
}
