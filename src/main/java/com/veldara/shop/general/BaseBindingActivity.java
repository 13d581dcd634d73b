/*
 * Returns layout id 0 so BaseActivity.onCreate installs getRootView(), which inflates the generic
 * ViewBinding and keeps it in vb.
 */
package com.veldara.shop.general;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends BaseActivity{
    public  VB vb;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View getRootView() {
        vb = ViewBindingUtil.inflateWithGeneric(this,getLayoutInflater());
        return vb.getRoot();
    }
}
