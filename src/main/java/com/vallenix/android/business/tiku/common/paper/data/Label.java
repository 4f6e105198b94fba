/*
 * Carries a category tree across a Parcel. writeToParcel writes the id, the name, the paper count
 * (-1 when there is no meta), then the children. The Parcel constructor reads the same fields in
 * the same order. Children go through CREATOR, so the whole subtree is copied recursively.
 */
package com.vallenix.android.business.tiku.common.paper.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A paper category; id -1 is the recommended papers. It may hold sub-categories. */
public class Label implements Parcelable {
    public int id;
    public String name;
    public LabelMeta labelMeta;
    public ArrayList<Label> childrenLabels;

    public Label() {
    }

    protected Label(Parcel in) {
        id = in.readInt();
        name = in.readString();
        int paperCount = in.readInt();
        // Any negative count marks "no meta", so a LabelMeta holding a negative paperCount comes
        // back as null.
        if (paperCount >= 0) {
            labelMeta = new LabelMeta();
            labelMeta.paperCount = paperCount;
        }
        // Each child is read through this same constructor, so nesting of any depth is rebuilt.
        childrenLabels = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<Label> CREATOR = new Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel in) {
            return new Label(in);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LabelMeta getLabelMeta() {
        return labelMeta;
    }

    public ArrayList<Label> getChildrenLabels() {
        return childrenLabels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(labelMeta == null ? -1 : labelMeta.paperCount);
        // A null list is written as a length of -1, and createTypedArrayList reads that back as
        // null rather than an empty list.
        dest.writeTypedList(childrenLabels);
    }

    public static class LabelMeta {
        public int paperCount;

        public int getPaperCount() {
            return paperCount;
        }
    }
}
