/*
 * A recommended-lecture banner record with display text, image URLs, text colours as strings and
 * gradient background colours. newEvent turns the record into an analytics event.
 */
package com.vallenix.android.business.advert;

import com.vallenix.android.common.data.BaseData;

import unnamed.EventBuilder;

public class RecLecture extends BaseData {

    public long id;
    public String bgImg;
    public String title;
    public String desc;
    public String corner;
    public GradientColor cornerBgColor;
    public String cornerTextColor;
    public String titleTextColor;
    public String descTextColor;
    public String url;
    public String arrowImg;
    public String floatingPicUrl;
    public String logUrl;
    public GradientColor bgColor;
    /**
     * Position of the banner, as supplied with the data.
     */
    public int ordinal;

    public String getArrowImg() {
        return arrowImg;
    }

    public GradientColor getBgColor() {
        return bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getCorner() {
        return corner;
    }

    public GradientColor getCornerBgColor() {
        return cornerBgColor;
    }

    public String getCornerTextColor() {
        return cornerTextColor;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescTextColor() {
        return descTextColor;
    }

    public String getFloatingPicUrl() {
        return floatingPicUrl;
    }

    public long getId() {
        return id;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A gradient as a start and end colour string; the class is not static, so each instance
     * belongs to an enclosing RecLecture.
     */
    public class GradientColor extends BaseData {

        public String startColor;
        public String endColor;

        public String getEndColor() {
            return endColor;
        }

        public String getStartColor() {
            return startColor;
        }
    }

    public EventBuilder newEvent() {
        EventBuilder event = EventBuilder.create();
        // The page and source labels are fixed, so every event from this record reports the same
        // page and source.
        event.put("current_page", "练习结果页");
        event.put("banner_source", "系统推荐");
        event.put("banner_name", getTitle());
        // The numeric id is sent as a string.
        event.put("banner_id", String.valueOf(getId()));
        event.put("jump_url", getUrl());
        event.put("floating_pic_url", getFloatingPicUrl());
        // Prepared before being returned, so the caller gets a ready-to-send event.
        event.prepare();
        return event;
    }
}
