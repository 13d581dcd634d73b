/*
 * Holds one product's detail as a mutable bean: identity and timestamps, sale and pre-sale timing,
 * image and video strings, prices, stock, freight, and nested category, SKU, brand, attribute,
 * coupon, campaign and favorite objects. Nearly every value goes through a getter and setter. The
 * exceptions are downImg and topImg, which are public fields. A few String getters turn null into
 * an empty string, and getQuantity turns null into 1, so callers reading those values see no null.
 * Everything else is returned exactly as it was set.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the nested category, SKU, brand, attribute,
 * coupon, campaign and favorite objects and the Object-typed fields. Each non-null one must itself
 * be Serializable, or writeObject throws NotSerializableException.
 */
public class XGoodsDetail implements Serializable {

    private int id;
    private String createdDate;
    private String lastModifiedDate;
    private String name;
    private String title;
    private boolean onSale;
    private String onSaleTime;
    /**
     * Typed as Object, unlike the String onSaleTime, so the getter hands back whatever was set and
     * callers must check its runtime type before treating it as text.
     */
    private Object offSaleTime;
    private String mainImgUrl;
    private String[] imgUrls;
    private String[] videoUrls;
    private String goodsType;
    /**
     * price and maxPrice are independent ints defaulting to 0; nothing in this class relates one
     * to the other.
     */
    private int price;
    private int maxPrice;
    private int stock;
    private String keyword;
    private int freight;
    /**
     * Also untyped Object, so a caller must check or cast it before reading any template details
     * from it.
     */
    private Object freightTemplate;
    private XGoodsCategory category;
    private List<XGoodsSkus> skus;
    private XGoodsBrand brand;
    private List<XAttributeValues> attributeValues;
    private String detail;
    private int saleNumber;
    private boolean deleteFlag;
    private XShopCarCoupon coupon;
    private List<XDiscountCampaignGoods> discountCampaignGoods;
    private String shippingTime;
    private String preSaleStartTime;
    private String preSaleEndTime;
    private int finalPayment;
    private String finalPaymentTime;
    /**
     * Backs both isSelect/setSelect and getIsSelect/setIsSelect, so a write through either setter
     * is seen by both getters.
     */
    private boolean isSelect;
    /**
     * Boxed so an unset quantity stays null; getQuantity reports that as 1 rather than 0.
     */
    private Integer quantity;
    private String goodsStatus;
    private String shareUrl;
    private boolean indultZone;
    private XGoodsFavorite favorite;
    private boolean comment;
    /**
     * downImg and topImg have no accessors and are read and written directly, so code that copies
     * the bean through its getters and setters skips them.
     */
    public String downImg;
    public String topImg;

    public String getPreSaleStartTime() {
        // Returns null as stored when unset, unlike getPreSaleEndTime, which maps null to an empty
        // string.
        return preSaleStartTime;
    }

    public void setPreSaleStartTime(String preSaleStartTime) {
        this.preSaleStartTime = preSaleStartTime;
    }

    public boolean isIndultZone() {
        return indultZone;
    }

    public void setIndultZone(boolean indultZone) {
        this.indultZone = indultZone;
    }

    public String getShareUrl() {
        // Maps null to "", so callers can call isEmpty() or equals on the result without a null
        // check. getGoodsStatus, getFinalPaymentTime, getShippingTime and getPreSaleEndTime follow
        // the same rule.
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getGoodsStatus() {
        return goodsStatus == null ? "" : goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public boolean getIsSelect() {
        // Reads the same field as isSelect(), so the two getters can never disagree.
        return isSelect;
    }

    public void setIsSelect(boolean select) {
        // Writes the same field as setSelect; calling both leaves whichever value was written
        // last.
        isSelect = select;
    }

    public String getFinalPaymentTime() {
        return finalPaymentTime == null ? "" : finalPaymentTime;
    }

    public void setFinalPaymentTime(String finalPaymentTime) {
        this.finalPaymentTime = finalPaymentTime;
    }

    public int getFinalPayment() {
        return finalPayment;
    }

    public void setFinalPayment(int finalPayment) {
        this.finalPayment = finalPayment;
    }

    public String getShippingTime() {
        return shippingTime == null ? "" : shippingTime;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public String getPreSaleEndTime() {
        return preSaleEndTime == null ? "" : preSaleEndTime;
    }

    public void setPreSaleEndTime(String preSaleEndTime) {
        this.preSaleEndTime = preSaleEndTime;
    }

    public Integer getQuantity() {
        // With quantity null this returns 1; with quantity 3 it returns 3. Because null never
        // comes out, unboxing the result to int cannot throw.
        return quantity == null ? 1 : quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }


    public String getOnSaleTime() {
        return onSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public Object getOffSaleTime() {
        return offSaleTime;
    }

    public void setOffSaleTime(Object offSaleTime) {
        this.offSaleTime = offSaleTime;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }

    /**
     * Returns the array held in the field rather than a copy, so changing an element through the
     * result changes this object too; getVideoUrls behaves the same way.
     */
    public String[] getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String[] imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String[] getVideoUrls() {
        return videoUrls;
    }

    public void setVideoUrls(String[] videoUrls) {
        this.videoUrls = videoUrls;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public Object getFreightTemplate() {
        return freightTemplate;
    }

    public void setFreightTemplate(Object freightTemplate) {
        this.freightTemplate = freightTemplate;
    }

    public XGoodsCategory getCategory() {
        return category;
    }

    public void setCategory(XGoodsCategory category) {
        this.category = category;
    }

    /**
     * Returns the stored list reference, so adding or removing SKUs through the result alters this
     * object, and the result is null until setSkus is called.
     */
    public List<XGoodsSkus> getSkus() {
        return skus;
    }

    public void setSkus(List<XGoodsSkus> skus) {
        this.skus = skus;
    }

    public XGoodsBrand getBrand() {
        return brand;
    }

    public void setBrand(XGoodsBrand brand) {
        this.brand = brand;
    }

    public List<XAttributeValues> getAttributeValues() {
        return attributeValues;
    }

    public void setAttributeValues(List<XAttributeValues> attributeValues) {
        this.attributeValues = attributeValues;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public XShopCarCoupon getCoupon() {
        return coupon;
    }

    public void setCoupon(XShopCarCoupon coupon) {
        this.coupon = coupon;
    }

    public List<XDiscountCampaignGoods> getDiscountCampaignGoods() {
        return discountCampaignGoods;
    }

    public void setDiscountCampaignGoods(List<XDiscountCampaignGoods> discountCampaignGoods) {
        this.discountCampaignGoods = discountCampaignGoods;
    }

    public XGoodsFavorite getFavorite() {
        return favorite;
    }

    public void setFavorite(XGoodsFavorite favorite) {
        this.favorite = favorite;
    }
}
