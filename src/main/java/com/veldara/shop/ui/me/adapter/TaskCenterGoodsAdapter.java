/*
 * Holds string items for the item_task_center_goods layout but binds nothing, so each row shows
 * the layout as inflated. The class is marked deprecated.
 */
package com.veldara.shop.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;

import java.util.List;

@Deprecated
public class TaskCenterGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaskCenterGoodsAdapter(List<String> data) {
        super(R.layout.item_task_center_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
