/*
 * Describes one lecture on sale: identity and course, schedule and class hours, pricing, the sale
 * window, enrolment counts against a limit, and flags for what happens around an order. Nested
 * types hold the buy-limit hint and tag, each discount offer, and per-user info that carries the
 * user's groupon counts. The groupon rule itself is a separate top-level type. Only pinned has a
 * setter, and everything else is read through getters.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class Lecture extends BaseData {
    public long id;
    public String title;
    public int type;
    public int courseId;
    public int contentType;
    public long startTime;
    public long endTime;
    public int classHours;
    /**
     * Prices are floats, so amounts such as 0.1 are stored only approximately; compare or add them
     * with that in mind.
     */
    public float payPrice;
    public int saleStatus;
    /**
     * Like startTime and endTime, these are long values with no unit or range check applied here.
     */
    public long startSaleTime;
    public long stopSaleTime;
    public int studentCount;
    public int studentLimit;
    public boolean paid;
    public boolean offline;
    public boolean hasAddress;
    public boolean hasRedirectInstructor;
    public boolean hasUserFormAfterOrder;
    public boolean hasUserFormBeforeOrder;
    public boolean buyLimitDisable;
    public boolean pinned;
    public BuyLimit buyLimit;
    /**
     * A single Discount kept apart from the discounts list; nothing here checks that it is one of
     * the list's entries.
     */
    public Discount bestDiscount;
    public GrouponRule grouponRule;
    public IndividualInfo individualInfo;
    public List<Discount> discounts;
    /**
     * Kept alongside payPrice; nothing in this class derives one price from the other.
     */
    public float originPrice;
    public int teachChannel;
    public String explanation;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getContentType() {
        return contentType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getClassHours() {
        return classHours;
    }

    public float getPayPrice() {
        return payPrice;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public long getStartSaleTime() {
        return startSaleTime;
    }

    public long getStopSaleTime() {
        return stopSaleTime;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public int getStudentLimit() {
        return studentLimit;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isHasAddress() {
        return hasAddress;
    }

    public boolean isHasRedirectInstructor() {
        return hasRedirectInstructor;
    }

    public boolean isHasUserFormAfterOrder() {
        return hasUserFormAfterOrder;
    }

    public boolean isHasUserFormBeforeOrder() {
        return hasUserFormBeforeOrder;
    }

    public boolean isBuyLimitDisable() {
        return buyLimitDisable;
    }

    /**
     * The only setter in Lecture; every other field changes only by direct assignment to its
     * public field.
     */
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public BuyLimit getBuyLimit() {
        return buyLimit;
    }

    public Discount getBestDiscount() {
        return bestDiscount;
    }

    public GrouponRule getGrouponRule() {
        return grouponRule;
    }

    public IndividualInfo getIndividualInfo() {
        return individualInfo;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public int getTeachChannel() {
        return teachChannel;
    }

    public String getExplanation() {
        return explanation;
    }

    /**
     * The hint and tag strings of a buy limit; isBuyLimitDisable on Lecture is a separate flag and
     * is not derived from these.
     */
    public static class BuyLimit extends BaseData {
        public String hint;
        public String tag;

        public String getHint() {
            return hint;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * One discount offer: icon, sale slogan, discounted price, a jump slogan and path, a
     * userAvailable flag, a display type number and a tag.
     */
    public static class Discount extends BaseData {
        public String icon;
        public String saleSlogan;
        public float discountedPrice;
        public String jumpSlogan;
        public String jumpPath;
        public boolean userAvailable;
        public int showType;
        public String tag;

        public String getIcon() {
            return icon;
        }

        public String getSaleSlogan() {
            return saleSlogan;
        }

        public float getDiscountedPrice() {
            return discountedPrice;
        }

        public String getJumpSlogan() {
            return jumpSlogan;
        }

        public String getJumpPath() {
            return jumpPath;
        }

        public boolean isUserAvailable() {
            return userAvailable;
        }

        public int getShowType() {
            return showType;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * Per-user data for this lecture; it holds only the user's groupon participation counts.
     */
    public static class IndividualInfo extends BaseData {
        public UserGroupon userGroupon;

        public UserGroupon getUserGroupon() {
            return userGroupon;
        }
    }

    /** After payment the buyer is sent on to the instructor when the lecture says so. */
    public boolean hasRedirectInstructorAfterPaid() {
        // Reads the same hasRedirectInstructor field as isHasRedirectInstructor, so the two
        // methods always agree.
        return hasRedirectInstructor;
    }
}
