/*
 * Carries one goods line for order confirmation and passes it between Android components as a
 * Parcelable. Either the public constructor or the Parcel constructor fills all fifteen fields. A
 * Parcel has no field names, so writeToParcel and the Parcel constructor must handle the fields in
 * the same order with matching read and write calls. CREATOR is the entry Android uses to rebuild
 * instances. Every String getter except getGoodsType turns null into an empty string. The int
 * getters, getGoodsType and getOrderId return the stored value as is.
 */
package com.veldara.shop.models.response;

import android.os.Parcel;
import android.os.Parcelable;

public class XConfirmOrder implements Parcelable {
    private int id;  //ID
    private String name; // 商品名称
    private String title; // 商品标题
    private String mainImgUrl; // 主图URL
    private String quantity; // 数量
    private int price;  // 商品价格
    private int freight;  // 配送费
    private String stock;// 库存
    private String keyword; //描述
    private String coupon; //优惠信息
    private String goodsType;//商品分类
    private String finalPaymentTime; // 尾款支付时间
    private int couponAmount;  // 优惠卷优惠金额
    private Integer orderId;  // 订单ID
    private String preSaleEndTime;  //预售付款截止时间
    /**
     * Parameter order differs from field order: price comes before quantity, and freight and
     * couponAmount follow finalPaymentTime. Swapping price and quantity fails to compile because
     * their types differ. Freight and couponAmount are both int, however, so swapping those two
     * compiles and silently stores each value in the other field.
     */
    public XConfirmOrder(int id, String name,String title, String mainImgUrl,int price,String quantity, String stock,
                         String keyword, String coupon, String goodsType, String finalPaymentTime,
                         int freight, int couponAmount, Integer orderId,String preSaleEndTime) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.mainImgUrl = mainImgUrl;
        this.quantity = quantity;
        this.price = price;
        this.freight = freight;
        this.stock = stock;
        this.keyword = keyword;
        this.coupon = coupon;
        this.goodsType = goodsType;
        this.finalPaymentTime = finalPaymentTime;
        this.couponAmount = couponAmount;
        this.orderId = orderId;
        this.preSaleEndTime = preSaleEndTime;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. A new field must be added
     * at the same position in both methods, or every later value is read from the wrong slot.
     */
    protected XConfirmOrder(Parcel in) {
        id = in.readInt();
        // Null Strings survive the round trip because writeString accepts null and readString
        // returns it. The getters still see null and map it to an empty string.
        name = in.readString();
        title = in.readString();
        mainImgUrl = in.readString();
        quantity = in.readString();
        price = in.readInt();
        freight = in.readInt();
        stock = in.readString();
        keyword = in.readString();
        coupon = in.readString();
        goodsType = in.readString();
        finalPaymentTime = in.readString();
        couponAmount = in.readInt();
        // readValue keeps a null orderId as null after unparcelling.
        orderId = (Integer) in.readValue(Integer.class.getClassLoader());
        preSaleEndTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(mainImgUrl);
        dest.writeString(quantity);
        dest.writeInt(price);
        dest.writeInt(freight);
        dest.writeString(stock);
        dest.writeString(keyword);
        dest.writeString(coupon);
        dest.writeString(goodsType);
        dest.writeString(finalPaymentTime);
        dest.writeInt(couponAmount);
        // orderId goes through writeValue rather than writeInt because it is a boxed Integer that
        // may be null. writeInt would unbox it and throw NullPointerException on null.
        dest.writeValue(orderId);
        dest.writeString(preSaleEndTime);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance from the data written by
     * writeToParcel. It calls newArray to allocate a typed array of the given size, filled with
     * nulls.
     */
    public static final Creator<XConfirmOrder> CREATOR = new Creator<XConfirmOrder>() {
        @Override
        public XConfirmOrder createFromParcel(Parcel in) {
            return new XConfirmOrder(in);
        }

        @Override
        public XConfirmOrder[] newArray(int size) {
            return new XConfirmOrder[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFinalPaymentTime() {
        if (finalPaymentTime == null) {
            return "";
        }
        else {
            return finalPaymentTime;
        }
    }

    public void setFinalPaymentTime(String finalPaymentTime) {
        this.finalPaymentTime = finalPaymentTime;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        else {
            return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other String getters, this returns the stored value even when it is null.
     */
    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        else {
            return name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainImgUrl() {
        if (mainImgUrl == null) {
            return "";
        }
        else {
            return mainImgUrl;
        }
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Quantity is kept as a String, so any arithmetic needs parsing. A null quantity reads as "",
     * and Integer.parseInt("") throws NumberFormatException.
     */
    public String getQuantity() {
        if (quantity == null) {
            return "";
        }
        else {
            return quantity;
        }
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStock() {
        if (stock == null) {
            return "";
        }
        else {
            return stock;
        }
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getKeyword() {
        if (keyword == null) {
            return "";
        }
        else {
            return keyword;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCoupon() {
        if (coupon == null) {
            return "";
        }
        else {
            return coupon;
        }
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * May return null, for example when the object was built with a null orderId. Unboxing the
     * result into an int then throws NullPointerException.
     */
    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getPreSaleEndTime() {
        if (preSaleEndTime == null) {
            return "";
        } else {
            return preSaleEndTime;
        }
    }

    public void setPreSaleEndTime(String preSaleEndTime) {
        this.preSaleEndTime = preSaleEndTime;
    }
}
