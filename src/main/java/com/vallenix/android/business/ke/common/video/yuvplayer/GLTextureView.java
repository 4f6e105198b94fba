/*
 * Draws a GLSurfaceView.Renderer into a TextureView's surface on a thread of its own. When the
 * texture becomes available, a RenderThread sets up EGL and calls onSurfaceCreated. It then loops:
 * it waits under its own lock for a request, a size change or finish (in continuous mode it does
 * not wait), calls onSurfaceChanged when the size changed, then onDrawFrame, and swaps buffers.
 * Requests and sizes from other threads reach it through its synchronized setters. Destruction
 * finishes the thread and waits for it to end. The renderer and EGL settings must be set before
 * the texture becomes available, because the thread reads them when it runs.
 */
package com.vallenix.android.business.ke.common.video.yuvplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A TextureView drawn by a GLSurfaceView.Renderer on its own thread, as GLSurfaceView does for a
 * SurfaceView: the renderer gets its surface when the texture is there, its size on each change,
 * and a frame on each request (render mode 0) or all the time (render mode 1).
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    public int clientVersion = 2;
    /**
     * Bit sizes in the order red, green, blue, alpha, depth, stencil; run() reads them by index
     * into the EGL attribute list.
     */
    public int[] configSpec = {8, 8, 8, 8, 16, 0};
    public int renderMode = RENDERMODE_CONTINUOUSLY;
    public GLSurfaceView.Renderer renderer;
    /**
     * Set only from texture available until texture destroyed; requests and resizes made while it
     * is null are dropped.
     */
    public RenderThread thread;

    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        clientVersion = version;
    }

    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
        configSpec = new int[]{red, green, blue, alpha, depth, stencil};
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        // Wakes a waiting thread so that it rechecks its wait condition under the new mode.
        requestRender();
    }

    public void requestRender() {
        // Reading the field once makes the null check and the call use the same thread object,
        // even if destruction clears the field in between.
        RenderThread current = thread;
        if (current != null) {
            current.request();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // With no renderer no thread starts, so a renderer set later draws nothing until the
        // texture becomes available again.
        if (renderer == null) {
            return;
        }
        thread = new RenderThread(surface, width, height);
        thread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        RenderThread current = thread;
        if (current != null) {
            current.resize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        RenderThread current = thread;
        // Cleared before finishing so that later requestRender calls no longer reach the dying
        // thread.
        thread = null;
        if (current != null) {
            current.finish();
            // The join is retried until the thread is dead, so EGL has released the surface before
            // true is returned; an interrupt is only recorded here and restored afterwards.
            boolean interrupted = false;
            while (current.isAlive()) {
                try {
                    current.join();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // True lets TextureView release the SurfaceTexture.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** Owns the EGL context and surface, and draws when asked until it is finished. */
    public class RenderThread extends Thread {
        public final SurfaceTexture surface;
        public int width;
        public int height;
        /**
         * Both flags start true, so the first pass calls onSurfaceChanged with the initial size
         * and draws one frame even in when-dirty mode.
         */
        public boolean sizeChanged = true;
        public boolean requested = true;
        public boolean finished;

        public RenderThread(SurfaceTexture surface, int width, int height) {
            super("GLTextureView");
            this.surface = surface;
            this.width = width;
            this.height = height;
        }

        public synchronized void request() {
            requested = true;
            notifyAll();
        }

        public synchronized void resize(int width, int height) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
            notifyAll();
        }

        public synchronized void finish() {
            finished = true;
            notifyAll();
        }

        @Override
        public void run() {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            // The major version is written at index 0 and the minor at index 1; on failure the
            // thread ends without drawing.
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                return;
            }
            int renderableType = clientVersion >= 3 ? 0x40 /* EGL_OPENGL_ES3_BIT_KHR */ : EGL14.EGL_OPENGL_ES2_BIT;
            int[] attributes = {
                    EGL14.EGL_RED_SIZE, configSpec[0], EGL14.EGL_GREEN_SIZE, configSpec[1],
                    EGL14.EGL_BLUE_SIZE, configSpec[2], EGL14.EGL_ALPHA_SIZE, configSpec[3],
                    EGL14.EGL_DEPTH_SIZE, configSpec[4], EGL14.EGL_STENCIL_SIZE, configSpec[5],
                    EGL14.EGL_RENDERABLE_TYPE, renderableType, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            // Asks for at most one matching config; if none matches, the display is terminated and
            // nothing is drawn.
            if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                EGL14.eglTerminate(display);
                return;
            }
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL14.EGL_NONE}, 0);
            EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface,
                    new int[]{EGL14.EGL_NONE}, 0);
            EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context);
            // The renderer gets null for the GL10 and config arguments and must not rely on them.
            renderer.onSurfaceCreated(null, null);
            try {
                while (true) {
                    int drawWidth;
                    int drawHeight;
                    boolean resized;
                    synchronized (this) {
                        while (!finished && !requested && !sizeChanged && renderMode == RENDERMODE_WHEN_DIRTY) {
                            wait();
                        }
                        if (finished) {
                            break;
                        }
                        // The flags are taken and cleared under the lock, and the size is copied,
                        // so the renderer runs outside the lock. For example, resize(800, 600)
                        // during a draw sets sizeChanged again, and the next pass calls
                        // onSurfaceChanged(800, 600).
                        requested = false;
                        resized = sizeChanged;
                        sizeChanged = false;
                        drawWidth = width;
                        drawHeight = height;
                    }
                    if (resized) {
                        renderer.onSurfaceChanged(null, drawWidth, drawHeight);
                    }
                    renderer.onDrawFrame(null);
                    EGL14.eglSwapBuffers(display, eglSurface);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                // Runs after finish or an interrupt: it unbinds the context before destroying the
                // surface and context, then terminates the display.
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                EGL14.eglDestroySurface(display, eglSurface);
                EGL14.eglDestroyContext(display, context);
                EGL14.eglTerminate(display);
            }
        }
    }
}
