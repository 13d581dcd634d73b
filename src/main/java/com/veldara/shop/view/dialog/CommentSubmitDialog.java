/*
 * Comment-entry bottom sheet that inflates its layout, binds the submit button, text field and two
 * icons with ButterKnife, and one second after construction focuses the text field and calls
 * ViewUtils.toggleInput with true.
 */
package com.veldara.shop.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldara.shop.R;
import com.veldara.shop.utils.ViewUtils;

/**
 * 留言输入复合框
 */
public class CommentSubmitDialog extends XBottomSheetDialog{

    @BindView(R.id.ib_submit)
    ImageButton ibSubmit;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;


    private Activity mActivity;
    private View container;
    private DismissListener listener;


    public CommentSubmitDialog(Activity activity){
        super(activity, R.style.BottomSheetDialog);
        mActivity = activity;
        container = View.inflate(getContext(), R.layout.dialog_comment_submit, null);
        setContentView(container);
        ButterKnife.bind(this, container);

        // Posted on the EditText, so it runs on the UI thread 1000 ms later, whether or not the
        // sheet has been shown by then.
        etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                etContent.setFocusable(true);
                ViewUtils.toggleInput(etContent, true);
            }
        }, 1000);

    }

    /**
     * Only stores the listener; nothing in this class calls dismissHind.
     */
    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public interface  DismissListener {
        void dismissHind();
    }
}
