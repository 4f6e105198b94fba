/*
 * Runs a record-then-recognize cycle from one button. The first tap asks for microphone permission
 * and, once it is granted, starts a recorder whose data chunks are appended to recording. The next
 * tap stops it, and the recorder's stop callback posts the collected bytes to recognize. recognize
 * wraps them in a WAV header and sends them to a one-sentence recognizer, whose text goes to the
 * listener and whose errors are shown in a toast.
 */
package com.vallenix.android.question.common.view.speech;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.speech.tencent.OneSentenceRecognizer;
import com.vallenix.android.speech.tencent.RecognizeRequest;
import com.vallenix.android.speech.tencent.RecognizeResult;
import com.vallenix.android.speech.util.FbAudioRecorder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.PermissionRequest;
import unnamed.RecognizeCallback;
import unnamed.RecognizeTask;
import unnamed.ToastHelper;

/**
 * The voice input panel of an essay answer: a tap starts recording from the microphone, the next
 * ends it, and the sentence goes to the recognizer, whose text goes to the listener.
 */
public class SpeechInputView extends FrameLayout {

    public SpeechListener speechListener;
    public TextView recordButton;
    /**
     * Created on first use and reused for later recordings.
     */
    public FbAudioRecorder recorder;
    /** The recorded sound, 16 kHz 16-bit mono PCM. */
    public final ByteArrayOutputStream recording = new ByteArrayOutputStream();
    /**
     * Counts recognition requests: each call to recognize takes the next value, starting at 1.
     */
    public int taskCount;

    public SpeechInputView(Context context) {
        this(context, null);
    }

    public SpeechInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recordButton = new TextView(context);
        recordButton.setText("点击说话");
        recordButton.setGravity(Gravity.CENTER);
        // Converts 48 dp to pixels with the display density, so a density of 2 gives 96 px.
        recordButton.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        recordButton.setOnClickListener(v -> toggleRecording());
        addView(recordButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSpeechListener(SpeechListener speechListener) {
        this.speechListener = speechListener;
    }

    public void toggleRecording() {
        // A tap while recording only stops the recorder. Recognition then starts from the
        // recorder's onStop callback.
        if (recorder != null && recorder.recording) {
            recorder.stop();
            return;
        }
        // A denied permission does nothing more, and the button keeps its idle text.
        PermissionRequest.with(getContext()).permissions(Manifest.permission.RECORD_AUDIO).request(granted -> {
            if (granted) {
                startRecording();
            }
        });
    }

    public void startRecording() {
        if (recorder == null) {
            recorder = new FbAudioRecorder.AudioRecorderBuilder(PermissionRequest.findActivity(getContext())).build();
        }
        // Cleared so a new sentence does not carry the bytes of the one before.
        recording.reset();
        recordButton.setText("说完了");
        recorder.start(new FbAudioRecorder.RecordCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onData(byte[] data) {
                recording.write(data, 0, data.length);
            }

            @Override
            public void onStop() {
                // post runs recognition on the view's UI thread, where the button text may be
                // changed.
                post(() -> recognize(recording.toByteArray()));
            }

            @Override
            public void onError(Exception ex) {
                // Also posted, so the error text and toast are shown from the UI thread.
                post(() -> showError(ex));
            }
        });
    }

    /** Sends the recorded sentence, as a WAV file, to the recognizer. */
    public void recognize(byte[] pcm) {
        recordButton.setText("点击说话");
        // The format and rate passed here describe the header that toWav writes, and the two must
        // agree.
        RecognizeTask task = new RecognizeTask(++taskCount, null, toWav(pcm), null, RecognizeRequest.FORMAT_WAV, RecognizeRequest.RATE_16K);
        new OneSentenceRecognizer().recognize(task, new RecognizeCallback() {
            @Override
            public void onResult(String text, RecognizeResult result) {
                if (speechListener != null) {
                    speechListener.onSpeech(text);
                }
            }

            @Override
            public void onError(Throwable error) {
                showError(error);
            }
        });
    }

    public void showError(Throwable error) {
        recordButton.setText("点击说话");
        ToastHelper.show("语音识别失败：" + error.getMessage());
    }

    /** The PCM behind a 44-byte WAV header of 16 kHz, 16-bit mono. */
    public static byte[] toWav(byte[] pcm) {
        // Allocates 44 header bytes plus the samples, little-endian as WAV stores its numbers. For
        // example, 1000 PCM bytes give a 1044-byte array with a RIFF size of 1036 and a data size
        // of 1000.
        ByteBuffer wav = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        // The fields in order are: the RIFF size (file length minus 8), fmt chunk length 16,
        // format 1 (PCM), 1 channel, and the sample rate. They are followed by the byte rate (rate
        // times 2 bytes a sample), block align 2, 16 bits a sample, and then the data chunk length
        // and the samples.
        wav.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RecognizeRequest.RATE_16K).putInt(RecognizeRequest.RATE_16K * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(pcm.length).put(pcm);
        // allocate gives a heap buffer exactly filled by the puts above, so array() is the whole
        // WAV file.
        return wav.array();
    }

    public interface SpeechListener {
        void onSpeech(String text);
    }
}
