/*
 * Holds how one member type is sold. The getters return the fields as they are, so a missing list
 * or string comes back as null.
 */
package com.vallenix.android.module.vip.data;

import java.util.ArrayList;

/** How one member type is sold: its name, icon, benefits, sale center and member count. */
public class MemberConfig {
    public int memberType;
    public String title;
    public String icon;
    public String aggregateBenefitUrl;
    public ArrayList<MemberBenefit> memberBenefits;
    public long memberSaleCenterId;
    /**
     * Number of members of this type; it has no getter and is read through the public field.
     */
    public int userCount;

    public int getMemberType() {
        return memberType;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getAggregateBenefitUrl() {
        return aggregateBenefitUrl;
    }

    public ArrayList<MemberBenefit> getMemberBenefits() {
        return memberBenefits;
    }

    public long getMemberSaleCenterId() {
        return memberSaleCenterId;
    }
}
