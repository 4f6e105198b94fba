/*
 * Hands out the answer-sheet AlgoApi from the default RetrofitManager, on the
 * LogConstants.API_HOST host.
 */
package unnamed;

import com.vallenix.android.module.ocr.answersheet.AlgoApi;

/** The answer-sheet recognition API. */
public final class RetrofitClient {

    /**
     * Only static access; no instances.
     */
    private RetrofitClient() {
    }

    public static AlgoApi getAlgoApi() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, AlgoApi.class);
    }
}
