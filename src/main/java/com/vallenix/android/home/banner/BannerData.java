package com.vallenix.android.home.banner;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** An app's banners: each an image with its text, id and the url it opens. */
public class BannerData extends BaseData {
    public List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }

    public static class Banner extends BaseData {
        public long id;
        public String content;
        public String imageUrl;
        public String url;

        public long getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
