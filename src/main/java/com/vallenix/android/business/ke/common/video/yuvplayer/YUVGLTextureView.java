package com.vallenix.android.business.ke.common.video.yuvplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.truman.common.data.YUVData;

import unnamed.YUVRenderer;

public class YUVGLTextureView extends GLTextureView {

    public YUVRenderer renderer;

    public YUVGLTextureView(Context context) {
        this(context, null);
    }

    public YUVGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before renderFrame, because renderer stays null until then.
     */
    public void setupRenderer(int scaleType, boolean replaceGreen) {
        // OpenGL ES 3.0
        setEGLContextClientVersion(3);
        // Setting the RGBA to 8, 8, 8, 8 and Depth Buffer to 16
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        // 设置背景透明
        setOpaque(false);

        // Passing the renderer object for controlling
        renderer = new YUVRenderer(getContext(), scaleType, replaceGreen);
        setRenderer(renderer);
        // Render the view only when there is a change in the drawing data
        setRenderMode(0);
    }

    /**
     * Stores the frame and asks for one draw. In render mode 0 the view draws only on request.
     */
    public void renderFrame(YUVData data) {
        renderer.setYuvData(data);
        requestRender();
    }
}
