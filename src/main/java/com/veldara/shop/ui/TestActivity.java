/*
 * Screen whose four text views, bound through TestActivity_ViewBinding, each open a different
 * screen via NavUtil.gotoActivity. The layout comes from getLayoutId and initParams does nothing.
 * go builds a full-size TextView showing the title and alert text taken from push-notification
 * extras on the launching intent.
 */
package com.veldara.shop.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.OnClick;

import com.veldara.shop.R;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.order.ShoppingConfirmOrderActivity;
import com.veldara.shop.ui.search.SearchActivity;
import com.veldara.shop.utils.NavUtil;

public class TestActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    public void initParams() {
    }

    /**
     * With an intent but no extras, title and content stay null and the text reads "Title : null
     * Content : null"; with no intent the placeholder text stays.
     */
    private void go() {
        TextView textView = new TextView(this);

        textView.setText("用户自定义打开的Activity");

        if (getIntent() != null) {
            String title = null;
            String content = null;
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                content = bundle.getString("cn.jpush.android.ALERT");
            }
            textView.setText("Title : " + title + "  Content : " + content);
        }

        // MATCH_PARENT in both directions, so the added view covers the whole content area above
        // the existing layout.
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        addContentView(textView, layout);

    }

    @OnClick({R.id.tv_goods_detail, R.id.tv_shop, R.id.tv_search,R.id.tv_login})
    public void onClick(View view) {
        // Only the four ids listed in @OnClick reach this method, and each maps to one target
        // screen.
        switch (view.getId()) {
            case R.id.tv_goods_detail:


                NavUtil.gotoActivity(this, GoodsDetailActivity.class);
                break;
            case R.id.tv_shop:


                NavUtil.gotoActivity(this, ShoppingConfirmOrderActivity.class);
                break;
            case R.id.tv_search:


                NavUtil.gotoActivity(this, SearchActivity.class);
                break;
            case R.id.tv_login:


                NavUtil.gotoActivity(this, LoginActivity.class);
                break;
        }
    }
}
