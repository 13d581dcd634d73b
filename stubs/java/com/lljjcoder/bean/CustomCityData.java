// Stand-in for the city picker library (com.lljjcoder, CityPickerView): a small stand-in written
// for this project, holding only what the app calls.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

/** One place in the picker's tree (province, city or district) with the places under it. */
public class CustomCityData {

    private String id;
    private String name;
    private List<CustomCityData> list = new ArrayList<>();

    public CustomCityData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The places one level down; empty, never null. */
    public List<CustomCityData> getList() {
        return list;
    }

    public void setList(List<CustomCityData> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public String toString() {
        return name;
    }
}
