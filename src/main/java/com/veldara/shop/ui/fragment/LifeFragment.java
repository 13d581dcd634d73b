/*
 * Binds FragmentShoppingBinding through the base fragment and does no setup of its own.
 */
package com.veldara.shop.ui.fragment;

import com.veldara.shop.databinding.FragmentShoppingBinding;
import com.veldara.shop.general.BaseBindingFragment;

public class LifeFragment extends BaseBindingFragment<FragmentShoppingBinding> {

    @Override
    public void initParams() {
    }
}
