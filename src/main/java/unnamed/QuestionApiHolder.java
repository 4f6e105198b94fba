/*
 * Gets the QuestionApi client for the configured base URL from the default Retrofit manager.
 */
package unnamed;

import com.vallenix.android.snquestion.exercise.QuestionApi;

/** The life skill exercise service. */
public final class QuestionApiHolder {

    public static QuestionApi get() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl(), QuestionApi.class);
    }
}
