/*
 * Carries the list of banners for course navigation; each Banner has an id, a title, an image
 * string and a jump path string.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;
import java.util.List;

public class CourseNav extends BaseData {
    public List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    /**
     * One banner entry; its fields are read through getters, while the whole list can be replaced
     * on CourseNav through setBanners.
     */
    public static class Banner extends BaseData {
        public long id;
        public String title;
        public String bannerImage;
        public String jumpPath;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public String getJumpPath() {
            return jumpPath;
        }
    }
}
