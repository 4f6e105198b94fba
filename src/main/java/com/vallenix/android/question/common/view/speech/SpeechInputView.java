package com.vallenix.android.question.common.view.speech;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The voice input panel of an essay answer: recognised speech goes to its listener.
 */
public class SpeechInputView extends FrameLayout {

    public SpeechListener speechListener;

    public SpeechInputView(Context context) {
        super(context);
    }

    public SpeechInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeechListener(SpeechListener speechListener) {
        this.speechListener = speechListener;
    }

    public interface SpeechListener {
        void onSpeech(String text);
    }
}
