/*
 * Fragment base that builds its view from a ViewBinding of the generic type instead of a layout
 * id, keeps it in vb, and adds a JSON-to-list helper.
 */
package com.veldara.shop.general;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldara.shop.common.collection.Check;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;

import java.util.List;

import timber.log.Timber;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment{
    public  VB vb;

    protected String mBaseUrl = Constants.Net.API_HOST_PREFIX;

    /**
     * fragment root view, used when getLayoutId() is not positive
     *
     * @return rootView
     */
    public View getRootView() {
        // Each call inflates a new binding and replaces vb; BaseFragment.onCreateView calls this
        // twice, and the view it returns belongs to the binding left in vb.
        vb = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        return vb.getRoot();
    }

    /**
     * An empty json toasts errorMsg if one is given and returns null; a parse failure is logged
     * and also returns null.
     */
    protected <T> List<T> jsonToList(String json, Class<T> classOfT, String errorMsg) {
        try {
            if (Check.isEmpty(json)) {
                if (Check.isNotEmpty(errorMsg)) {
                    showToast(errorMsg);
                }
                return null;
            }
            return GsonUtil.jsonToList(json, classOfT);

        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
