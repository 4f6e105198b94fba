/*
 * Holds the Gson-mapped data of a lecture SPU sale page: id, banners, title, price range, spec
 * labels, chosen labels, the chosen LectureForSale, a prompt and display extras.
 * hasUserChosenLabels is the one mutable state here; LectureDetailView reads and sets it to decide
 * whether to run its pick callback. The constructor builds a detail from a single LectureForSale,
 * and getContentHighlights prefers that chosen lecture's highlights over the SPU's own.
 */
package com.vallenix.android.ke.sale.detail;

import com.vallenix.android.business.ke.data.Highlight;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.SpecialIdentity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.ke.sale.detail.banner.Banner;
import com.vallenix.android.ke.sale.detail.spec.Spec;
import com.vallenix.android.ke.sale.detail.spec.SpecItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.CollectionUtils;

public class LectureSPUDetail extends BaseData {
    private int id;
    @SerializedName("promotionMedias")
    private List<Banner> banners;
    private String title;
    private String explanation;
    private int teachChannel;
    private float floorPrice;
    private float topPrice;
    private List<Spec> labels;
    @SerializedName("chosenLectureLabels")
    private List<SpecItem> chosenLabels;
    /**
     * Read from the JSON key hasUserChosenLecture; the constructor below always sets it to true.
     */
    @SerializedName("hasUserChosenLecture")
    private final boolean hasChosenLecture;
    private final LectureForSale chosenLecture;
    /**
     * Not mapped to a renamed key; the constructor sets it to true, and LectureDetailView sets it
     * when labels count as chosen.
     */
    private boolean hasUserChosenLabels;

    private Prompt prompt;
    private List<Highlight> contentHighlights;
    private List<SpecialIdentity> specialIdentities;

    /**
     * Same result as calling the constructor directly.
     */
    public static LectureSPUDetail mockFromLecture(LectureForSale lecture) {
        return new LectureSPUDetail(lecture);
    }

    /**
     * Marks a lecture as chosen even when lecture is null; in that case only the two flags are set
     * and all prices, lists and text keep their defaults. labels and chosenLabels are never filled
     * here.
     */
    public LectureSPUDetail(LectureForSale lecture) {
        this.chosenLecture = lecture;
        this.hasChosenLecture = true;
        // have chosen lecture
        setHasUserChosenLabels(true);
        if (lecture != null) {
            // Floor and top both take the pay price, so a lecture paying 99 gives a single-value
            // range from 99 to 99.
            floorPrice = lecture.getPayPrice();
            topPrice = lecture.getPayPrice();
            title = lecture.getTitle();
            teachChannel = lecture.getTeachChannel();
            banners = lecture.banners;
            contentHighlights = lecture.contentHighlights;
            explanation = lecture.getExplanation();
            specialIdentities = lecture.specialIdentities;
        }
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<SpecItem> getChosenLabels() {
        return chosenLabels;
    }

    public LectureForSale getChosenLecture() {
        return chosenLecture;
    }

    public List<Highlight> getContentHighlights() {
        // Example: if the chosen lecture has two highlights they are returned; if its list is null
        // or empty, the SPU's own list is returned, which may itself be null.
        if (hasChosenLecture && chosenLecture != null && CollectionUtils.isNotEmpty(chosenLecture.contentHighlights)) {
            return chosenLecture.contentHighlights;
        }
        return contentHighlights;
    }

    public String getErrorMessage() {
        // Null when the response has no prompt.
        return prompt != null ? prompt.getMsg() : null;
    }

    public String getExplanation() {
        return explanation;
    }

    public float getFloorPrice() {
        return floorPrice;
    }

    public int getId() {
        return id;
    }

    public List<Spec> getLabels() {
        return labels;
    }

    public List<SpecialIdentity> getSpecialIdentities() {
        return specialIdentities;
    }

    public int getTeachChannel() {
        return teachChannel;
    }

    public String getTitle() {
        return title;
    }

    public float getTopPrice() {
        return topPrice;
    }

    public boolean isHasChosenLecture() {
        return hasChosenLecture;
    }

    public boolean isHasUserChosenLabels() {
        return hasUserChosenLabels;
    }

    public void setHasUserChosenLabels(boolean hasUserChosenLabels) {
        this.hasUserChosenLabels = hasUserChosenLabels;
    }

    public static class Prompt extends BaseData {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }

    /**
     * Extends Lecture with sale fields: a price range, a promotion price and description, a
     * display type, banners under the same promotionMedias key, a comments flag, highlights and
     * special identities.
     */
    public static class LectureForSale extends Lecture {
        private float floorPrice;
        private float topPrice;
        private float promotionPrice;
        private int priceDisplayType;
        private String promotionDesc;
        @SerializedName("promotionMedias")
        private List<Banner> banners;

        private boolean hasComments;
        private List<Highlight> contentHighlights;
        private List<SpecialIdentity> specialIdentities;

        public float getFloorPrice() {
            return floorPrice;
        }

        public int getPriceDisplayType() {
            return priceDisplayType;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public float getPromotionPrice() {
            return promotionPrice;
        }

        public List<SpecialIdentity> getSpecialIdentities() {
            return specialIdentities;
        }

        public float getTopPrice() {
            return topPrice;
        }

        public boolean isHasComments() {
            return hasComments;
        }

        public static final int TYPE_PRICE_DISPLAY_SINGLE = 0;
        public static final int TYPE_PRICE_DISPLAY_RANGE = 1;
    }
}
