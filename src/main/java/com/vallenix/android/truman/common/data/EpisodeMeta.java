package com.vallenix.android.truman.common.data;

import com.vallenix.android.business.ke.data.MediaMeta;

import java.util.List;

/** The episode of a room: the media files of its replay. */
public class EpisodeMeta {
    public List<MediaMeta> mediaMetas;

    /** The length of the replay in milliseconds, 0 when no media is known. */
    public int getDuration() {
        return mediaMetas == null || mediaMetas.isEmpty() ? 0 : (int) (mediaMetas.get(0).duration * 1000);
    }
}
