package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The local copies of uploaded images, by their download URL, so that an image just uploaded is
 * shown from the device.
 */
public class ImageCache {
    public final Map<String, String> localPaths = new HashMap<>();

    public void put(String downloadUrl, String localPath) {
        localPaths.put(downloadUrl, localPath);
    }
}
