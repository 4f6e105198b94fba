/*
 * Builds image URLs and composite keys from plain string and number parts.
 */
package unnamed;

import android.text.TextUtils;

public class ImageUrls {
    public static String getImageUrl(String key) {
        // A key already starting with "http" is used as is; any other key, including null or
        // empty, is put into a 160×160 image URL on the configured base URL.
        if (!TextUtils.isEmpty(key) && key.startsWith("http")) {
            return key;
        }
        return String.format("%s/api/images/%s?width=%d&height=%d",
                UrlConfig.getBaseUrl(), key, 160, 160);
    }

    /**
     * Joins the three parts with hyphens, e.g. ("a", 1, 2) gives "a-1-2".
     */
    public static String formatKey(String name, long objectId, long embeddingId) {
        return String.format("%s-%s-%s", name, objectId, embeddingId);
    }
}
