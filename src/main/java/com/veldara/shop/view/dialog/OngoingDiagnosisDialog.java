/*
 * Confirmation dialog built on BaseDialog2 that tells the user a consultation with the named
 * doctor is in progress. The left button only closes it; the right button runs the supplied
 * callback and then closes it. Its inner container is sized to the full screen, so the inflated
 * layout is centred on screen.
 */
package com.veldara.shop.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.shop.R;
import com.veldara.shop.utils.ViewUtils;

/**
 * 进行中的问诊弹窗
 */
public class OngoingDiagnosisDialog extends BaseDialog2<OngoingDiagnosisDialog> implements DialogInterface.OnDismissListener {

    OnItemClickListener listener;
    private Activity mContext;
    private TextView tvTitle;
    private TextView tvRight;
    private TextView tvLeft;
    private String mDoctorName;


    public interface OnItemClickListener {
        void clickListener();
    }

    public OngoingDiagnosisDialog(Activity context, String name, OnItemClickListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        mDoctorName = name;

    }

    @Override
    public View onCreateView() {
        // The dialog registers itself as its own dismiss listener; its onDismiss does nothing.
        setOnDismissListener(OngoingDiagnosisDialog.this);


        View view = View.inflate(mContext, R.layout.dialog_ongoing_diagnosis, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);

        tvLeft.setOnClickListener(view1 -> {
            dismiss();
        });

        tvRight.setOnClickListener(view1 -> {
            // The callback runs before dismiss, and a null listener makes this click throw a
            // NullPointerException.
            listener.clickListener();
            dismiss();
        });

        // The %s takes the doctor name passed to the constructor; a null name is written as
        // "null".
        tvTitle.setText(String.format("您与%s医生有正在进行中的问诊", mDoctorName));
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
