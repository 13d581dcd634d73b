/*
 * Abstract fragment base that gives initParams an empty body and holds a package-private
 * EasyRecyclerView field.
 */
package com.veldara.shop.ui.base;

import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.shop.general.BaseFragment;

public abstract class BaseFragmentEaseRecycleView extends BaseFragment {


    @Override
    public void initParams() {

    }

    EasyRecyclerView recyclerView;
}
