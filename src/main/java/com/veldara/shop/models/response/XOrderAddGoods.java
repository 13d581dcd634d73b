/*
 * Carries a SKU id and a quantity as an Android Parcelable, writing and reading the two ints in
 * matching order. The private fields have no getters or setters.
 */
package com.veldara.shop.models.response;

import android.os.Parcel;
import android.os.Parcelable;

public class XOrderAddGoods implements Parcelable {

    private int skuId;
    private int quantity;

    public XOrderAddGoods(int skuId, int quantity) {
        this.skuId = skuId;
        this.quantity = quantity;
    }


    /**
     * Must read skuId then quantity, matching writeToParcel; a mismatch swaps the two values
     * without any error.
     */
    protected XOrderAddGoods(Parcel in) {
        skuId = in.readInt();
        quantity = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances, so it must
     * keep that name.
     */
    public static final Creator<XOrderAddGoods> CREATOR = new Creator<XOrderAddGoods>() {
        @Override
        public XOrderAddGoods createFromParcel(Parcel in) {
            return new XOrderAddGoods(in);
        }

        @Override
        public XOrderAddGoods[] newArray(int size) {
            return new XOrderAddGoods[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(skuId);
        dest.writeInt(quantity);
    }
}
