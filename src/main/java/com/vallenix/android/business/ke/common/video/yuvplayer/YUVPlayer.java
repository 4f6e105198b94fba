/*
 * Shows YUV frames on a texture view, drawing them on a background thread. setupRenderer must come
 * before startRendering, because drawing goes through the renderer that setupRenderer creates on
 * the texture view. pushFrame queues frames for the current FrameRenderThread, which draws them in
 * order. The thread reports through readyCallback whether frames have stalled: true after more
 * than three seconds without a frame, false when frames come again. stopRendering flags the thread
 * to end and drops it, so frames pushed afterwards are ignored until rendering starts again.
 */
package com.vallenix.android.business.ke.common.video.yuvplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.ke.databinding.VideoYuvPlayerBinding;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.truman.common.data.YUVData;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.Consumer;
import unnamed.FbRuntime;

/**
 * YUV渲染播放器
 */
public class YUVPlayer extends FbLinearLayout {

    public VideoYuvPlayerBinding binding;

    /**
     * Null whenever rendering is stopped; each start creates a new thread with a new, empty queue,
     * so queued frames do not carry over.
     */
    public FrameRenderThread frameThread;

    public Consumer<Boolean> readyCallback;

    public YUVPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YUVPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YUVPlayer(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = VideoYuvPlayerBinding.inflate(inflater, this, true);
    }

    /**
     * The callback is captured when the thread is created, so changing it after startRendering
     * does not reach a thread that is already running.
     */
    public void setupRenderer(int scaleType, boolean replaceGreen, Consumer<Boolean> readyCallback) {
        binding.textureView.setupRenderer(scaleType, replaceGreen);
        this.readyCallback = readyCallback;
    }

    /**
     * Frames pushed while no thread exists are dropped.
     */
    public void pushFrame(YUVData.Frame frame) {
        if (frameThread != null) {
            frameThread.enqueueFrame(frame);
        }
    }

    public void startRendering() {
        if (frameThread != null && frameThread.isRunning()) {
            return;
        }
        frameThread = new FrameRenderThread(binding.textureView, readyCallback);
        frameThread.start();
    }

    public void stopRendering() {
        if (frameThread == null) {
            return;
        }
        // stopThread only sets flags; the thread exits after its current poll, which waits at most
        // 100 ms.
        frameThread.stopThread();
        frameThread = null;
    }

    public Bitmap getBitmap() {
        return binding.textureView.getBitmap();
    }

    public static class FrameRenderThread extends Thread {

        public final YUVGLTextureView view;

        public final Consumer<Boolean> readyCallback;

        /**
         * The queue is unbounded by default, so put only blocks if about Integer.MAX_VALUE frames
         * pile up.
         */
        public final LinkedBlockingQueue<YUVData.Frame> frameQueue;

        public volatile boolean running;

        /**
         * Set by stopThread so a stop that comes before run() begins is not lost.
         */
        public volatile boolean stopped;

        /**
         * Wall-clock milliseconds of the last drawn frame, used to measure how long frames have
         * been missing.
         */
        public long lastFrameTime = 0;

        /**
         * Starts true, so the first frame to arrive posts false to the callback and clears the
         * loading state.
         */
        public boolean stalled = true;

        public FrameRenderThread(YUVGLTextureView view, Consumer<Boolean> readyCallback) {
            this.view = view;
            this.readyCallback = readyCallback;
            this.frameQueue = new LinkedBlockingQueue<>();
        }

        public final void renderFrame(YUVData.Frame frame) {
            // Position comes from the view's current place and size on every frame, so layout
            // changes take effect from the next frame.
            YUVData.Position position = new YUVData.Position(view.getX(), view.getY(), view.getWidth(), view.getHeight());
            YUVData data = new YUVData(frame, position);
            view.renderFrame(data);
        }

        public final boolean isRunning() {
            return running;
        }

        public final void enqueueFrame(YUVData.Frame frame) {
            if (frameQueue == null || frame == null) {
                return;
            }
            try {
                frameQueue.put(frame);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        public final void stopThread() {
            stopped = true;
            running = false;
        }

        @Override
        public void run() {
            super.run();
            running = true;
            if (stopped) {
                running = false;
            }
            while (running) {
                try {
                    // The timed poll lets the loop check running at least every 100 ms, even when
                    // no frames come.
                    YUVData.Frame frame = frameQueue.poll(100, TimeUnit.MILLISECONDS);
                    if (!running) {
                        break;
                    }
                    if (frame == null) {
                        // Example: last frame at t, no frame until t plus 3.1 s, so stalled
                        // becomes true and true is posted once; later empty polls skip this
                        // because stalled is already set.
                        if (!stalled && (System.currentTimeMillis() - lastFrameTime) > 3 * 1000) {
                            stalled = true;
                            // The callback is handed to FbRuntime's post instead of being called
                            // on this render thread.
                            FbRuntime.getInstance().post(() -> {
                                if (readyCallback != null) {
                                    readyCallback.accept(true);
                                }
                            });
                        }
                        continue;
                    }
                    if (stalled) {
                        stalled = false;
                        FbRuntime.getInstance().post(() -> {
                            if (readyCallback != null) {
                                readyCallback.accept(false);
                            }
                        });
                    }
                    // Drawing is requested from this thread; the view stores the data and asks for
                    // a render.
                    renderFrame(frame);
                    lastFrameTime = System.currentTimeMillis();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
