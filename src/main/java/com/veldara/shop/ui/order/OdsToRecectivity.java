/*
 * Shows a vertical list with dividers and opens OrdreceivedActivity when any row is tapped. The
 * titleBar and recDaishouhuoPaid fields are filled through OdsToRecectivity_ViewBinding, so they
 * must be bound before initParams touches the list. The rows come from default-constructed beans,
 * not from the server or the intent.
 */
package com.veldara.shop.ui.order;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityShouhuoBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.OdsToRececBean;
import com.veldara.shop.ui.adapter.OdsToRececAdapter;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: OdsToRecectivity
 */
public class OdsToRecectivity extends BaseBindingActivity<ActivityShouhuoBinding> {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.rec_daishouhuo_paid)
    RecyclerView recDaishouhuoPaid;

    private List<OdsToRececBean> datas;
    private OdsToRececAdapter odsToRececAdapter;


    @Override
    public void initParams() {

        recDaishouhuoPaid.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        initView();
    }


    private void initView() {
        datas = new ArrayList<>();
        // Ten default-constructed beans give ten rows, and none of them carries data.
        for (int i = 0; i < 10; i++) {
            OdsToRececBean odsToRececBean = new OdsToRececBean();
            datas.add(odsToRececBean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recDaishouhuoPaid.setLayoutManager(linearLayoutManager);
        odsToRececAdapter = new OdsToRececAdapter(R.layout.item_odstoigment, datas);
        recDaishouhuoPaid.setAdapter(odsToRececAdapter);
        // The position and adapter are ignored, so every row opens the same screen with no extras.
        odsToRececAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavUtil.gotoActivity(OdsToRecectivity.this,OrdreceivedActivity.class);

            }
        });
    }
}
