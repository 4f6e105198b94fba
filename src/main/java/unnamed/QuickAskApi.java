package unnamed;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Body;
import com.vallenix.android.im.chat.quick_ask.QuickAskModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.google.gson.JsonElement;

public interface QuickAskApi {

    /**
     * Computed once when the interface is initialised; later host changes are not picked up.
     */
    String baseUrl = UrlConfig.getBaseUrl() + UrlConfig.getPrimeLectureUrl();

    /**
     * 快捷提问
     */
    @POST("/primelecture/android/user_quick_questions/ask")
    Observable<BaseRsp<JsonElement>> askQuickQuestion(@Body QuickAskModel askModel);
}
