package com.vallenix.android.module.video.dlna;

import android.app.Activity;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.dlna.MediaInfo;

import java.util.List;

import unnamed.JsonUtils;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.CharSequenceUtils;

/** Casting a video to a screen on the network: the media to cast, and the screen that finds a device. */
public final class DLNAUtils {

    private DLNAUtils() {
    }

    /** The first of the metas that has an address; null when none has. */
    public static MediaInfo toMediaInfo(List<MediaMeta> metas) {
        if (metas != null) {
            for (MediaMeta meta : metas) {
                if (meta != null && !CharSequenceUtils.isEmpty(meta.getUrl())) {
                    return new MediaInfo(meta.getUrl());
                }
            }
        }
        return null;
    }

    /** Opens the device search for this media. */
    public static void startCast(Activity activity, MediaInfo media) {
        Router.getInstance().open(activity, new RouteRequest.Builder()
                .path("/video/dlna/searching")
                .param(DLNASearchActivity.KEY_MEDIA, JsonUtils.toJson(media))
                .build());
    }

    /** Opens the device search for a replay episode, whose media the control screen asks for. */
    public static void startCast(Activity activity, String kePrefix, long bizId, Episode episode) {
        Router.getInstance().open(activity, new RouteRequest.Builder()
                .path("/video/dlna/searching")
                .param("kePrefix", kePrefix)
                .param("bizId", bizId)
                .param("episodeId", episode.getId())
                .build());
    }
}
