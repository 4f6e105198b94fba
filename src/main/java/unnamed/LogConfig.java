package unnamed;

import java.util.function.BooleanSupplier;

import okio.ByteString;

/**
 * The client's request settings that AppBootstrap hands to the network: the three version numbers
 * that go with each signed request, and the check of whether the privacy agreement was given.
 */
public class LogConfig {
    public final int major;
    public final int minor;
    public final int patch;
    public final BooleanSupplier privacyAgreed;

    public LogConfig(int major, int minor, int patch, BooleanSupplier privacyAgreed) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.privacyAgreed = privacyAgreed;
    }

    /** The url with its signature: the MD5 hex of the url and the three numbers. */
    public String sign(String url) {
        String version = major + "." + minor + "." + patch;
        String sign = ByteString.encodeUtf8(url + version).md5().hex();
        return url + (url.contains("?") ? "&" : "?") + "sign=" + sign;
    }
}
