package com.vallenix.android.speech.tencent;

import io.reactivex.schedulers.Schedulers;
import unnamed.CloudSentenceRecognizer;
import unnamed.RecognizeCallback;
import unnamed.RecognizeTask;
import unnamed.SpeechApiFactory;

/**
 * Recognizes one spoken sentence: the recognizer's credentials come from the app's server, then
 * the sentence goes to the cloud's recognizer; its text or error reaches the callback on the UI
 * thread (OneSentenceRecognizer$1).
 */
public class OneSentenceRecognizer {

    public void recognize(RecognizeTask task, RecognizeCallback callback) {
        OneSentenceRecognizer$1 observer = new OneSentenceRecognizer$1();
        observer.callback = callback;
        SpeechApiFactory.createRecognizeApi(0).getAuthParams()
                .flatMap(rsp -> CloudSentenceRecognizer.instance.recognize(rsp.getData(), RecognizeRequest.fromTask(task)))
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
