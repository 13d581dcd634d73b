/*
 * Bottom sheet listing goods attributes, with collect, add-to-cart and buy buttons. The buttons do
 * not act directly: each posts an RxEvent on RxFlowableBus. The dialog itself only dismisses, on
 * buy and on close. The attribute list goes straight to GoodsParamsAdapter.
 */
package com.veldara.shop.ui.goods;

import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XAttributeValues;
import com.veldara.shop.view.dialog.XBottomSheetDialog;

import java.util.List;

public class GoodsParamsBottomSheetDialog extends XBottomSheetDialog {

    /**
     * Root of the inflated layout; every view lookup in the constructor goes through it.
     */
    private View container;//视图

    public GoodsParamsBottomSheetDialog(Activity mActivity, List<XAttributeValues> list) {
        super(mActivity, R.style.BottomSheetDialog);
        this.mActivity = mActivity;
        // Inflated with no parent, then set as the dialog's content.
        container = View.inflate(getContext(), R.layout.goods_params_bottom_sheet, null);
        setContentView(container);
        CheckedTextView mTvCollect = container.findViewById(R.id.tv_collect);
        TextView mTvAddCart = container.findViewById(R.id.tv_add_car);
        TextView mTvBuyGoods = container.findViewById(R.id.tv_buy);
        mTvCollect.setOnClickListener(v -> {
            // The check state is only read here and the dialog never toggles it. When checked it
            // posts the un-collect action; when unchecked it posts collect.
            if (mTvCollect.isChecked()) {
                RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GOODS_COLLECT_UN));
            } else {
                RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GOODS_COLLECT));
            }
        });
        mTvAddCart.setOnClickListener(v -> {
            RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GOODS_ADD_CARD));
        });

        // This is the same view looked up again below. The later listener replaces this one, since
        // a View keeps a single click listener.
        mTvBuyGoods.setOnClickListener(v -> {
            RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GOODS_BUY));
        });
        RecyclerView mRecyclerView = container.findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        GoodsParamsAdapter mGoodsParamsAdapter = new GoodsParamsAdapter(R.layout.item_goods_params, list);
        mRecyclerView.setAdapter(mGoodsParamsAdapter);
        TextView mTvBuy = container.findViewById(R.id.tv_buy);
        // This is the buy listener that stays in effect: it posts ACTION_GOODS_BUY and then closes
        // the sheet.
        mTvBuy.setOnClickListener(v -> {
            RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GOODS_BUY));
            dismiss();
        });

        ImageView mBtnClose = container.findViewById(R.id.iv_close);
        mBtnClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}
