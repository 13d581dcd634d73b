package com.veldara.shop.ui.classification;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.ClassiFicaChanpinBean;

import java.util.List;

/**
 * Binds only each brand's name into tv_name. It shares the list passed in, so the owner must edit
 * that list in place and then notify.
 */
public class IPAdapter extends BaseQuickAdapter<ClassiFicaChanpinBean, BaseViewHolder> {

    public IPAdapter(int layoutResId, @Nullable List<ClassiFicaChanpinBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassiFicaChanpinBean item) {
        helper.setText(R.id.tv_name, item.name);
    }
}
