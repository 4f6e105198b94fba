/*
 * Recognizes one spoken sentence in two chained requests: the app's server first returns the
 * recognizer's credentials, then flatMap sends them with the task to the cloud recognizer. Both
 * requests are subscribed on the io scheduler. RecognizeResultObserver turns the outcome into a
 * call to the callback's onResult or onError, posted to the UI thread.
 */
package com.vallenix.android.speech.tencent;

import io.reactivex.schedulers.Schedulers;
import unnamed.CloudSentenceRecognizer;
import unnamed.RecognizeCallback;
import unnamed.RecognizeTask;
import unnamed.SpeechApiFactory;
import androidx.annotation.NonNull;
import com.vallenix.android.retrofit.observer.BaseObserver;
import unnamed.FbRuntime;

/**
 * Recognizes one spoken sentence: the recognizer's credentials come from the app's server, then
 * the sentence goes to the cloud's recognizer; its text or error reaches the callback on the UI
 * thread (RecognizeResultObserver).
 */
public class OneSentenceRecognizer {

    public void recognize(RecognizeTask task, RecognizeCallback callback) {
        RecognizeResultObserver observer = new RecognizeResultObserver();
        observer.callback = callback;
        // The auth reply's data holds the credentials, and the recognition request waits for them;
        // a failed auth call skips recognition and reaches onFailed through onError.
        SpeechApiFactory.createRecognizeApi(0).getAuthParams()
                .flatMap(rsp -> CloudSentenceRecognizer.instance.recognize(rsp.getData(), RecognizeRequest.fromTask(task)))
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    public static class RecognizeResultObserver extends BaseObserver<RecognizeResult> {
        public RecognizeCallback callback;

        @Override
        public void onFailed(final int exceptionType, final Throwable throwable) {
            super.onFailed(exceptionType, throwable);
            // Copying the field into a final local fixes which callback the posted lambda uses at
            // the moment of failure.
            final RecognizeCallback callback = this.callback;
            FbRuntime.getInstance().runOnUiThread(() -> callback.onError(throwable));
        }

        @Override
        public void onSuccess(@NonNull final RecognizeResult recognizeResult) {
            // A reply with no response, or one carrying an error, goes through onFailed with code
            // -1, so the callback sees it as onError with a RecognizeException.
            if (recognizeResult.getResponse() == null) {
                this.onFailed(-1, new RecognizeException("NullResponse", "Response is null."));
                return;
            }
            if (recognizeResult.getResponse().getError() != null) {
                final RecognizeResult.Error error = recognizeResult.getResponse().getError();
                this.onFailed(-1, new RecognizeException(error.getCode(), error.getMessage()));
                return;
            }
            final String s = recognizeResult.getResponse().getResultText();
            final RecognizeCallback callback = this.callback;
            // A missing result text becomes the empty string, so onResult never receives null
            // text.
            FbRuntime.getInstance().runOnUiThread(() -> callback.onResult((s != null) ? s : "", recognizeResult));
        }
    }
}
