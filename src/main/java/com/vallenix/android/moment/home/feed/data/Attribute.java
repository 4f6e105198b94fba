/*
 * Carries an id and a favourite flag between screens. writeToParcel writes the id as a long and
 * the flag as one byte, and the Parcel constructor reads them back in that same order, which
 * CREATOR relies on. Any change to the write order must be mirrored in the read.
 */
package com.vallenix.android.moment.home.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

/** What a detail page hands back about an item: its id and whether it is now a favourite. */
public class Attribute implements Parcelable {
    private final long id;
    private final boolean favorite;

    public Attribute(long id, boolean favorite) {
        this.id = id;
        this.favorite = favorite;
    }

    protected Attribute(Parcel in) {
        id = in.readLong();
        // Any non-zero byte reads as true; the writer writes only 1 or 0.
        favorite = in.readByte() != 0;
    }

    public long getId() {
        return id;
    }

    public boolean isFavorite() {
        return favorite;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeByte((byte) (favorite ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
}
