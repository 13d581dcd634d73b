/*
 * Shows a vertical, divided list of ten default-constructed ConsignmentBean rows; tapping any row
 * opens OrderShippedActivity. The title bar and list fields are assigned by
 * ConsignmentActivity_ViewBinding, so they must be bound before initParams uses them.
 */
package com.veldara.shop.ui.order;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityConsignamenBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.ConsignmentBean;
import com.veldara.shop.ui.adapter.ConsignmentAdapter;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class ConsignmentActivity extends BaseBindingActivity<ActivityConsignamenBinding> {
    /**
     * Package-private so ConsignmentActivity_ViewBinding can assign it.
     */
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.rec_daifahuo_paid)
    RecyclerView recDaifahuoPaid;
    private ConsignmentAdapter consignmentAdapter;
    private List<ConsignmentBean> datas;

    @Override
    public void initParams() {
        // recDaifahuoPaid must already be bound here; the divider is added before initView sets
        // the layout manager and the adapter.
        recDaifahuoPaid.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        initView();
    }

    private void initView() {
        datas = new ArrayList<>();
        // Adds ten beans built by the no-argument constructor; no network request is made.
        for (int i = 0; i < 10; i++) {
            ConsignmentBean consignmentBean = new ConsignmentBean();
            datas.add(consignmentBean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recDaifahuoPaid.setLayoutManager(linearLayoutManager);

        consignmentAdapter = new ConsignmentAdapter(R.layout.item_consigment, datas);
        recDaifahuoPaid.setAdapter(consignmentAdapter);
        consignmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same screen with no bundle, so the tapped position is not
                // passed on.
                NavUtil.gotoActivity(ConsignmentActivity.this, OrderShippedActivity.class);
            }
        });

    }
}
