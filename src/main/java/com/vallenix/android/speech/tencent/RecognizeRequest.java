/*
 * Builds the JSON body for a one-sentence speech recognition request from a RecognizeTask, with
 * Gson SerializedName annotations mapping each field to its API name. fromTask copies the task's
 * format, sample rate and filter settings. It then fills the audio source by preferring a URL,
 * then an in-memory byte array, then reading an input stream. In the last two cases it
 * base64-encodes the bytes. The constants list the values used for the mode and type fields.
 */
package com.vallenix.android.speech.tencent;

import android.util.Base64;

import com.vallenix.android.common.data.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Serializable;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import unnamed.RecognizeTask;

public class RecognizeRequest extends BaseData implements Serializable
{
    public static final String FORMAT_MP3 = "mp3";
    public static final String FORMAT_WAV = "wav";
    public static final int RATE_8K = 8000;
    public static final int RATE_16K = 16000;
    public static final String ZH_8K = "8k_zh";
    public static final String ZH_16K = "16k_zh";
    public static final int SOURCE_TYPE_URL = 0;
    public static final int SOURCE_TYPE_BYTE = 1;
    public static final int SERVICE_TYPE_ONE_SENTENCE_RECOGNIZE = 2;
    public static final int PROJECT_ID_NONE = 0;
    public static final int FILTER_MODE_DIRTY_OFF = 0;
    public static final int FILTER_MODE_DIRTY_ON = 1;
    public static final int FILTER_MODE_DIRTY_REPLACE = 2;
    public static final int FILTER_MODE_MODAL_NONE = 0;
    public static final int FILTER_MODE_MODAL_PART = 1;
    public static final int FILTER_MODE_MODAL_ALL = 2;
    public static final int FILTER_MODE_PTT_NONE = 0;
    public static final int FILTER_MODE_PTT_END = 1;
    public static final int FILTER_MODE_PTT_ALL = 2;
    public static final int NUMBER_MODE_CH_ONLY = 0;
    public static final int NUMBER_MODE_SMART = 1;

    @SerializedName("UsrAudioKey")
    public String audioKey;

    @SerializedName("SubServiceType")
    public int serviceType;

    @SerializedName("EngSerViceType")
    public String engSerViceType;

    @SerializedName("VoiceFormat")
    public String format;

    @SerializedName("SourceType")
    public int sourceType;

    @SerializedName("Url")
    public String url;

    @SerializedName("Data")
    public String data;

    @SerializedName("DataLen")
    public int dataLength;

    @SerializedName("ProjectId")
    public int projectId;

    @SerializedName("FilterDirty")
    public int dirtyFilterMode;

    @SerializedName("FilterModal")
    public int modalFilterMode;

    @SerializedName("FilterPunc")
    public int pttFilterMode;

    @SerializedName("ConvertNumMode")
    public int numberMode;

    /**
     * These defaults hold only for requests built by hand: filters off or none and smart number
     * mode; fromTask overwrites all four from the task.
     */
    public RecognizeRequest() {
        this.dirtyFilterMode = FILTER_MODE_DIRTY_OFF;
        this.modalFilterMode = FILTER_MODE_MODAL_NONE;
        this.pttFilterMode = FILTER_MODE_PTT_NONE;
        this.numberMode = NUMBER_MODE_SMART;
    }
    
    /**
     * Returns null for a null task and throws IllegalArgumentException when the task has no URL,
     * data or audio stream; IOException comes from reading the stream.
     */
    public static RecognizeRequest fromTask(final RecognizeTask task) throws IllegalArgumentException, IOException {
        if (task == null) {
            return null;
        }
        final RecognizeRequest recognizeRequest = new RecognizeRequest();
        // The millisecond suffix keeps keys distinct across repeated calls for the same task, e.g.
        // task 7 gives fb_speech_tencent_7_ followed by the current time in milliseconds.
        recognizeRequest.audioKey = "fb_speech_tencent_" + task.getTaskId() + "_" + System.currentTimeMillis();
        recognizeRequest.serviceType = SERVICE_TYPE_ONE_SENTENCE_RECOGNIZE;
        // Only an exact 8000 Hz rate selects the 8k engine; any other rate, such as 44100, falls
        // to 16k_zh.
        recognizeRequest.engSerViceType = ((task.getSampleRate() == RATE_8K) ? "8k_zh" : "16k_zh");
        recognizeRequest.format = task.getFormat();
        recognizeRequest.projectId = PROJECT_ID_NONE;
        recognizeRequest.dirtyFilterMode = task.getDirtyFilterMode();
        recognizeRequest.modalFilterMode = task.getModalFilterMode();
        recognizeRequest.pttFilterMode = task.getPttFilterMode();
        recognizeRequest.numberMode = task.getNumberMode();
        // The sources are exclusive: a URL wins even when data is also set, and then data and
        // dataLength stay unset.
        if (task.getUrl() != null) {
            recognizeRequest.sourceType = SOURCE_TYPE_URL;
            recognizeRequest.url = task.getUrl();
        }
        else if (task.getData() != null) {
            recognizeRequest.sourceType = SOURCE_TYPE_BYTE;
            // The payload has no line breaks. DataLen is the raw byte count: 3000 bytes encode to
            // 4000 chars, but DataLen stays 3000.
            recognizeRequest.data = Base64.encodeToString(task.getData(), Base64.NO_WRAP);
            recognizeRequest.dataLength = task.getData().length;
        }
        else {
            if (task.getAudioInput() == null) {
                throw new IllegalArgumentException("Recognize task contains no audio source.");
            }
            // try-with-resources closes both the buffer and the underlying source even if reading
            // fails, and readByteArray reads the whole stream into memory before encoding.
            try (final Source source = Okio.source(task.getAudioInput());
                 final BufferedSource buffer = Okio.buffer(source)) {
                final byte[] readByteArray = buffer.readByteArray();
                recognizeRequest.sourceType = SOURCE_TYPE_BYTE;
                recognizeRequest.data = Base64.encodeToString(readByteArray, Base64.NO_WRAP);
                recognizeRequest.dataLength = readByteArray.length;
            }
        }
        return recognizeRequest;
    }
}
