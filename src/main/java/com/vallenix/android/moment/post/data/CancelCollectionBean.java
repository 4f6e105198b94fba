/*
 * Carries one item id between Android components as a Parcelable. The parcel holds only that id as
 * a long: writeToParcel writes it, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.vallenix.android.moment.post.data;

import android.os.Parcel;
import android.os.Parcelable;

/** An item the user took out of the collection on another screen. */
public class CancelCollectionBean implements Parcelable {
    public long id;

    public CancelCollectionBean(long id) {
        this.id = id;
    }

    /**
     * Reads fields in the order writeToParcel wrote them, which here is the single long.
     */
    protected CancelCollectionBean(Parcel in) {
        id = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CancelCollectionBean> CREATOR = new Creator<CancelCollectionBean>() {
        @Override
        public CancelCollectionBean createFromParcel(Parcel in) {
            return new CancelCollectionBean(in);
        }

        @Override
        public CancelCollectionBean[] newArray(int size) {
            return new CancelCollectionBean[size];
        }
    };
}
