/*
 * Shows an update prompt whose views ButterKnife binds when the content view is built, and reports
 * taps as integer actions through an RxJava stream. Callers set the content text and whether
 * skipping is allowed first, then subscribe to observeAction. After a positive action they drive
 * the download bar with setProgress, and resetState returns the dialog to its idle look.
 */
package com.veldara.shop.features.update;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldara.shop.R;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.dialog.BaseDialog2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class UpdateDialog extends BaseDialog2<UpdateDialog> implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    public static final int ACTION_ACTION_POSITIVE = 1;

    public static final int ACTION_ACTION_NEGATIVE = 2;


    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.btn_update)
    public TextView btnUpdate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.download_progress_bar)
    UpdateProgressBar downloadProgressBar;

    private String reservedContent;
    private boolean enableSkip;
    private Context mContext;


    public UpdateDialog(Context ct) {
        super(ct);
        // Skipping is allowed unless a caller turns it off with setEnableSkip.
        enableSkip = true;
        mContext = ct;
    }

    public void setContent(String content) {
        this.reservedContent = content;
    }

    public void setEnableSkip(boolean enableSkip) {
        this.enableSkip = enableSkip;
    }

    @Override
    public void setUiBeforShow() {


    }

    /**
     * A PublishSubject delivers only to current subscribers, so a tap made before anyone
     * subscribes is lost.
     */
    private PublishSubject<Integer> actionSubject = PublishSubject.create();

    @Override
    public View onCreateView() {


        View rootView = View.inflate(mContext, R.layout.dialog_update, null);
        // Binding has to run before any @BindView field is used, because those fields are null
        // until then.
        ButterKnife.bind(this, rootView);

        // enableSkip and reservedContent are read only here, so changing them after the view is
        // built does not change what is shown.
        tvDesc.setText(enableSkip ? "忽略此版本,不再提醒" : "不更新将无法使用");
        // A disabled view does not deliver taps, so when skipping is off the negative action is
        // not sent.
        tvDesc.setEnabled(enableSkip);
        tvContent.setText(reservedContent);
        return rootView;
    }


    @Override
    public ViewGroup.LayoutParams getContainerLayoutParams() {

        int screenHeight = ViewUtils.getScreenHeight();

        // -1 is MATCH_PARENT, so the container spans the full width and is as tall as the screen.
        return new LinearLayout.LayoutParams(-1, screenHeight);
    }

    public Observable<Integer> observeAction() {
        // hide() exposes the stream without letting subscribers push actions into it.
        return actionSubject.hide();
    }

    @OnClick({R.id.tv_desc, R.id.btn_update})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_desc) {
            dismiss();
            actionSubject.onNext(ACTION_ACTION_NEGATIVE);
        } else if (view.getId() == R.id.btn_update) {
            btnUpdate.setText("正在下载..");
            tvDesc.setVisibility(View.GONE);
            // Disabling the button stops a second positive action from being sent until resetState
            // enables it again.
            btnUpdate.setEnabled(false);
            actionSubject.onNext(ACTION_ACTION_POSITIVE);
        }
    }

    public void resetState() {
        downloadProgressBar.setVisibility(View.GONE);
        downloadProgressBar.process(0);
        btnUpdate.setText("立即升级");
        btnUpdate.setEnabled(true);
        tvDesc.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.cancel();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.cancel();
    }

    /**
     * Only the upper end is capped: 130 becomes 100, while 42 passes through unchanged.
     */
    public void setProgress(int progress) {
        int percent = progress;
        if (percent > 100) {
            percent = 100;
        }
        downloadProgressBar.setVisibility(View.VISIBLE);
        downloadProgressBar.process(percent);
    }
}
