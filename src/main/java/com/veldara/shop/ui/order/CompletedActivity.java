/*
 * Shows a vertical, divided list of ten default-constructed CompletedBean rows; tapping any row
 * opens CompletedOderActivity. The title bar and list fields are assigned by
 * CompletedActivity_ViewBinding, so they must be bound before initParams uses them.
 */
package com.veldara.shop.ui.order;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityCompletedBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.CompletedBean;
import com.veldara.shop.ui.adapter.CompletedAdapter;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class CompletedActivity extends BaseBindingActivity<ActivityCompletedBinding> {

    /**
     * Package-private so CompletedActivity_ViewBinding can assign it.
     */
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.rec_yiwancheng_paid)
    RecyclerView recYiwanchengPaid;
    private CompletedAdapter completedAdapter;
    private List<CompletedBean> datas;


    @Override
    public void initParams() {
        // recYiwanchengPaid must already be bound here; the divider is added before initView sets
        // the layout manager and the adapter.
        recYiwanchengPaid.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        initView();
    }

    private void initView() {
        datas = new ArrayList<>();
        // Fills the list with ten beans built by the no-argument constructor; no network request
        // is made.
        for (int i = 0; i < 10; i++) {
            CompletedBean completedBean = new CompletedBean();
            datas.add(completedBean);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recYiwanchengPaid.setLayoutManager(linearLayoutManager);
        completedAdapter = new CompletedAdapter(R.layout.item_complened, datas);
        recYiwanchengPaid.setAdapter(completedAdapter);
        completedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen without an id extra, so CompletedOderActivity reads its
                // default id of 0.
                NavUtil.gotoActivity(CompletedActivity.this,CompletedOderActivity.class);
            }
        });


    }
}
