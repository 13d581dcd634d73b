/*
 * Sends taps on seven views to navigation, logout or a bus event. initParams does no setup. The
 * @OnClick list is turned into listeners by HomeFragment_ViewBinding, and every one of those
 * listeners calls onClick with the tapped view, so the switch on its id picks the action.
 */
package com.veldara.shop.ui.fragment;

import android.view.View;

import butterknife.OnClick;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.FragmentClothesBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.order.AddressManagementActivity;
import com.veldara.shop.ui.order.ShoppingConfirmOrderActivity;
import com.veldara.shop.ui.search.SearchActivity;
import com.veldara.shop.utils.NavUtil;

public class HomeFragment extends BaseBindingFragment<FragmentClothesBinding> {

    @Override
    public void initParams() {
    }

    @OnClick({R.id.tv_login, R.id.tv_shop, R.id.tv_search, R.id.shouhuoaddress, R.id.tv_qr_order, R.id.tv_logout, R.id.tv_goods_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                NavUtil.gotoActivity(mContext, LoginActivity.class);
                break;
            case R.id.tv_shop:
            // The shop and QR-order ids share one case and open the same confirm-order screen.
            case R.id.tv_qr_order:
                NavUtil.gotoActivity(mContext, ShoppingConfirmOrderActivity.class);
                break;
            case R.id.tv_search:
                NavUtil.gotoActivity(mContext, SearchActivity.class);
                break;
            case R.id.shouhuoaddress:
                NavUtil.gotoActivity(mContext, AddressManagementActivity.class);
                break;
            case R.id.tv_logout:
                // Logout is handed to C with this fragment's context; no screen is opened here.
                C.logout(mContext);
                break;
            case R.id.tv_goods_detail:
                // Posts the text typed in vb.et with the go-main action on the event bus; an empty
                // field posts an empty string.
                RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GO_MAIN, vb.et.getText().toString()));
                break;
        }
    }
}
