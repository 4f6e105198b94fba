/*
 * Mutable holder for the parts of a share: each field has a getter and setter pair that reads or
 * stores it as given, with no checks and no defaults, so a field stays null until it is set.
 */
package com.vallenix.android.module.share;

import com.vallenix.android.common.data.BaseData;

/** What is shared: a title, a text, a description, the page it leads to and a thumbnail. */
public class ShareInfo extends BaseData {
    public String title;
    public String text;
    public String description;
    public String jumpUrl;
    public String thumbUrl;

    public String getTitle() {
        return title;
    }

    /**
     * Setters take null and empty values unchanged.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
