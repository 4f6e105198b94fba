/*
 * Gets the feedback Retrofit API interface from the default RetrofitManager, bound to the host in
 * LogConstants.API_HOST.
 */
package unnamed;

import com.vallenix.android.setting.feedback.FeedbackActivity;

public final class FeedbackServiceProvider {
    public static FeedbackActivity.Api getFeedbackService() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, FeedbackActivity.Api.class);
    }
}
