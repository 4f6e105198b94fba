/*
 * Holds one reminder option (a day offset, its label and a mutable selected flag) and writes it to
 * a Parcel as an int, a string and a 0/1 int, which RemindDayCreator reads back in that same
 * order.
 */
package com.vallenix.android.module.snmanage.remind

import android.os.Parcel
import android.os.Parcelable

class RemindDay(val day: Int, val remind: String,
                var selected: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeString(remind)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemindDay> = RemindDayCreator()
    }
}

private class RemindDayCreator : Parcelable.Creator<RemindDay> {
    override fun createFromParcel(parcel: Parcel): RemindDay {
        // Reads must mirror writeToParcel's order, and the non-null assertion throws if the label
        // was written as null.
        return RemindDay(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<RemindDay?> {
        return arrayOfNulls(size)
    }
}
