/*
 * Default implementations for two VideoEncoder methods called from native code: each encoder
 * reports itself as a hardware encoder, and createNativeVideoEncoder returns 0.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoEncoder;

public final class VideoEncoderUtil {
    @CalledByNative
    public static boolean $default$isHardwareEncoder(VideoEncoder encoder) {
        return true;
    }

    @CalledByNative
    public static long $default$createNativeVideoEncoder(VideoEncoder encoder) {
        return 0;
    }
}
