/*
 * Records raw audio with AudioRecord on a background RecordThread and passes each chunk read to a
 * RecordCallback. The builder holds the capture settings and creates the AudioRecord. start
 * creates the record lazily and launches the thread. stop ends the thread, then stops and releases
 * the AudioRecord, so the next start builds a new one. A LifecycleOwner given to the builder makes
 * this recorder observe it, and a destroy event stops recording. FileRecordCallback streams the
 * chunks into a file and reports the path when recording stops.
 */
package com.vallenix.android.speech.util;

import android.media.AudioRecord;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import androidx.lifecycle.LifecycleOwner;
import unnamed.FileUtils;
import androidx.lifecycle.LifecycleEventObserver;

public class FbAudioRecorder implements LifecycleEventObserver
{

    public final AudioRecorderBuilder builder;

    public AudioRecord audioRecord;

    public RecordThread recordThread;

    /**
     * Set after a successful startRecording and cleared by stop; start returns early while it is
     * true, so repeated calls do not spawn a second thread.
     */
    public boolean recording;

    public FbAudioRecorder(final AudioRecorderBuilder builder) {
        this.builder = builder;
        if (AudioRecorderBuilder.getLifecycleOwner(builder) != null) {
            AudioRecorderBuilder.getLifecycleOwner(builder).getLifecycle().addObserver(this);
        }
    }

    /**
     * Nulling the field makes the next start create a fresh AudioRecord; a failing release is only
     * printed.
     */
    public void releaseRecord() {
        try {
            this.audioRecord.release();
            this.audioRecord = null;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void start(final RecordCallback recordCallback) {
        if (this.recording) {
            return;
        }
        if (this.audioRecord == null) {
            // This runs before getBufferSize below because creating the record raises the
            // builder's bufferSize to the platform minimum, so the thread's buffer matches the
            // record.
            this.audioRecord = AudioRecorderBuilder.newAudioRecord(this.builder);
        }
        try {
            this.audioRecord.startRecording();
            this.recording = true;
            // Any leftover thread is told to stop before the new one replaces it in the field.
            if (this.recordThread != null) {
                this.recordThread.stopRecording();
            }
            (this.recordThread = new RecordThread(AudioRecorderBuilder.getBufferSize(this.builder), this.audioRecord, recordCallback)).begin();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            if (recordCallback != null) {
                recordCallback.onError(ex);
            }
        }
    }

    public void stop() {
        if (this.audioRecord == null || !this.recording) {
            return;
        }
        try {
            if (this.recordThread != null) {
                this.recordThread.stopRecording();
                // The join is skipped when stop runs on the record thread itself, e.g. from inside
                // a callback, since a thread waiting on itself would never return.
                if (this.recordThread != Thread.currentThread()) {
                    this.recordThread.join();
                }
                this.recordThread = null;
            }
            this.audioRecord.stop();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // The finally block clears the flag and releases the record even when stopping throws,
            // so a later start always begins with a new AudioRecord.
            this.recording = false;
            this.releaseRecord();
        }
    }

    @Override
    public void onStateChanged(@NonNull final LifecycleOwner lifecycleHost, @NonNull final Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleHost.getLifecycle().removeObserver(this);
            this.stop();
        }
        else if (!AudioRecorderBuilder.isStopOnPause(this.builder) && (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP)) {
            this.stop();
        }
    }

    public static class AudioRecorderBuilder
    {
        public int audioSource;
        public int sampleRate;
        public int channelConfig;
        public int audioFormat;
        public int bufferSize;
        /**
         * With a null owner the recorder is never attached to a lifecycle and must be stopped by
         * hand.
         */
        public final LifecycleOwner lifecycleOwner;
        public final boolean stopOnPause;

        public AudioRecorderBuilder(final LifecycleOwner lifecycleHost) {
            this(lifecycleHost, true);
        }

        public AudioRecorderBuilder(final LifecycleOwner lifecycleOwner, final boolean stopOnPause) {
            this.audioSource = 1;
            this.sampleRate = 16000;
            this.channelConfig = 16;
            this.audioFormat = 2;
            this.lifecycleOwner = lifecycleOwner;
            this.stopOnPause = stopOnPause;
        }

        public static LifecycleOwner getLifecycleOwner(final AudioRecorderBuilder audioRecorderBuilder) {
            return audioRecorderBuilder.lifecycleOwner;
        }

        public static AudioRecord newAudioRecord(final AudioRecorderBuilder audioRecorderBuilder) {
            return audioRecorderBuilder.createAudioRecord();
        }

        public static int getBufferSize(final AudioRecorderBuilder audioRecorderBuilder) {
            return audioRecorderBuilder.bufferSize;
        }

        public static boolean isStopOnPause(final AudioRecorderBuilder audioRecorderBuilder) {
            return audioRecorderBuilder.stopOnPause;
        }

        /**
         * Takes the larger of the requested and the minimum buffer size and writes it back: with
         * the default bufferSize of 0 and a minimum of, say, 1280 bytes, bufferSize becomes 1280.
         */
        public final AudioRecord createAudioRecord() {
            final int minBufferSize = AudioRecord.getMinBufferSize(this.sampleRate, this.channelConfig, this.audioFormat);
            this.bufferSize = Math.max(this.bufferSize, minBufferSize);
            return new AudioRecord(this.audioSource, this.sampleRate, this.channelConfig, this.audioFormat, this.bufferSize);
        }

        public AudioRecorderBuilder setChannelConfig(final int channelConfig) {
            this.channelConfig = channelConfig;
            return this;
        }

        public AudioRecorderBuilder setAudioFormat(final int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }

        public AudioRecorderBuilder setSampleRate(final int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public AudioRecorderBuilder setBufferSize(final int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public FbAudioRecorder build() {
            return new FbAudioRecorder(this);
        }
    }

    public interface RecordCallback
    {
        void onStart();

        void onData(final byte[] data);

        void onStop();

        void onError(final Exception ex);
    }

    public abstract static class FileRecordCallback implements RecordCallback
    {
        public final String path;
        public FileOutputStream outputStream;

        public FileRecordCallback(final String path) {
            this.path = path;
        }

        /**
         * If opening the stream fails, outputStream stays null, and later onData calls write
         * nothing.
         */
        @Override
        public void onStart() {
            try {
                FileUtils.prepareFile(this.path);
                this.outputStream = new FileOutputStream(this.path);
            }
            catch (FileNotFoundException ex) {
                ex.printStackTrace();
                this.onError(ex);
            }
        }

        @Override
        public void onStop() {
            // The stream is closed before onFileReady, so all written bytes are flushed to the
            // file before the subclass is told about it.
            this.closeStream();
            this.onFileReady(this.path);
        }

        @Override
        public void onData(final byte[] array) {
            if (this.outputStream != null) {
                try {
                    this.outputStream.write(array);
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                    this.onError(ex);
                }
            }
        }

        /**
         * A second call after a successful close does nothing, because the field is then null.
         */
        public void closeStream() {
            if (this.outputStream != null) {
                try {
                    this.outputStream.close();
                    this.outputStream = null;
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        public void onError(final Exception ex) {
            this.closeStream();
        }

        /**
         * Called from onStop with the path given to the constructor.
         */
        public abstract void onFileReady(final String path);
    }

    public static class RecordThread extends Thread
    {
        public final RecordCallback callback;
        public final int bufferSize;
        /**
         * These fields are volatile because stopRecording changes them from another thread while
         * run reads them on the record thread.
         */
        public volatile AudioRecord audioRecord;
        public volatile boolean running;
        public byte[] buffer;

        public RecordThread(final int bufferSize, final AudioRecord audioRecord, final RecordCallback callback) {
            this.bufferSize = bufferSize;
            this.audioRecord = audioRecord;
            this.callback = callback;
        }

        /**
         * running is set and the buffer allocated before the thread starts, so the loop in run
         * does not exit at once or read into a null buffer.
         */
        public void begin() {
            this.running = true;
            if (this.buffer == null) {
                this.buffer = new byte[this.bufferSize];
            }
            super.start();
        }

        /**
         * Clearing running and audioRecord ends the loop at its next check, while onStop runs on
         * the caller's thread, not on the record thread.
         */
        public void stopRecording() {
            this.running = false;
            this.audioRecord = null;
            if (this.callback != null) {
                this.callback.onStop();
            }
        }

        @Override
        public void run() {
            super.run();
            if (this.callback != null) {
                this.callback.onStart();
            }
            while (true) {
                // read the field once, it is cleared from another thread on stop
                final AudioRecord record = this.audioRecord;
                if (!this.running || record == null) {
                    break;
                }
                final int read = record.read(this.buffer, 0, this.buffer.length);
                // Zero or negative reads are skipped and the loop reads again.
                if (read <= 0 || this.callback == null) {
                    continue;
                }
                // The chunk is copied because buffer is reused by the next read, e.g. 640 bytes
                // read into a 1280-byte buffer pass a 640-byte array.
                this.callback.onData(Arrays.copyOfRange(this.buffer, 0, read));
            }
        }
    }
}
