/*
 * Describes one media file: its URL, format number, size and duration. A static map gives labels
 * for formats 1, 2 and 3.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;
import java.util.Map;
import java.util.HashMap;

public class MediaMeta extends BaseData {
    public String url;
    public int format;
    public long size;
    public long duration;

    public String getUrl() {
        return url;
    }

    public int getFormat() {
        return format;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    /** Label of each quality format; a format missing here gets no label. */
    public static final Map<Integer, String> MEDIA_QUALITY_DESC = new HashMap<>();

    static {
        // The map is a plain mutable HashMap filled once at class load; a lookup for any other
        // format returns null.
        MEDIA_QUALITY_DESC.put(1, "标清");
        MEDIA_QUALITY_DESC.put(2, "高清");
        MEDIA_QUALITY_DESC.put(3, "超清");
    }
}
