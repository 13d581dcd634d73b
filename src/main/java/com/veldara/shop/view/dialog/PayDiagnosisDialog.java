/*
 * Payment confirmation dialog built on BaseDialog2 with a title, a left button that only closes it
 * and a right button that runs the supplied callback and then closes it. Its content is inflated
 * in onCreateView during onCreate, and its inner container is sized to the full screen.
 */
package com.veldara.shop.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.utils.ViewUtils;

/**
 * 问诊支付确认弹窗
 */
public class PayDiagnosisDialog extends BaseDialog2<PayDiagnosisDialog> implements DialogInterface.OnDismissListener {

    OnItemClickListener listener;
    private Activity mContext;
    private TextView tvTitle;
    private TextView tvRight;
    private TextView tvLeft;
    private String mTitle;


    public interface OnItemClickListener {
        void clickListener();
    }

    public PayDiagnosisDialog(Activity context, String title, OnItemClickListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        mTitle = title;

    }

    @Override
    public View onCreateView() {
        // The dialog registers itself as its own dismiss listener; its onDismiss does nothing.
        setOnDismissListener(PayDiagnosisDialog.this);


        View view = View.inflate(mContext, R.layout.dialog_pay_diagnosis, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);

        tvLeft.setOnClickListener(view1 -> {
            dismiss();
        });

        tvRight.setOnClickListener(view1 -> {
            // The callback runs before dismiss; a null listener makes this click throw a
            // NullPointerException.
            listener.clickListener();
            dismiss();
        });
        // The title is replaced only when Check.isNotEmpty accepts it; otherwise the layout's own
        // title text stays.
        if (Check.isNotEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }

        return view;
    }


    /**
     * Screen width and height for the container, so the centred content sits in the middle of the
     * whole screen.
     */
    @Override
    public ViewGroup.LayoutParams getContainerLayoutParams() {
        //如果控制高度需要全屏(强制全屏不包含虚拟按键)则重写该方法改变LayoutParams参数
        return new LinearLayout.LayoutParams(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight());
    }
    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
