/*
 * Screen that lists items to pay in a vertical RecyclerView with dividers. initParams adds the
 * divider and then calls initView, which fills the list with placeholder beans through
 * PaythebalanceAdapter.
 */
package com.veldara.shop.ui.order;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityDaiweikuanBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.PaythebalanceBean;
import com.veldara.shop.ui.adapter.PaythebalanceAdapter;
import com.veldara.shop.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class PaythebalanceActivity extends BaseBindingActivity<ActivityDaiweikuanBinding>{
    /**
     * Filled by PaythebalanceActivity_ViewBinding, which must have run before initParams reads
     * recDaiweiPaid.
     */
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.rec_daiwei_paid)
    RecyclerView recDaiweiPaid;
    private List<PaythebalanceBean> datas;
    private PaythebalanceAdapter paythebalanceAdapter;


    @Override
    public void initParams() {
        recDaiweiPaid.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        initView();
    }

    private void initView() {
        // The beans are created with no fields set, so each row shows whatever item_paythebalance
        // renders for an empty bean; datas is replaced on each call.
        datas=new ArrayList<>();
        for (int i = 0; i < 10; i++) {//每次进来的时候初始化10条数据
            PaythebalanceBean dataBean = new PaythebalanceBean();
            datas.add(dataBean);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recDaiweiPaid.setLayoutManager(layoutManager);
        paythebalanceAdapter=new PaythebalanceAdapter(R.layout.item_paythebalance,datas);
        recDaiweiPaid.setAdapter(paythebalanceAdapter);
    }


}
