/*
 * Holds one navigation-bar entry as read from JSON by Gson. Each field is bound to its key through
 * @SerializedName, so a Java field can be renamed without changing the wire format, but the
 * annotation string cannot change. Every member is a plain getter or setter with no checks, so
 * values pass through exactly as Gson or a caller set them. Dates stay as raw strings and are
 * never parsed here. The many Object-typed fields take whatever JSON shape arrives, which leaves
 * type checks to the code that reads them.
 */
package com.veldara.shop.models.response;

import com.google.gson.annotations.SerializedName;

public class NavigationBean {

    /**
     * Both timestamps are kept as the server's text, so any parsing or formatting has to happen in
     * the caller; a missing key leaves the field null.
     */
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("lastModifiedDate")
    private String lastModifiedDate;
    /**
     * Boxed Integer rather than int, so an absent or null id stays null instead of becoming 0;
     * callers that unbox it must handle that case.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("navigationBarTitle")
    private String navigationBarTitle;
    /**
     * Also boxed, so null means the key was missing; this class does not interpret the numeric
     * value at all.
     */
    @SerializedName("whetherRecommend")
    private Integer whetherRecommend;
    @SerializedName("imgUrl1")
    private String imgUrl1;
    @SerializedName("imgUrl2")
    private String imgUrl2;
    /**
     * The four recommendation slots and their titles are declared as Object, so Gson fills each
     * with its generic form for the JSON it finds: a String, a Double for any number, a Boolean, a
     * List, a Map for an object, or null. Reading one means checking its runtime type first, and a
     * number such as 7 arrives as 7.0.
     */
    @SerializedName("recommendOne")
    private Object recommendOne;
    @SerializedName("recommendOneTitle")
    private Object recommendOneTitle;
    @SerializedName("recommendTwo")
    private Object recommendTwo;
    @SerializedName("recommendTwoTitle")
    private Object recommendTwoTitle;
    @SerializedName("recommendThree")
    private Object recommendThree;
    @SerializedName("recommendThreeTitle")
    private Object recommendThreeTitle;
    @SerializedName("recommendFour")
    private Object recommendFour;
    @SerializedName("recommendFourTitle")
    private Object recommendFourTitle;
    /**
     * Uses the same untyped mapping as the recommendation slots, so a JSON array here becomes a
     * List of generic values rather than of a typed bean.
     */
    @SerializedName("navigationBarLabels")
    private Object navigationBarLabels;
    @SerializedName("state")
    private Object state;
    @SerializedName("remark")
    private Object remark;
    @SerializedName("version")
    private Object version;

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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNavigationBarTitle() {
        return navigationBarTitle;
    }

    public void setNavigationBarTitle(String navigationBarTitle) {
        this.navigationBarTitle = navigationBarTitle;
    }

    public Integer getWhetherRecommend() {
        return whetherRecommend;
    }

    public void setWhetherRecommend(Integer whetherRecommend) {
        this.whetherRecommend = whetherRecommend;
    }

    public String getImgUrl1() {
        return imgUrl1;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public Object getRecommendOne() {
        return recommendOne;
    }

    public void setRecommendOne(Object recommendOne) {
        this.recommendOne = recommendOne;
    }

    public Object getRecommendOneTitle() {
        return recommendOneTitle;
    }

    public void setRecommendOneTitle(Object recommendOneTitle) {
        this.recommendOneTitle = recommendOneTitle;
    }

    public Object getRecommendTwo() {
        return recommendTwo;
    }

    public void setRecommendTwo(Object recommendTwo) {
        this.recommendTwo = recommendTwo;
    }

    public Object getRecommendTwoTitle() {
        return recommendTwoTitle;
    }

    public void setRecommendTwoTitle(Object recommendTwoTitle) {
        this.recommendTwoTitle = recommendTwoTitle;
    }

    public Object getRecommendThree() {
        return recommendThree;
    }

    public void setRecommendThree(Object recommendThree) {
        this.recommendThree = recommendThree;
    }

    public Object getRecommendThreeTitle() {
        return recommendThreeTitle;
    }

    public void setRecommendThreeTitle(Object recommendThreeTitle) {
        this.recommendThreeTitle = recommendThreeTitle;
    }

    public Object getRecommendFour() {
        return recommendFour;
    }

    public void setRecommendFour(Object recommendFour) {
        this.recommendFour = recommendFour;
    }

    public Object getRecommendFourTitle() {
        return recommendFourTitle;
    }

    public void setRecommendFourTitle(Object recommendFourTitle) {
        this.recommendFourTitle = recommendFourTitle;
    }

    public Object getNavigationBarLabels() {
        return navigationBarLabels;
    }

    public void setNavigationBarLabels(Object navigationBarLabels) {
        this.navigationBarLabels = navigationBarLabels;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getVersion() {
        return version;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
