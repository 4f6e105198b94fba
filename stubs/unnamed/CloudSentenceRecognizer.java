package unnamed;

import com.vallenix.android.speech.tencent.RecognizeApi;
import com.vallenix.android.speech.tencent.RecognizeRequest;
import com.vallenix.android.speech.tencent.RecognizeResult;

import io.reactivex.Observable;

/**
 * Stand-in for the cloud's one-sentence speech recognition service (Tencent Cloud ASR), an outside
 * service that is not rebuilt: it recognizes nothing and answers every sentence with an error.
 */
public class CloudSentenceRecognizer {
    /** The service that OneSentenceRecognizer sends its sentences to. */
    public static CloudSentenceRecognizer instance = new CloudSentenceRecognizer();

    public Observable<RecognizeResult> recognize(RecognizeApi.TencentAuthParams auth, RecognizeRequest request) {
        RecognizeResult.Error error = new RecognizeResult.Error();
        error.Code = "FailedOperation.ServiceUnavailable";
        error.Message = "语音识别服务不可用";
        RecognizeResult result = new RecognizeResult();
        result.Response = new RecognizeResult.Response();
        result.Response.Error = error;
        return Observable.just(result);
    }
}
