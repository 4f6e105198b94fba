/*
 * Holds a matching question's materials and how many answers each is matched with, under type code
 * 201. isValid accepts it only when there is at least one material and matchCount is above zero.
 */
package com.vallenix.android.business.question.data.accessory.kaoyan;

import com.vallenix.android.business.question.data.accessory.Accessory;

import java.util.List;

/**
 * A matching question's materials, each to be matched with matchCount answers.
 */
public class MatchAccessory extends Accessory {

    public List<String> matchMaterials;
    public int matchCount;

    public MatchAccessory() {
        type = 201;
    }

    public List<String> getMatchMaterials() {
        return matchMaterials;
    }

    public int getMatchMaterialsCount() {
        // A null list counts as zero materials, so isValid needs no separate null check.
        return matchMaterials == null ? 0 : matchMaterials.size();
    }

    public int getMatchCount() {
        return matchCount;
    }

    @Override
    public boolean isValid() {
        return getMatchMaterialsCount() > 0 && matchCount > 0;
    }
}
