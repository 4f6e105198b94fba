/*
 * A GLSurfaceView renderer that uploads three byte planes as luminance textures and turns them
 * into RGB in the fragment shader. onSurfaceCreated must run before drawing: it builds the program
 * and the three textures that upload and onDrawFrame use. onSurfaceChanged records the view size
 * that scale needs to size the quad. setYuvData and the draw's read of the frame share the
 * renderer's lock, so a frame set from another thread is picked up at the next draw.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.vallenix.android.truman.common.data.YUVData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the last I420 frame it was given (a full Y plane, U and V at half size) as RGB. Scale type
 * 0 fits the whole frame in the view; any other fills the view and crops the frame. With
 * replaceGreen, a green-screen background (strong green, little red and blue) is left transparent.
 */
public class YUVRenderer implements GLSurfaceView.Renderer {
    /**
     * Positions pass through unchanged; all scaling is already in the vertex data.
     */
    public static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vTexCoord = aTexCoord;\n"
                    + "}\n";
    /**
     * Each plane's byte is read from the red channel; u and v are centred by subtracting 0.5.
     * Colour is multiplied by alpha, so a keyed pixel becomes (0,0,0,0). Example: rgb (0.2, 0.7,
     * 0.3) is keyed out, while (0.2, 0.7, 0.45) stays because blue is not below 0.4.
     */
    public static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform sampler2D yTexture;\n"
                    + "uniform sampler2D uTexture;\n"
                    + "uniform sampler2D vTexture;\n"
                    + "uniform int replaceGreen;\n"
                    + "void main() {\n"
                    + "  float y = texture2D(yTexture, vTexCoord).r;\n"
                    + "  float u = texture2D(uTexture, vTexCoord).r - 0.5;\n"
                    + "  float v = texture2D(vTexture, vTexCoord).r - 0.5;\n"
                    + "  vec3 rgb = vec3(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u);\n"
                    + "  float alpha = 1.0;\n"
                    + "  if (replaceGreen == 1 && rgb.g > 0.5 && rgb.r < 0.4 && rgb.b < 0.4) {\n"
                    + "    alpha = 0.0;\n"
                    + "  }\n"
                    + "  gl_FragColor = vec4(rgb * alpha, alpha);\n"
                    + "}\n";
    /**
     * Matches the quad's strip order bottom-left, bottom-right, top-left, top-right; t runs from 1
     * at the bottom to 0 at the top, so the plane's first row, uploaded at t=0, shows at the top.
     */
    public static final float[] TEXTURE_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    public final int scaleType;
    public final boolean replaceGreen;
    /**
     * Texture names for Y, U and V, indexed by the same unit number that upload takes.
     */
    public final int[] textures = new int[3];
    public int program;
    public int viewWidth;
    public int viewHeight;
    /**
     * Guarded by this: written by setYuvData and read under the lock in onDrawFrame.
     */
    public YUVData yuvData;

    /**
     * The context is not kept.
     */
    public YUVRenderer(Context context, int scaleType, boolean replaceGreen) {
        this.scaleType = scaleType;
        this.replaceGreen = replaceGreen;
    }

    public synchronized void setYuvData(YUVData data) {
        this.yuvData = data;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        GLES20.glGenTextures(3, textures, 0);
        for (int texture : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            // Linear filtering smooths the half-size chroma planes when they are stretched over
            // the quad; clamping keeps samples at the edges from wrapping to the opposite side.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // The planes are tightly packed bytes. With the default 4-byte row alignment, a width not
        // divisible by 4 (for example the 318-wide U plane of a 636-wide frame) would be read with
        // skewed rows.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
    }

    public static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        // Maps clip space -1..1 onto the whole surface; scale then sizes the quad within it.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Clearing to zero alpha leaves the area outside the quad transparent, like the keyed
        // pixels.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        YUVData.Frame frame;
        // Only the reference is taken under the lock; the uploads below read the frame's arrays
        // after the lock is released.
        synchronized (this) {
            frame = yuvData != null ? yuvData.frame : null;
        }
        // Until a non-empty frame arrives, the surface stays cleared and transparent.
        if (frame == null || frame.width <= 0 || frame.height <= 0) {
            return;
        }
        GLES20.glUseProgram(program);
        upload(0, frame.y, frame.width, frame.height);
        // Chroma sizes use integer halving: a 641x361 frame gives 320x180 U and V planes.
        upload(1, frame.u, frame.width / 2, frame.height / 2);
        upload(2, frame.v, frame.width / 2, frame.height / 2);
        // Each sampler is bound to the unit upload used: Y on 0, U on 1, V on 2.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "yTexture"), 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 1);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "vTexture"), 2);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "replaceGreen"), replaceGreen ? 1 : 0);
        float[] scale = scale(frame.width, frame.height);
        // A scale of 1 in an axis spans the whole view; above 1 the quad runs past the viewport
        // and is cropped.
        float[] vertices = {-scale[0], -scale[1], scale[0], -scale[1], -scale[0], scale[1], scale[0], scale[1]};
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, buffer(vertices));
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, buffer(TEXTURE_COORDS));
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /** How much of the view, in each axis from -1 to 1, the frame covers for the scale type. */
    public float[] scale(int frameWidth, int frameHeight) {
        // Before onSurfaceChanged the size is zero, so the quad just covers the whole view.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return new float[]{1f, 1f};
        }
        float viewRatio = viewWidth / (float) viewHeight;
        float frameRatio = frameWidth / (float) frameHeight;
        boolean fit = scaleType == 0;
        // Example: a 1080x1920 view (ratio 0.5625) and a 1920x1080 frame (ratio 1.778). To fit,
        // the test is true, giving {1, 0.316}: full width in a letterboxed band. To fill, it is
        // false, giving {3.16, 1}: full height, with the sides cropped.
        if (frameRatio > viewRatio == fit) {
            return new float[]{1f, viewRatio / frameRatio};
        }
        return new float[]{frameRatio / viewRatio, 1f};
    }

    /**
     * GL_LUMINANCE puts each byte into r, where the shader reads it; plane must hold at least
     * width*height bytes.
     */
    public void upload(int unit, byte[] plane, int width, int height) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[unit]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(plane));
    }

    /**
     * Client-side vertex data must be a direct buffer in native byte order, 4 bytes per float; the
     * position is reset to 0 so GL reads from the first value.
     */
    public static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
