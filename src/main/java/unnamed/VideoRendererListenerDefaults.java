/*
 * Empty static bodies for the VideoRendererEventListener callbacks. Each takes the listener as its
 * first argument and ignores all arguments, so calling any of them has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoRendererListenerDefaults {
    public static void $default$onVideoEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void $default$onVideoDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String decoderName, long timestampMs, long durationMs) {
    }

    /**
     * There are two overloads for input format changes: this one also receives the
     * DecoderReuseEvaluation, while the deprecated one below receives only the format.
     */
    public static void $default$onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    /**
     * The dropped frame count and elapsed time are ignored.
     */
    public static void $default$onDroppedFrames(VideoRendererEventListener videoRendererEventListener, int count, long elapsedMs) {
    }

    public static void $default$onVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }

    public static void $default$onRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Object output, long renderTimeMs) {
    }

    public static void $default$onVideoDecoderReleased(VideoRendererEventListener videoRendererEventListener, String decoderName) {
    }

    /**
     * Deprecated overload without the reuse evaluation; it is also a no-op.
     */
    @Deprecated
    public static void $default$onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    public static void $default$onVideoDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    /**
     * The offset total and frame count are ignored, like every other argument here.
     */
    public static void $default$onVideoFrameProcessingOffset(VideoRendererEventListener videoRendererEventListener, long totalOffsetUs, int frameCount) {
    }

    public static void $default$onVideoCodecError(VideoRendererEventListener videoRendererEventListener, Exception error) {
    }
}
