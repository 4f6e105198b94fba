/*
 * Holds one banner media item as read from data: a media type code, an image URL, and a video URL
 * with its cover image URL, each with a getter.
 */
package com.vallenix.android.ke.sale.detail.banner;

import com.vallenix.android.common.data.BaseData;

public class Banner extends BaseData {
    public int mediaType;
    public String imageUrl;
    public String videoUrl;
    public String videoCoverImageUrl;

    public int getMediaType() {
        return mediaType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverImageUrl() {
        return videoCoverImageUrl;
    }
}
