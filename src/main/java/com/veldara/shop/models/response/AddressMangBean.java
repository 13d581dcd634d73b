/*
 * Carries an address-book entry between screens by flattening its ten public fields into a Parcel
 * and rebuilding it field by field. writeToParcel and the Parcel constructor must keep the same
 * order and the same read and write kinds, because a Parcel stores no field names, so adding a
 * field means adding it to both. CREATOR is how Android rebuilds single instances and arrays.
 */
package com.veldara.shop.models.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An address of the address book (app/addresses). Passed to the edit screen as the Parcelable
 * "address" extra and to the order screen in RxEvent 134.
 */
public class AddressMangBean implements Parcelable {

    public int id;
    public String contactName;
    public String mobileNumber;
    public String streetAddress;
    public boolean defaultAddress;
    public String provinceName;
    public String cityName;
    public String areaName;
    public int areaCode;
    public String postCode;

    public AddressMangBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AddressMangBean(Parcel in) {
        id = in.readInt();
        contactName = in.readString();
        mobileNumber = in.readString();
        streetAddress = in.readString();
        // The flag travels as one byte that writeToParcel sets to 1 or 0, and any nonzero byte
        // reads back as true.
        defaultAddress = in.readByte() != 0;
        provinceName = in.readString();
        cityName = in.readString();
        areaName = in.readString();
        areaCode = in.readInt();
        postCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(contactName);
        dest.writeString(mobileNumber);
        dest.writeString(streetAddress);
        dest.writeByte((byte) (defaultAddress ? 1 : 0));
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(areaName);
        dest.writeInt(areaCode);
        dest.writeString(postCode);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android needs this static CREATOR to turn the "address" extra back into an AddressMangBean.
     */
    public static final Creator<AddressMangBean> CREATOR = new Creator<AddressMangBean>() {
        @Override
        public AddressMangBean createFromParcel(Parcel in) {
            return new AddressMangBean(in);
        }

        @Override
        public AddressMangBean[] newArray(int size) {
            return new AddressMangBean[size];
        }
    };
}
