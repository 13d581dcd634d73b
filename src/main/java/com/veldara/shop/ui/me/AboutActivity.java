/*
 * Screen with three rows that each open an in-app web page, plus a back button that closes it.
 * initParams pads the status bar and registers this activity as the one click listener for all
 * four views. onClick dispatches on the view id and builds a fresh XWebParams for each page before
 * handing it to WebActivity.
 */
package com.veldara.shop.ui.me;

import android.view.View;

import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityAboutBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.WebActivity;
import com.veldara.shop.utils.Constants;

public class AboutActivity extends BaseBindingActivity<ActivityAboutBinding> implements View.OnClickListener {

    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        vb.layoutAbout.setOnClickListener(this);
        vb.layoutChat.setOnClickListener(this);
        vb.layoutPrivacy.setOnClickListener(this);
        vb.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.layout_about: {
                XWebParams params = new XWebParams();
                // Each url is the shared web host prefix plus a page path; this one also carries
                // version and build query parameters.
                params.url = Constants.WEB_HOST.API_HOST_PREFIX + "About?version=1.5.0&build=3";
                params.title = "关于我们";
                // With isShowTitle set, the given title is passed along for WebActivity's title
                // bar.
                params.isShowTitle = true;
                WebActivity.go(this, params);
                break;
            }
            case R.id.layout_chat: {
                XWebParams params = new XWebParams();
                params.url = Constants.WEB_HOST.API_HOST_PREFIX + "Contact";
                params.title = "联系方式";
                params.isShowTitle = true;
                WebActivity.go(this, params);
                break;
            }
            case R.id.layout_privacy: {
                XWebParams params = new XWebParams();
                params.url = Constants.WEB_HOST.API_HOST_PREFIX + "PrivacyClause";
                params.title = "隐私政策";
                params.isShowTitle = true;
                WebActivity.go(this, params);
                break;
            }
        }
    }
}
