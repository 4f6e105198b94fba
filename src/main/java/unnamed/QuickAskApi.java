/*
 * Retrofit interface for quick asks. It posts a QuickAskModel as the request body and fetches one
 * question by id, each call wrapped in a BaseRsp Observable. Instances come from create, bound to
 * baseUrl.
 */
package unnamed;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;
import com.vallenix.android.im.chat.quick_ask.QuickAskModel;
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.google.gson.JsonElement;

public interface QuickAskApi {

    /**
     * An interface field is implicitly static and final, so this URL is built once, when the
     * interface is first initialised.
     */
    String baseUrl = UrlConfig.getBaseUrl() + UrlConfig.getPrimeLectureUrl();

    /**
     * 快捷提问
     */
    @POST("/primelecture/android/user_quick_questions/ask")
    Observable<BaseRsp<JsonElement>> askQuickQuestion(@Body QuickAskModel askModel);

    /**
     * The question that a quick ask is about, with the user's answer and its grading.
     */
    @GET("/primelecture/android/user_quick_questions/{askId}")
    Observable<BaseRsp<QuickAskQuestion>> getQuestion(@Path("askId") long askId);

    /**
     * The annotated paths begin with "/", so Retrofit resolves them against the root of baseUrl's
     * host, replacing any path part baseUrl has.
     */
    static QuickAskApi create() {
        return ApiClientFactory.create(baseUrl, QuickAskApi.class);
    }
}
