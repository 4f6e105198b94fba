package com.vallenix.android.business.common.model;

import com.vallenix.android.common.data.BaseData;

import java.util.Map;

/**
 * The user's avatar at each size (pixels to url), the url chosen for this device, and the avatar's
 * status.
 */
public class PicUrls extends BaseData {
    public Map<Integer, String> urls;
    public String localAvatarUrl;
    public int status;

    public Map<Integer, String> getUrls() {
        return urls;
    }

    public String getLocalAvatarUrl() {
        return localAvatarUrl;
    }

    public void setLocalAvatarUrl(String localAvatarUrl) {
        this.localAvatarUrl = localAvatarUrl;
    }

    public int getStatus() {
        return status;
    }
}
