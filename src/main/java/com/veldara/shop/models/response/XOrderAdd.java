/*
 * Carries a SKU id, a quantity and a cart item id as an Android Parcelable, so the object can
 * cross components inside a Parcel. writeToParcel and the Parcel constructor must handle the three
 * ints in the same order.
 */
package com.veldara.shop.models.response;

import android.os.Parcel;
import android.os.Parcelable;

public class XOrderAdd implements Parcelable {

    private int skuId;//货品ID
    private int quantity;//订单货品数量
    private int cartItemId;//购物车记录ID

    /**
     * Leaves cartItemId at the int default of 0, and that 0 is still written to the parcel.
     */
    public XOrderAdd(int skuId, int quantity) {
        this.skuId = skuId;
        this.quantity = quantity;
    }

    public XOrderAdd(int skuId, int quantity, int cartItemId) {
        this.skuId = skuId;
        this.quantity = quantity;
        this.cartItemId = cartItemId;
    }

    /**
     * Reads skuId, quantity and cartItemId in the order writeToParcel writes them. If only one
     * side is reordered, the values shift silently: skuId 5 with quantity 2 would come back as
     * skuId 2.
     */
    protected XOrderAdd(Parcel in) {
        skuId = in.readInt();
        quantity = in.readInt();
        cartItemId = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<XOrderAdd> CREATOR = new Creator<XOrderAdd>() {
        @Override
        public XOrderAdd createFromParcel(Parcel in) {
            return new XOrderAdd(in);
        }

        @Override
        public XOrderAdd[] newArray(int size) {
            return new XOrderAdd[size];
        }
    };

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(int cartItemId) {
        this.cartItemId = cartItemId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(skuId);
        dest.writeInt(quantity);
        dest.writeInt(cartItemId);
    }
}
