/*
 * Holds the inputs for recognizing one sentence. The audio fields, format and rate are fixed at
 * construction, and this class gives no way to change the modes, so they keep their initial
 * values.
 */
package unnamed;

import java.io.InputStream;

/**
 * One sentence to recognize: the audio (an address, bytes or a stream), its format and sample
 * rate, and the filters to apply.
 */
public class RecognizeTask {
    private final long taskId;
    private final String url;
    private final byte[] data;
    private final InputStream audioInput;
    private final String format;
    private final int sampleRate;
    /**
     * Nothing in this class assigns these fields. The three filter modes therefore stay 0, and the
     * number mode stays 1, for every task.
     */
    private int dirtyFilterMode;
    private int modalFilterMode;
    private int pttFilterMode;
    private int numberMode = 1;

    /**
     * The constructor does not check that exactly one audio source is given; any of url, data and
     * audioInput may be null.
     */
    public RecognizeTask(long taskId, String url, byte[] data, InputStream audioInput, String format, int sampleRate) {
        this.taskId = taskId;
        this.url = url;
        this.data = data;
        this.audioInput = audioInput;
        this.format = format;
        this.sampleRate = sampleRate;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getData() {
        return data;
    }

    public InputStream getAudioInput() {
        return audioInput;
    }

    public String getFormat() {
        return format;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getDirtyFilterMode() {
        return dirtyFilterMode;
    }

    public int getModalFilterMode() {
        return modalFilterMode;
    }

    public int getPttFilterMode() {
        return pttFilterMode;
    }

    public int getNumberMode() {
        return numberMode;
    }
}
