/*
 * Holds a longitude, latitude and city name and passes them between Android components as a
 * Parcelable, writing and reading the three fields in the same order.
 */
package com.veldara.shop.models.response

import android.os.Parcel
import android.os.Parcelable

class XLocation() : Parcelable {
    var lng = 0.0 //经度
    var lat = 0.0 //纬度
    var city = "" //当前城市

    /**
     * Reads the fields in the exact order writeToParcel writes them; a null city is stored as the
     * text "null".
     */
    protected constructor(parcel: Parcel) : this() {
        lng = parcel.readDouble()
        lat = parcel.readDouble()
        city = parcel.readString() ?: "null"
    }

    override fun toString(): String {
        return "lng = $lng;  lat = $lat;  city = $city;"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lng)
        dest.writeDouble(lat)
        dest.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XLocation> = object : Parcelable.Creator<XLocation> {
            override fun createFromParcel(source: Parcel): XLocation {
                return XLocation(source)
            }

            override fun newArray(size: Int): Array<XLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
