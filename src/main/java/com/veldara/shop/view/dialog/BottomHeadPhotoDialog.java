/*
 * Shows a bottom sheet with two choices, each posting a different RxEvent action on the app-wide
 * RxFlowableBus and then closing the sheet, plus a cancel that only closes it. Picking an image or
 * taking a photo is left to whatever subscribes to those events. The layout is inflated and bound
 * with ButterKnife inside the constructor, so the click listeners can be attached there.
 */
package com.veldara.shop.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.utils.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BottomHeadPhotoDialog extends XBottomSheetDialog{
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.tv_xiangce)
    TextView tvXiangce;
    @BindView(R.id.tv_paizhao)
    TextView tvPaizhao;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private Activity mContext;
    private View container;

    protected static String IMG_SUFFIX = ".jpeg";
    protected String uploadFilePath;
    /**
     * Resolved once per instance when the field is initialised during construction.
     */
    protected String pictureCacheDir = FileHelper.getExternalPictureCacheDir().getPath();
    protected List<String> delFile = new ArrayList<>();
    protected File mTempFile;
    public BottomHeadPhotoDialog(Context context) {
        super(context, R.style.BottomSheetDialog);

        // mContext is taken from the activity monitor's top activity, not from the context
        // argument.
        mContext = C.activityMonitor().getTopActivity();

        container = View.inflate(getContext(), R.layout.dialog_bottom_head_photo, null);
        setContentView(container);
        // Binding must come after inflation and before the listeners below, since the annotated
        // fields stay null until it runs.
        ButterKnife.bind(this, container);


        tvXiangce.setOnClickListener(view -> {
            //打开相册
            RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_REQUEST_CODE_OPEN_GRALLY));
            dismiss();
        });

        tvPaizhao.setOnClickListener(view -> {
            //拍照
            RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_REQUEST_CODE_TAKE_PHOTO));
            dismiss();
        });

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

}
