/*
 * Bottom sheet with a phone-number entry that opens the system dialer with a fixed number and a
 * cancel entry, both closing the sheet. It is built against the activity monitor's top activity,
 * and its views are inflated and bound with ButterKnife in the constructor.
 */
package com.veldara.shop.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldara.shop.R;
import com.veldara.shop.application.component.C;

public class CallPhoneKeFuDialog extends XBottomSheetDialog{
    private Activity mContext;
    private View container;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;



    public CallPhoneKeFuDialog(Context context) {
        // The context argument is ignored; the sheet and mContext both use the activity monitor's
        // top activity.
        super(C.activityMonitor().getTopActivity(), R.style.BottomSheetDialog);

        mContext = C.activityMonitor().getTopActivity();

        container = View.inflate(getContext(), R.layout.dialog_bottom_call_phone_kefu, null);
        setContentView(container);
        ButterKnife.bind(this, container);

        tvPhoneNum.setOnClickListener(view -> {
            callPhone("13000000000");
            dismiss();
        });

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and lets the user place the call; it
     * is started from the stored activity.
     */
    protected void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        mContext.startActivity(intent);
    }
}
