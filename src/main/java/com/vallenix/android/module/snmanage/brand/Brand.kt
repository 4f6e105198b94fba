/*
 * Holds one brand (id, cnName, enName, logo URL and optional example pictures) and makes it
 * Parcelable so it can be passed in an Intent. writeToParcel and createFromParcel must handle the
 * fields in the same order.
 */
package com.vallenix.android.module.snmanage.brand

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.common.data.BaseData

data class Brand(
    val id: Long,
    val cnName: String,
    val enName: String,
    val logoPic: String,
    val codeExamplePics: Array<String>?
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(cnName)
        dest.writeString(enName)
        dest.writeString(logoPic)
        dest.writeStringArray(codeExamplePics)
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            // Reads fields back in write order. The three names are asserted non-null, which holds
            // because their properties are non-null Strings.
            return Brand(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArray()
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
