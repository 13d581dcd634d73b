// Stand-in for the city picker library (com.lljjcoder, CityPickerView): a small stand-in written
// for this project, holding only what the app calls.
package com.lljjcoder.citywheel;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

/** What a CustomCityPicker shows: its data, title, columns, row layout and first selection. */
public class CustomConfig {

    /** The columns shown: province only, province and city, or all three levels. */
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    private final String title;
    private final int visibleItemsCount;
    private final List<CustomCityData> cityData;
    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrict;
    private final int customItemLayout;
    private final int customItemTextViewId;
    private final boolean drawShadows;
    private final WheelType wheelType;

    private CustomConfig(Builder builder) {
        this.title = builder.title;
        this.visibleItemsCount = builder.visibleItemsCount;
        this.cityData = builder.cityData;
        this.defaultProvinceName = builder.province;
        this.defaultCityName = builder.city;
        this.defaultDistrict = builder.district;
        this.customItemLayout = builder.customItemLayout;
        this.customItemTextViewId = builder.customItemTextViewId;
        this.drawShadows = builder.drawShadows;
        this.wheelType = builder.wheelType;
    }

    public String getTitle() {
        return title;
    }

    public int getVisibleItemsCount() {
        return visibleItemsCount;
    }

    public List<CustomCityData> getCityDataList() {
        return cityData;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public boolean isDrawShadows() {
        return drawShadows;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        private String title = "";
        private int visibleItemsCount = 5;
        private List<CustomCityData> cityData = new ArrayList<>();
        private String province;
        private String city;
        private String district;
        private int customItemLayout;
        private int customItemTextViewId;
        private boolean drawShadows = true;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** Rows visible in each column. */
        public Builder visibleItemsCount(int visibleItemsCount) {
            this.visibleItemsCount = visibleItemsCount;
            return this;
        }

        /** The provinces, each with its cities (getList), each with its districts. */
        public Builder setCityData(List<CustomCityData> data) {
            this.cityData = data == null ? new ArrayList<>() : data;
            return this;
        }

        /** Name of the province selected first; the first province when absent or unknown. */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /**
         * Endless scrolling is a wheel feature: this picker's columns are plain lists, so the
         * three cyclic flags are accepted and have no effect.
         */
        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        /** A row layout of the app's own; it must hold the TextView given to setCustomItemTextViewId. */
        public Builder setCustomItemLayout(@LayoutRes int layout) {
            this.customItemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(@IdRes int id) {
            this.customItemTextViewId = id;
            return this;
        }

        /** Fades the top and bottom edges of the columns. */
        public Builder drawShadows(boolean drawShadows) {
            this.drawShadows = drawShadows;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
