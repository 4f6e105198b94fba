/*
 * A delivery address as the server sends it, made Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must list the fields in the same order and with
 * the same types, or every later field is read misaligned. defaultAddress and selected each travel
 * as one byte. Marking selected transient keeps it out of Java serialization, but not out of the
 * parcel, which writes it explicitly.
 */
package com.vallenix.android.module.address.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

/** A delivery address of the user. */
public class Address extends BaseData implements Parcelable {
    public int id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String county;
    public String address;
    public boolean defaultAddress;
    /**
     * Set by the address list for the entry whose id matches the current pick; it is not part of
     * the server's data.
     */
    public transient boolean selected;

    public Address() {
    }

    protected Address(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        address = in.readString();
        // A boolean is read back from the byte written for it, and any non-zero byte counts as
        // true.
        defaultAddress = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /** Province, city, county and the street address, in that order, skipping empty parts. */
    public String getFullyAddress() {
        StringBuilder sb = new StringBuilder();
        // Parts are joined with no separator and null parts are skipped, so {"A", "B", null, "C"}
        // gives "ABC".
        for (String part : new String[]{province, city, county, address}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(address);
        dest.writeByte((byte) (defaultAddress ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
