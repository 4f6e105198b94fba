/*
 * Builds the speech RecognizeApi under "/apps-server/" on the configured scheme and host, using a
 * RetrofitManager set up with the given retry count.
 */
package unnamed;

import com.vallenix.android.speech.tencent.RecognizeApi;

public final class SpeechApiFactory {
    public static RecognizeApi createRecognizeApi(int retryTimes) {
        String baseUrl = UrlConfig.getScheme() + UrlConfig.getHost() + "/apps-server/";
        return RetrofitManager.getInstance(retryTimes).getApi(baseUrl, RecognizeApi.class);
    }
}
