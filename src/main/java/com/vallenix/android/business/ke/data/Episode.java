/*
 * Extends BaseEpisode with what a fuller episode record carries: business id and type, media and
 * keynote ids, replay data version, the teacher, live configuration, comment stats, sale cards and
 * a set of permission and capability flags. Only the prefix has a setter, and the rest is read
 * through getters. The cards list is only ever tested for presence.
 */
package com.vallenix.android.business.ke.data;

import java.util.List;

public class Episode extends BaseEpisode {
    public String kePrefix;
    public long bizId;
    public int bizType;
    public int type;
    public int mediaType;
    public long keynoteId;
    public int replayDataVersion;
    public Teacher teacher;
    public LiveConfig liveConfig;
    public EpisodeCommentStat episodeStat;
    /**
     * Held as untyped objects; nothing in this class reads their contents, and only
     * hasEpisodeCards looks at the list at all.
     */
    public List<Object> episodeCards;
    public boolean canFavorite;
    public boolean canSupportLive;
    public boolean canSupportReplay;
    public boolean enablePadPencil;
    public boolean hasEpisodeNote;
    public boolean hasPermission;
    public boolean lockedForShouna;
    public boolean needSignIn;
    public boolean showSalePosition;

    public String getKePrefix() {
        return kePrefix;
    }

    /**
     * The only setter in Episode, so kePrefix is the one field here that callers change through a
     * method.
     */
    public void setKePrefix(String kePrefix) {
        this.kePrefix = kePrefix;
    }

    public long getBizId() {
        return bizId;
    }

    public int getBizType() {
        return bizType;
    }

    public int getType() {
        return type;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getKeynoteId() {
        return keynoteId;
    }

    public int getReplayDataVersion() {
        return replayDataVersion;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public LiveConfig getLiveConfig() {
        return liveConfig;
    }

    public EpisodeCommentStat getEpisodeStat() {
        return episodeStat;
    }

    public boolean isCanFavorite() {
        return canFavorite;
    }

    public boolean isCanSupportLive() {
        return canSupportLive;
    }

    public boolean isCanSupportReplay() {
        return canSupportReplay;
    }

    public boolean isEnablePadPencil() {
        return enablePadPencil;
    }

    public boolean isHasEpisodeNote() {
        return hasEpisodeNote;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public boolean isLockedForShouna() {
        return lockedForShouna;
    }

    public boolean isNeedSignIn() {
        return needSignIn;
    }

    public boolean isShowSalePosition() {
        return showSalePosition;
    }

    /** Whether the server sent any sale cards for this episode. */
    public boolean hasEpisodeCards() {
        // A null list and an empty list both give false, so callers need no separate null check.
        return episodeCards != null && !episodeCards.isEmpty();
    }
}
