// Stand-in for the city picker library (com.lljjcoder, CityPickerView): a small stand-in written
// for this project, holding only what the app calls.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

/** Told the picked places when the picker's OK button is pressed. */
public interface OnCustomCityPickerItemClickListener {
    /**
     * The picked province, city and district. A level the wheel type does not show, or a level
     * with no places under the one above it, is null.
     */
    void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);
}
