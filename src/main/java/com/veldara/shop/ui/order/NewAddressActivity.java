/*
 * Lets the user create a shipping address, or edit one passed in the intent extra "address", and
 * then sends it to the server. initParams fills the form in edit mode, wires the default toggle,
 * the save button and the region fields, creates the picker and requests the region tree. That
 * response becomes the nested province/city/district list the wheel picker reads. The chosen
 * district id becomes areaCode, which saving requires to be non-zero. Saving sends a PUT when an
 * address id is known and a POST otherwise, and either success broadcasts the same bus event and
 * closes the screen.
 */
package com.veldara.shop.ui.order;

import android.view.View;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityNewaddressBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.AddressMangBean;
import com.veldara.shop.models.response.XProvincesCitiesAreas;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * @ClassName: NewAddressActivity
 */
public class NewAddressActivity extends BaseBindingActivity<ActivityNewaddressBinding> {
    /**
     * Kept in step with ctvIsDef so each click flips both, but the request reads the checkbox and
     * not this field.
     */
    private Boolean isDefAddress = true;// 是否设置为默认
    private AddressMangBean mAddress; // 原数据
    private Integer mAddressId; // 地址id
    /**
     * Zero means no region is chosen, and saving is refused until the picker or the edited address
     * sets it.
     */
    private int areaCode = 0; // 地区编码
    private String postCode = ""; // 邮编
    private List<XProvincesCitiesAreas> pcrList;
    private CustomCityPicker customCityPicker = null;
    private int visibleItems = 7;
    /**
     * Filled by initCustomeCityData once the region response arrives. Until then it is empty, so a
     * picker opened earlier has no rows.
     */
    private List<CustomCityData> mProvinceListData = new ArrayList<>();// 省份数据集合
    public CustomConfig.WheelType mWheelType = CustomConfig.WheelType.PRO_CITY_DIS; // 标识 省份-地级市-县级

    /**
     * Starting positions for the picker wheels. Edit mode overwrites them with the stored address,
     * and a picker selection does not change them.
     */
    String provinceName="北京市",cityName="市辖区",areaName="东城区";

    @Override
    public void initParams() {
        // 编辑地址
        mAddress = getIntent().getParcelableExtra("address");
        // A non-null extra means edit mode. mAddressId is set only here, and that later makes
        // saving use PUT instead of POST.
        if (mAddress != null) {
            vb.etUserName.setText(mAddress.contactName);
            vb.etPhone.setText(mAddress.mobileNumber);
            vb.etAddress.setText(mAddress.streetAddress);
            vb.ctvIsDef.setChecked(mAddress.defaultAddress);
            isDefAddress = mAddress.defaultAddress;
            mAddressId = mAddress.id;
            areaCode = mAddress.areaCode;
            postCode = mAddress.postCode;
            vb.titleBar.setTitle("编辑地址");
            provinceName = mAddress.provinceName;
            cityName = mAddress.cityName;
            areaName = mAddress.areaName;

            // Shows the province, a space, then city and area run together, unlike the
            // dash-separated text the picker writes.
            vb.tvChooseTheStreet.setText(String.format("%s %s%s", provinceName,cityName,areaName));
        }
        vb.titleBar.setShowRightTv(true);
        vb.titleBar.setVisibility(View.VISIBLE);
        vb.ctvIsDef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isDefAddress){
                    isDefAddress = false;
                }else {
                    isDefAddress = true;
                }
                vb.ctvIsDef.setChecked(isDefAddress);
            }
        });

        // Checks run in this order and stop at the first failure: name, phone, phone length,
        // region, street. A phone typed as " 13800000000 " passes because the length test trims
        // it, and the trimmed value is the one sent.
        vb.titleBar.getTvRight().setOnClickListener(v -> {
            String userName = vb.etUserName.getText().toString();
            if (Check.isEmpty(userName)) {
                showToast("请填写姓名");
                return;
            }
            String phone = vb.etPhone.getText().toString();
            if (Check.isEmpty(phone)) {
                showToast("请填手机号");
                return;
            }
            if (phone.trim().length() != 11) {
                showToast("手机号不合法");
                return;
            }
            // For a new address this forces a pick from the wheel, while an edited address already
            // carries its stored code.
            if (areaCode == 0) {
                showToast("请选择地区");
                return;
            }
            String des = vb.etAddress.getText().toString();
            if (Check.isEmpty(des)) {
                showToast("请填写地址");
                return;
            }
            if (mAddressId != null) {
                apiUpdate();
            } else {
                apiAddress();
            }
        });

        vb.tvChooseTheStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showView();
            }
        });

        vb.tvSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showView();
            }
        });
        // Created before the region request, so showView has a picker even while the data is still
        // loading.
        customCityPicker = new CustomCityPicker(this);
        getApiAddressList();
    }
    /**
     * Posts the form as JSON to create an address. The success handler switches to the UI thread
     * because it shows a toast, posts the bus event and finishes the activity, and any error goes
     * to apiException.
     */
    private void apiAddress() {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/addresses")
                .add("contactName", vb.etUserName.getText().toString())
                .add("mobileNumber", vb.etPhone.getText().toString().trim())
                .add("areaCode", areaCode)
                .add("streetAddress", vb.etAddress.getText().toString())
                .add("postCode", postCode)
                .add("defaultAddress", vb.ctvIsDef.isChecked())
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    showToast("新增地址成功");
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_ADDRESS_ADD_SUCCESS));
                    finish();
                }), e -> apiException(e));
    }

    /**
     * Sends the same body as apiAddress, but as a PUT to the path ending in the address id.
     * Success posts the same ACTION_ADDRESS_ADD_SUCCESS event, so listeners react the same way to
     * a create or an update.
     */
    private void apiUpdate() {
        RxHttp.putJson(Constants.Net.API_HOST_PREFIX + "api/app/addresses/" + mAddressId)
                .add("contactName", vb.etUserName.getText().toString())
                .add("mobileNumber", vb.etPhone.getText().toString().trim())
                .add("areaCode", areaCode)
                .add("streetAddress", vb.etAddress.getText().toString())
                .add("postCode", postCode)
                .add("defaultAddress", vb.ctvIsDef.isChecked())
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    showToast("更新地址成功");
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_ADDRESS_ADD_SUCCESS));
                    finish();
                }), e -> apiException(e));
    }


    /**
     * Shows the loading dialog and fetches the whole province-city-area tree. An empty body leaves
     * pcrList null and the picker list empty, and errors go to apiException.
     */
    private void getApiAddressList() {
        showLoadingDialog();
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/provinces/cities/areas")
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    dismissLoadingDialog();
                    if (Check.isNotEmpty(s)) {
                        pcrList = GsonUtil.jsonToList(s, XProvincesCitiesAreas.class);
                        int size = pcrList.size();
                        initCustomeCityData();
                    }
                }), e -> apiException(e));
    }

    /**
     * Builds a new picker config on each open, with the wheels starting at the current province,
     * city and area names.
     */
    private void showView() {
        ViewUtils.toggleInput(vb.etAddress,false);
        CustomConfig config = new CustomConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(visibleItems)
                .setCityData(mProvinceListData)
                .provinceCyclic(true)//省份滚轮是否循环滚动
                .province(provinceName)//默认显示的省份
                .city(cityName)//默认显示省份下面的城市
                .district(areaName)//默认显示省市下面的区县数据
                .cityCyclic(true)//城市滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_city)//自定义条目布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义条目布局中必须要有TextView,并且制定TextView的id是什么
                .districtCyclic(true)//地区（县）滚轮是否循环滚动
                .drawShadows(true)//滚轮不循环时，首尾滚轮是否设置阴影,故设置为是
                .setCityWheelType(mWheelType)//设置循环类型和滚轮显示位数
                .build();
        customCityPicker.setCustomConfig(config);
        customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(final CustomCityData province, final CustomCityData city, final CustomCityData district) {
                if (province != null && city != null && district != null) {
                    vb.tvChooseTheStreet.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                    // District ids are the numeric codes turned into strings in
                    // initCustomeCityData, so parseInt gets the same number back, e.g. code 110101
                    // becomes "110101" and then 110101.
                    areaCode = Integer.parseInt(district.getId());
                } else {
                    // When any level is null, areaCode keeps its previous value.
                    vb.tvChooseTheStreet.setText("结果出错！");
                }
            }
        });
        customCityPicker.showCityPicker();
    }
    /**
     * 初始化自定义城市数据对象
     * CustomCityData
     */
    private void initCustomeCityData() {
        // 遍历省份 省份+城市+县区
        for (int index = 0; index < pcrList.size(); index++) {
            XProvincesCitiesAreas provincesCitiesAreas = pcrList.get(index);
            // Each level keeps its code as a string id. Cities receive their districts through
            // setList, and provinces their cities, matching the three levels of the response.
            CustomCityData provinceData = new CustomCityData(provincesCitiesAreas.code+"", provincesCitiesAreas.getName());
            ArrayList<CustomCityData> cityList = new ArrayList<>();
            // 遍历城市 城市+县区
            for (int j = 0; j < provincesCitiesAreas.getChildren().size(); j++) {
                XProvincesCitiesAreas.Citychildern cityChildren = provincesCitiesAreas.getChildren().get(j);
                CustomCityData cityData = new CustomCityData(cityChildren.code+"", cityChildren.getName());
                cityList.add(cityData);
                List<CustomCityData> cityThreeList = new ArrayList<>();
                for (int k = 0; k < cityChildren.getChildren().size(); k++) {
                    // 遍历最低一级的集合
                    XProvincesCitiesAreas.Citychildern.Areachildern threeChildrenBean = cityChildren.getChildren().get(k);
                    CustomCityData cityThreeData = new CustomCityData(threeChildrenBean.code+"", threeChildrenBean.getName());
                    cityThreeList.add(cityThreeData);
                }
                cityData.setList(cityThreeList);
            }
            provinceData.setList(cityList);
            // Appends rather than replaces, so the list grows each time this runs.
            mProvinceListData.add(provinceData);
        }
    }

}
