/*
 * Holds an episode, an episode set, a node type number and a raw JSON payload; the payload stays
 * an unparsed Gson JsonElement and has a setter but no getter.
 */
package com.vallenix.android.business.ke.data;

import com.google.gson.JsonElement;
import com.vallenix.android.common.data.BaseData;

public class EpisodeNode extends BaseData {
    public int nodeType;
    public Episode episode;
    public EpisodeSet episodeSet;
    public JsonElement payload;

    public int getNodeType() {
        return nodeType;
    }

    public Episode getEpisode() {
        return episode;
    }

    public EpisodeSet getEpisodeSet() {
        return episodeSet;
    }

    public void setPayload(JsonElement payload) {
        this.payload = payload;
    }
}
