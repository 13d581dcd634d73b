/*
 * Report screen for a piece of content. It reads the owner id, content id and type from the intent
 * extras. It then loads up to 100 report labels into reportList, and tapping a label's icon
 * toggles its isSelect flag. Submit joins the selected label ids with commas and posts them with
 * the owner, id and type; on success it shows a toast and closes.
 */
package com.veldara.shop.ui.circle.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityReportListBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.ReportBean;
import com.veldara.shop.utils.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 举报列表
 */
public class ReportListActivity extends BaseBindingActivity<ActivityReportListBinding> implements View.OnClickListener {
    private List<ReportBean> reportList = new ArrayList<>();
    private BaseQuickAdapter adapter;

    private String contentUserId;
    private int id;
    private int type;

    @Override
    public void initParams() {
        // getExtras must not be null here, because nothing checks it before reading.
        contentUserId = getIntent().getExtras().getString("contentUserId");//	所有者id
        id = getIntent().getExtras().getInt("id");
        type = getIntent().getExtras().getInt("type");

        initView();
        initData();
        initListener();
    }

    private void initView() {
        setTvStatusBarHeight(vb.tvStatusBar);
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.mRecyclerView.setLayoutManager(manager);
        // The adapter shares reportList, so clearing and refilling it in getData followed by
        // notifyDataSetChanged refreshes the rows.
        adapter = new BaseQuickAdapter<ReportBean, BaseViewHolder>(R.layout.item_report_list, reportList) {
            @Override
            protected void convert(BaseViewHolder holder, ReportBean item) {
                if (item.isSelect) {
                    holder.setImageResource(R.id.iv_select, R.mipmap.ic_jb_on);
                } else {
                    holder.setImageResource(R.id.iv_select, R.mipmap.ic_jb_off);
                }
                holder.setText(R.id.tv_content, item.name);
                holder.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag lives on the bean, so the selection survives row recycling;
                        // redrawing updates the icon.
                        item.isSelect = !item.isSelect;
                        notifyDataSetChanged();
                    }
                });
            }
        };
        vb.mRecyclerView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        // Fetches one request of page 0 with size 100; no further pages are loaded.
        RxHttp.get(Constants.Net.API_HOST_PREFIX
                + "api/app/userComplaintsLabel-ids")
                .add("page", 0)
                .add("size", 100)
                .asList(ReportBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reportBeans -> {
                    reportList.clear();
                    reportList.addAll(reportBeans);
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    apiException(throwable);
                });
    }

    private void initListener() {
        vb.ivBack.setOnClickListener(this);
        vb.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both the back and submit views use this one handler, which tells them apart by view id.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        // Example: if labels 3 and 7 are selected, complaintsContent is "3,7". With nothing
        // selected it is empty and the request is still sent.
        StringBuilder builder = new StringBuilder();
        for (ReportBean reportBean : reportList) {
            if (reportBean.isSelect) {
                // Only the first id is appended without a comma, so the result has no leading
                // separator.
                if(TextUtils.isEmpty(builder)){
                    builder.append(reportBean.id);
                }else {
                    builder.append("," + reportBean.id);
                }
            }
        }
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX
                + "api/app/userComplaintsContent")
                .add("ownUserId", contentUserId)
                .add("manyId", id)
                .add("type", type)
                .add("complaintsContent", builder.toString())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    showToast("举报成功");
                    finish();
                }, throwable -> {
                    // On failure the screen stays open and the selections are kept.
                    apiException(throwable);
                });
    }
}
