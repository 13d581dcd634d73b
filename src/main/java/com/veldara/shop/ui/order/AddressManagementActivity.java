/*
 * Shows the user's saved addresses in a vertical list loaded from the addresses endpoint, and lets
 * the user add, edit, delete or pick one. When opened with the selectAddress extra set, a tap
 * posts the chosen address on the event bus and closes the screen. Otherwise a tap opens
 * NewAddressActivity with that address in the bundle. A long press asks for confirmation, refuses
 * the default address, and reloads the list after a successful delete. The datas list is shared
 * with the adapter, so every reload clears and refills it in place; an address-added event also
 * triggers a reload.
 */
package com.veldara.shop.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityAddressmanBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.AddressMangBean;
import com.veldara.shop.ui.adapter.AddressMangAdapter;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ObserveDialog;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class AddressManagementActivity extends BaseBindingActivity<ActivityAddressmanBinding> {


    /**
     * Backing list handed to the adapter in initView; it must be changed in place, because the
     * adapter holds this same reference.
     */
    private List<AddressMangBean> datas;
    private AddressMangAdapter addressMangAdapter;
    /**
     * True when this screen is used to choose an address; read once from the "selectAddress"
     * extra, defaulting to false.
     */
    private boolean mSelectAddress;

    @Override
    public void initParams() {
        mSelectAddress = getIntent().getBooleanExtra("selectAddress", false);
        // initView must run before apiData, because the response handler writes into datas and
        // notifies addressMangAdapter, and both are created there.
        initView();
        // The add-address text and the title bar's right button both open NewAddressActivity with
        // no bundle, so it starts without an address to edit.
        vb.newaddresstxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavUtil.gotoActivity(AddressManagementActivity.this, NewAddressActivity.class);
            }
        });
        vb.titleBar.getTvRight().setOnClickListener(view -> {
            NavUtil.gotoActivity(this, NewAddressActivity.class);
        });
        apiData();
    }

    private void initView() {
        datas = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recaddress.setLayoutManager(linearLayoutManager);
        addressMangAdapter = new AddressMangAdapter(R.layout.item_addressman, datas);
        vb.recaddress.setAdapter(addressMangAdapter);

        addressMangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes datas directly, which lines up with the adapter rows because
                // both use the same list.
                AddressMangBean addressMangBean = datas.get(position);
                if (mSelectAddress) {
                    // 134: selected address event
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_SELECT_ADDRESS, addressMangBean));
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    // The tapped address goes to NewAddressActivity as a Parcelable under the
                    // "address" key.
                    bundle.putParcelable("address", addressMangBean);
                    NavUtil.gotoActivity(AddressManagementActivity.this, NewAddressActivity.class, bundle);
                }
            }
        });
        addressMangAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ObserveDialog.publicDialog(AddressManagementActivity.this, "是否确认删除地址？", "", "确认", () -> {

                    // The item is read only after the user confirms; a default address is rejected
                    // with a toast before any request is sent.
                    AddressMangBean addressMangBean = datas.get(position);
                    if (addressMangBean.defaultAddress) {
                        showToast("不能删除默认地址");
                        return;
                    }

                    delApiDel(addressMangBean.id);
                }, null).setSubmitTextColor(getResources().getColor(R.color.orange));
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });
    }

    /**
     * Sends DELETE to addresses/{id}. On success it switches to the UI thread, hides the loader,
     * shows a toast and calls apiData, which shows its own loader. A failure is passed to
     * apiException.
     */
    private void delApiDel(int id) {
        showLoadingDialog();
        RxHttp.deleteJson(Constants.Net.API_HOST_PREFIX + "api/app/addresses/" + id)
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        showToast("删除成功");
                        apiData();
                    });
                }, throwable -> {
                    apiException(throwable);
                });
    }

    /**
     * Requests page 0 with size 100 in a single call, so at most 100 addresses are loaded.
     * Parsing, the list update and the visibility switch all run on the UI thread.
     */
    private void apiData() {
        showLoadingDialog();
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/addresses")
                .add("page", "0")
                .add("size", "100")
                .asString()
                .subscribe(response -> {
                    runOnUiThread(() -> {
                        List<AddressMangBean> responeList = GsonUtil.jsonToList(response, AddressMangBean.class);
                        datas.clear();
                        datas.addAll(responeList);
                        addressMangAdapter.notifyDataSetChanged();
                        dismissLoadingDialog();

                        // With zero addresses the RecyclerView is hidden and tvDataNot is shown;
                        // otherwise the reverse.
                        if (Check.isEmpty(datas) || datas.size() == 0) {
                            vb.recaddress.setVisibility(View.GONE);
                            vb.tvDataNot.setVisibility(View.VISIBLE);
                        } else {
                            vb.recaddress.setVisibility(View.VISIBLE);
                            vb.tvDataNot.setVisibility(View.GONE);
                        }

                    });
                }, throwable -> {
                    apiException(throwable);
                });

    }

    /**
     * Only ACTION_ADDRESS_ADD_SUCCESS is handled, by reloading the list; other actions fall
     * through the switch and do nothing.
     */
    @Override
    protected void onObserveRxEvent(RxEvent rxEvent) {
        switch (rxEvent.action) {
            // 135: address list changed
            case RxEvent.ACTION_ADDRESS_ADD_SUCCESS:
                apiData();
                break;
        }
    }
}
