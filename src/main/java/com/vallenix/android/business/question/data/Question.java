/*
 * Extends BaseQuestion with what a question needs to be shown and checked, and Solution builds on
 * it, so every solution carries these fields too.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.answer.Answer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A question: its stem, accessories, materials and correct answer.
 */
public class Question extends BaseQuestion {

    public String content;
    public Accessory[] accessories;
    public Answer correctAnswer;
    /**
     * A single material and a list of materials are both kept, and nothing here links the two, so
     * callers choose which one to read.
     */
    public Material material;
    public List<Material> materials;
    public int flags;

    public String getContent() {
        return content;
    }

    public Accessory[] getAccessories() {
        return accessories;
    }

    /** The accessories as a list, empty when there are none. */
    public List<Accessory> getAccessoryList() {
        // Arrays.asList wraps the array without copying, so that list is fixed-size and writes go
        // through to accessories; the null case returns a new, growable ArrayList instead.
        return accessories == null ? new ArrayList<>() : Arrays.asList(accessories);
    }

    public Answer getCorrectAnswer() {
        return correctAnswer;
    }

    public Material getMaterial() {
        return material;
    }

    public List<Material> getMaterials() {
        return materials;
    }

    public int getFlags() {
        return flags;
    }
}
