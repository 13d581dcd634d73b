/*
 * Lists the given SignResponse entries as coupons, with a close button and a go button on each row
 * that opens search results. The list travels as a JSON string under the "json" extra: newIntent
 * serializes it, and initParams parses it back before initRv builds the adapter. The activity
 * therefore expects to be started through newIntent.
 */
package com.veldara.shop.ui.me;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityCouponBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.SignResponse;
import com.veldara.shop.ui.me.adapter.CouponAdapter;
import com.veldara.shop.ui.search.SearchResultActivity;
import com.veldara.shop.utils.GsonUtil;

import java.util.List;

public class CouponActivity extends BaseBindingActivity<ActivityCouponBinding> {
    private List<SignResponse> mSignResponses;
    private CouponAdapter mAdapter;

    public static Intent newIntent(Context context, List<SignResponse> responses) {
        Intent intent = new Intent(context, CouponActivity.class);
        // The "json" key must match the one read in initParams.
        intent.putExtra("json", GsonUtil.GsonString(responses));
        return intent;
    }

    @Override
    public void initParams() {
        mSignResponses = GsonUtil.jsonToList(getIntent().getStringExtra("json"),
                SignResponse.class);
        vb.ivClose.setOnClickListener(v -> finish());
        initRv();
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManagerq = new LinearLayoutManager(this);
        vb.rvData.setLayoutManager(linearLayoutManagerq);
        mAdapter = new CouponAdapter(mSignResponses);
        vb.rvData.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_go) {
                // An empty keyword is passed, so search opens with no query term, and the tapped
                // position is not used.
                SearchResultActivity.go(this, "");
            }
        });
    }
}
