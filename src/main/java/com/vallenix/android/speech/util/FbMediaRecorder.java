/*
 * Wraps MediaRecorder for encoded audio recording to a file, tracking whether it is recording and
 * whether it has been stopped and must be reset before reuse. MediaRecorderBuilder holds the
 * settings and applies them to a recorder on creation and after each reset. start builds or resets
 * the recorder, then prepares and starts it. stop stops it and marks it stopped, and release frees
 * it. Errors go to the builder's RecorderListener when one is set. A LifecycleOwner given to the
 * builder is observed, and a destroy event leads to stop and release.
 */
package com.vallenix.android.speech.util;

import android.media.MediaRecorder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.io.IOException;

import androidx.lifecycle.LifecycleOwner;
import unnamed.FileUtils;
import androidx.lifecycle.LifecycleEventObserver;

public class FbMediaRecorder implements LifecycleEventObserver {
    public MediaRecorder mediaRecorder;

    /**
     * recording and stopped are never both true: a successful start sets only recording, stop and
     * a failed start set only stopped, and release clears both.
     */
    public boolean recording;

    public boolean stopped;

    public final MediaRecorderBuilder builder;

    public FbMediaRecorder(final MediaRecorderBuilder builder) {
        this.builder = builder;
        if (MediaRecorderBuilder.getLifecycleOwner(builder) != null) {
            MediaRecorderBuilder.getLifecycleOwner(builder).getLifecycle().addObserver(this);
        }
    }

    /**
     * Without a listener the exception is neither printed nor forwarded.
     */
    public final void reportError(final Exception ex) {
        if (MediaRecorderBuilder.getListener(this.builder) != null) {
            ex.printStackTrace();
            MediaRecorderBuilder.getListener(this.builder).onException(ex);
        }
    }

    /**
     * Flags and field are reset in finally, so even a failed release leaves the object ready for
     * start to create a new recorder.
     */
    public void release() {
        if (this.mediaRecorder == null) {
            return;
        }
        try {
            this.mediaRecorder.release();
        }
        catch (IllegalStateException ex) {
            this.reportError(ex);
        }
        finally {
            this.recording = false;
            this.stopped = false;
            this.mediaRecorder = null;
        }
    }

    public void start() {
        if (this.recording) {
            return;
        }
        // A missing recorder is created and configured, while a stopped one is reset and
        // reconfigured, since MediaRecorder returns to its initial state after reset and needs all
        // its settings again.
        if (this.mediaRecorder == null) {
            this.mediaRecorder = MediaRecorderBuilder.createRecorder(this.builder);
        }
        else if (this.stopped) {
            this.stopped = false;
            try {
                this.mediaRecorder.reset();
                MediaRecorderBuilder.applyConfig(this.builder, this.mediaRecorder);
            }
            catch (Exception ex) {
                // If reset or reconfiguring throws, the old instance is dropped and a new one is
                // built from the same settings.
                this.reportError(ex);
                this.mediaRecorder = null;
                this.mediaRecorder = MediaRecorderBuilder.createRecorder(this.builder);
            }
        }
        try {
            this.mediaRecorder.prepare();
            this.mediaRecorder.start();
            this.recording = true;
        }
        catch (IllegalStateException | IOException ex2) {
            this.reportError(ex2);
            // A failed prepare or start leaves the recorder to be reset and reconfigured next time.
            this.stopped = true;
        }
    }

    public void startWithPath(final String s) {
        if (this.recording) {
            return;
        }
        // setOutputPath also clears outputFile, so configure writes this path, and start
        // configures both new and reset recorders.
        this.builder.setOutputPath(s);
        this.start();
    }

    public void stop() {
        if (this.mediaRecorder == null) {
            return;
        }
        if (!this.recording) {
            return;
        }
        try {
            // Listeners are detached before stopping so no info or error callbacks reach the
            // listener after recording ends.
            this.mediaRecorder.setOnInfoListener(null);
            this.mediaRecorder.setOnErrorListener(null);
            this.mediaRecorder.setPreviewDisplay(null);
            this.mediaRecorder.stop();
            this.recording = false;
            this.stopped = true;
        }
        catch (RuntimeException ex) {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, e.g.
            // right after start, so the recorder is released and the next start builds a new one.
            this.reportError(ex);
            this.release();
        }
    }

    @Override
    public void onStateChanged(@NonNull final LifecycleOwner lifecycleHost, @NonNull final Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleHost.getLifecycle().removeObserver(this);
            this.stop();
            this.release();
        }
        else if (!MediaRecorderBuilder.isStopOnPause(this.builder) && (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP)) {
            this.stop();
            this.release();
        }
    }

    public static class MediaRecorderBuilder
    {
        public int audioSource;
        public int outputFormat;
        public int audioEncoder;
        public int channels;
        public int bitRate;
        public int samplingRate;
        public int maxFileSize;
        public int maxDuration;
        public File outputFile;
        public String outputPath;
        public final LifecycleOwner lifecycleOwner;
        public final boolean stopOnPause;
        public RecorderListener listener;

        public MediaRecorderBuilder(final LifecycleOwner lifecycleHost) {
            this(lifecycleHost, true);
        }

        public MediaRecorderBuilder(final LifecycleOwner lifecycleOwner, final boolean stopOnPause) {
            this.audioSource = 1;
            this.outputFormat = 2;
            this.audioEncoder = 3;
            this.channels = 1;
            this.bitRate = 96000;
            this.samplingRate = 44100;
            this.lifecycleOwner = lifecycleOwner;
            this.stopOnPause = stopOnPause;
        }

        public static LifecycleOwner getLifecycleOwner(final MediaRecorderBuilder mediaRecorderBuilder) {
            return mediaRecorderBuilder.lifecycleOwner;
        }

        public static MediaRecorder createRecorder(final MediaRecorderBuilder mediaRecorderBuilder) {
            return mediaRecorderBuilder.newRecorder();
        }

        public static void applyConfig(final MediaRecorderBuilder mediaRecorderBuilder, final MediaRecorder mediaRecorder) {
            mediaRecorderBuilder.configure(mediaRecorder);
        }

        public static boolean isStopOnPause(final MediaRecorderBuilder mediaRecorderBuilder) {
            return mediaRecorderBuilder.stopOnPause;
        }

        public static RecorderListener getListener(final MediaRecorderBuilder mediaRecorderBuilder) {
            return mediaRecorderBuilder.listener;
        }

        /**
         * The setters run in the order MediaRecorder requires: audio source before output format,
         * and output format before the encoder and the other encoding settings.
         */
        public final void configure(final MediaRecorder mediaRecorder) {
            mediaRecorder.setAudioSource(this.audioSource);
            mediaRecorder.setOutputFormat(this.outputFormat);
            mediaRecorder.setAudioEncoder(this.audioEncoder);
            mediaRecorder.setAudioChannels(this.channels);
            mediaRecorder.setAudioEncodingBitRate(this.bitRate);
            mediaRecorder.setAudioSamplingRate(this.samplingRate);
            // outputFile takes precedence over outputPath, and the File overload of setOutputFile
            // exists only from API 26, so older versions get the absolute path; with an empty or
            // null path no output is set.
            if (this.outputFile != null) {
                FileUtils.prepareFile(this.outputFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaRecorder.setOutputFile(this.outputFile);
                }
                else {
                    mediaRecorder.setOutputFile(this.outputFile.getAbsolutePath());
                }
            }
            else if (this.outputPath != null && this.outputPath.length() > 0) {
                FileUtils.prepareFile(this.outputPath);
                mediaRecorder.setOutputFile(this.outputPath);
            }
            // Limits of zero or less, including the defaults, leave the recorder without a size or
            // duration cap.
            if (this.maxFileSize > 0) {
                mediaRecorder.setMaxFileSize(this.maxFileSize);
            }
            if (this.maxDuration > 0) {
                mediaRecorder.setMaxDuration(this.maxDuration);
            }
            if (this.listener != null) {
                // Method references adapt the single listener to MediaRecorder's separate info and
                // error listener interfaces.
                mediaRecorder.setOnInfoListener(this.listener::onInfo);
                mediaRecorder.setOnErrorListener(this.listener::onError);
            }
        }

        public final MediaRecorder newRecorder() {
            final MediaRecorder mediaRecorder = new MediaRecorder();
            this.configure(mediaRecorder);
            return mediaRecorder;
        }

        public MediaRecorderBuilder setAudioSource(final int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public MediaRecorderBuilder setAudioEncoder(final int audioEncoder) {
            this.audioEncoder = audioEncoder;
            return this;
        }

        public MediaRecorderBuilder setBitRate(final int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public MediaRecorderBuilder setOutputFormat(final int outputFormat) {
            this.outputFormat = outputFormat;
            return this;
        }

        /**
         * Clearing outputFile matters because configure checks outputFile first and would
         * otherwise ignore this path.
         */
        public MediaRecorderBuilder setOutputPath(final String outputPath) {
            this.outputPath = outputPath;
            this.outputFile = null;
            return this;
        }

        public MediaRecorderBuilder setSamplingRate(final int samplingRate) {
            this.samplingRate = samplingRate;
            return this;
        }

        public FbMediaRecorder build() {
            return new FbMediaRecorder(this);
        }
    }

    public interface RecorderListener
    {
        void onInfo(final MediaRecorder recorder, final int what, final int extra);

        void onError(final MediaRecorder recorder, final int what, final int extra);

        void onException(final Exception e);
    }
}
