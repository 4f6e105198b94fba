package unnamed;

import com.vallenix.android.speech.tencent.RecognizeResult;

/** The text a spoken sentence was recognized as, or why it was not. */
public interface RecognizeCallback {
    void onResult(String text, RecognizeResult result);

    void onError(Throwable error);
}
