/*
 * Shows a bottom sheet with two WeChat share targets and a cancel button for one ShareModel. The
 * constructor inflates the layout and binds the three views with ButterKnife. It attaches the
 * click handlers only after that, since the bound fields are null before binding. Either share
 * button sends the model's URL, title and name through WeChatHelper and then notifies the optional
 * CallBack; only cancel dismisses the sheet.
 */
package com.veldara.shop.ui.goods;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldara.shop.R;
import com.veldara.shop.common.social.WeChatHelper;
import com.veldara.shop.models.data.ShareModel;
import com.veldara.shop.view.dialog.XBottomSheetDialog;

public class ShareDialog extends XBottomSheetDialog {
    @BindView(R.id.tv_WXSceneSession)
    TextView tvWXSceneSession;
    @BindView(R.id.tv_WXSceneTimeline)
    TextView tvWXSceneTimeline;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    private View container;
    private ShareModel mShareModel;
    private Bitmap thumbBmp;

    private CallBack mCallBack;

    public ShareDialog(Activity mActivity, ShareModel mShareModel, Bitmap thumbBmp) {
        super(mActivity, R.style.BottomSheetDialog);
        this.mActivity = mActivity;
        this.thumbBmp = thumbBmp;
        container = View.inflate(getContext(), R.layout.share_dialog, null);
        setContentView(container);
        ButterKnife.bind(this, container);
        this.mShareModel = mShareModel;
        // The share handlers leave the sheet open and read mCallBack at click time, so setCallBack
        // may be called after construction; with no callback set, the share still goes out.
        tvWXSceneSession.setOnClickListener(view -> {
            shareToWeChat("ShareImgUI");
            if (mCallBack != null) {
                mCallBack.share();
            }
        });
        tvWXSceneTimeline.setOnClickListener(view -> {
            shareToWeChat("ShareToTimeLineUI");
            if (mCallBack != null) {
                mCallBack.share();
            }
        });
        btnCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void shareToWeChat(String className) {
        // The intent is never started: WeChatApi only reads the class name's ending to pick the
        // scene (chat or timeline), and the share goes out through the WeChat SDK.
        ComponentName comp = new ComponentName(mActivity, className);
        Intent intent = new Intent();
        intent.setComponent(comp);
        // A missing thumbnail falls back to the launcher icon, which is stored in the field so
        // later shares reuse the decoded bitmap instead of decoding it again.
        if (thumbBmp == null) {
            thumbBmp = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher);
        }
        WeChatHelper.shareToWeChat(mActivity, intent, mShareModel.getShareUrl(), mShareModel.getTitle(), mShareModel.getName(), thumbBmp);
    }


    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface CallBack {
        void share();
    }
}
