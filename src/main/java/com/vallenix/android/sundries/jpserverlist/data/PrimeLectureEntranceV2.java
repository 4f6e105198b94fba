/*
 * Models a response listing lecture entrances. Each entrance carries a title, a link, a
 * description image, a sale guide id and whether the user already has the prime service. The
 * getters return the fields exactly as they were filled.
 */
package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The lecture entrances of one province: the header image, its page and its sale guide. */
public class PrimeLectureEntranceV2 extends BaseData {
    /**
     * Null until filled, since nothing here creates the list, so callers check it before
     * iterating.
     */
    public List<Entrance> entrances;

    public List<Entrance> getEntrances() {
        return entrances;
    }

    public static class Entrance extends BaseData {
        public String title;
        public String jumpUrl;
        public String descImageUrl;
        /**
         * Stays 0 when the data carries no sale guide.
         */
        public int saleGuideId;
        public boolean hasUserPrimeService;

        public String getTitle() {
            return title;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getDescImageUrl() {
            return descImageUrl;
        }

        public int getSaleGuideId() {
            return saleGuideId;
        }

        public boolean isHasUserPrimeService() {
            return hasUserPrimeService;
        }
    }
}
