/*
 * Custom title bar that inflates its own layout into this LinearLayout, reads title, right-hand
 * text, left and right icons and their visibility from XML attributes, then applies them once the
 * child views are bound. Values are read in the two-argument and three-argument constructors but
 * only applied in onFinishInflate, which also wires the back icon and sizes a placeholder to the
 * status bar height. A back click finishes the hosting Activity, or posts an event on
 * RxFlowableBus while the confirm-delete flag is set. The setters that touch child views need
 * those views bound first.
 */
package com.veldara.shop.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.utils.StatusBarUtils;

/**
 * 自定义标题栏
 */
public class TitleBarView extends LinearLayout {

    private View mRootView;
    private TextView mViewTitle;
    private ImageView mViewRight, mIvBack;
    private TextView mTvStatusBar;
    private String mTitle;
    private TextView mTvRight;
    private String mTvRightText;

    private int mRightImageResId, mLeftImageResId;
    private boolean mShowRightTv,mShowLeftImage, mShowRightImage;
    private Context mContext;
    //是否处理返回键点击事件
    private boolean backClickEnabled = true;
    /**
     * When true, a back click posts an event instead of finishing the Activity.
     */
    private boolean isConfirmDelete;

    public TitleBarView(Context context) {
        super(context);
        initView(context);
        // onFinishInflate is not called for a view built in code, so the children are bound here;
        // attributes, the back listener and the status bar height are not applied on this path.
        mRootView = findViewById(R.id.root_view);
        mViewTitle = findViewById(R.id.title);
        mTvRight = findViewById(R.id.tv_right);
        mIvBack = findViewById(R.id.iv_back);
        mViewRight = findViewById(R.id.image_right);
        mTvStatusBar = findViewById(R.id.tv_status_bar);
    }

    public void setShowRightTv(boolean showRightTv) {
        mShowRightTv = showRightTv;
        if (showRightTv){
            mTvRight.setVisibility(VISIBLE);
        }else {
            mTvRight.setVisibility(GONE);
        }
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with this as the root attaches the layout's children directly under this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRootView = findViewById(R.id.root_view);
        mViewTitle = findViewById(R.id.title);
        mTvRight = findViewById(R.id.tv_right);
        mIvBack = findViewById(R.id.iv_back);
        mViewRight = findViewById(R.id.image_right);
        mTvStatusBar = findViewById(R.id.tv_status_bar);
        // A resource id of 0 is the default from initAttrs and means no icon was given, so the
        // layout's own image is kept.
        if (mLeftImageResId != 0 && mShowLeftImage) {
            mIvBack.setImageResource(mLeftImageResId);
        }
        if (mRightImageResId != 0 && mShowRightImage) {
            mViewRight.setImageResource(mRightImageResId);
        }
        setTitle(mTitle);
        setShowLeftImage(this.mShowLeftImage);
        setShowRightImage(this.mShowRightImage);
        setShowRightTv(this.mShowRightTv);
        // Non-empty right text forces the right TextView visible even if the showRightTv attribute
        // was false.
        if (Check.isNotEmpty(this.mTvRightText)){
            setShowRightTv(true);
            mTvRight.setText(mTvRightText);
        }
        // backClickEnabled is read only here, so calling setBackClickEnabled after inflation
        // neither adds nor removes the listener.
        if (backClickEnabled) {
            if (mIvBack != null) {
                // The click handler casts mContext to Activity, so no listener is set when the
                // view sits in another kind of context.
                if (mContext instanceof Activity) {
                    mIvBack.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //判读是否是删除确认页面
                            if (!isConfirmDelete) {
                                ((Activity) mContext).finish();
                            } else {
                                // The Activity is left open, and the screen listening for this
                                // event decides what to do.
                                RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_TITLE_BACK_CONFIRM_FINISH));
                            }
                        }
                    });
                }
            }
        }
        //按状态栏高度设置占位高度
        ViewGroup.LayoutParams lp = mTvStatusBar.getLayoutParams();
        // The placeholder matches the status bar height so the bar's content starts below it.
        lp.height = StatusBarUtils.getStatusBarHeight(getContext());
        mTvStatusBar.setLayoutParams(lp);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // The numeric indexes are positions in R.styleable.TitleBar. The defaults show the left
        // icon and hide the right icon and right text.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        try {
            this.mTitle = t.getString(4);
            this.mTvRightText = t.getString(6);
            this.mLeftImageResId = t.getResourceId(0, 0);
            this.mRightImageResId = t.getResourceId(2, 0);
            this.mShowLeftImage = t.getBoolean(1, true);
            this.mShowRightImage = t.getBoolean(3, false);
            this.mShowRightTv = t.getBoolean(5,false);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            t.recycle();
        }
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Updates both the stored title and the TextView, so getTitle stays in step with what is
     * shown.
     */
    public void setTitle(String title) {
        mTitle = title;
        mViewTitle.setText(title);
    }

    public boolean isShowLeftImage() {
        return mShowLeftImage;
    }

    public void setShowLeftImage(boolean showLeftImage) {
        mShowLeftImage = showLeftImage;
        if (showLeftImage) {
            mIvBack.setVisibility(VISIBLE);
        } else {
            mIvBack.setVisibility(GONE);
        }
    }

    public boolean isShowRightImage() {
        return mShowRightImage;
    }

    public void setShowRightImage(boolean showRightImage) {
        mShowRightImage = showRightImage;
        if (showRightImage) {
            mViewRight.setVisibility(VISIBLE);
        } else {
            mViewRight.setVisibility(GONE);
        }
    }

    public ImageView getImageViewLeft() {
        return mIvBack;
    }

    public ImageView getImageViewRight() {
        return mViewRight;
    }

    public TextView getTvTitle() {
        return mViewTitle;
    }

    @Override
    public View getRootView() {
        return mRootView;
    }

    public void setRootViewBgColor(int color){
        mRootView.setBackgroundColor(color);
    }

    public boolean isBackClickEnabled() {
        return backClickEnabled;
    }

    public void setBackClickEnabled(boolean backClickEnabled) {
        this.backClickEnabled = backClickEnabled;
    }

    public boolean isConfirmDelete() {
        return isConfirmDelete;
    }

    /**
     * Read at click time, so it can be toggled at any point after inflation.
     */
    public void setConfirmDelete(boolean confirmDelete) {
        isConfirmDelete = confirmDelete;
    }

    public TextView getTvRight() {
        return mTvRight;
    }
}
