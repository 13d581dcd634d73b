/*
 * Abstract base for dialogs that wraps a subclass-supplied content view in two nested
 * LinearLayouts built in onCreate. The outer full-size layer dismisses the dialog on click when
 * outside-touch cancel is on, and the inner vertical container takes its size from
 * getContainerLayoutParams. Subclasses supply onCreateView and setUiBeforShow; the latter runs on
 * each window attach, just before an optional auto-dismiss is posted to a main-looper Handler
 * whose pending callbacks are cleared on detach. Fluent setters return T, so chained calls keep
 * the subclass type.
 */
package com.veldara.shop.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.veldara.shop.utils.StatusBarUtils;
import com.veldara.shop.utils.ViewUtils;

/**
 * T is the concrete subclass itself, e.g. OngoingDiagnosisDialog extends
 * BaseDialog2<OngoingDiagnosisDialog>, which is what makes the unchecked (T) this casts in the
 * builder methods hold.
 */
public abstract class BaseDialog2<T extends BaseDialog2<T>> extends AppCompatDialog {
    protected String mTag;
    protected Context mContext;
    private boolean mIsPopupStyle;
    /**
     * Set in onCreate to the display height minus the status bar height, e.g. a 1920 px display
     * with a 60 px status bar gives 1860.
     */
    protected float mMaxHeight;
    protected float mWidthScale = 1f;
    protected float mHeightScale;

    /**
     * Mirrors the outside-touch cancel flag so the outer layout's click handler in onCreate can
     * read it; kept in sync by the setCanceledOnTouchOutside override.
     */
    protected boolean mCancel;
    private boolean mIsShowAnim;
    private boolean mIsDismissAnim;

    private boolean mAutoDismiss;
    /**
     * Delay in milliseconds before an auto-dismiss; delayDismiss posts nothing when this is zero
     * or negative.
     */
    private long mAutoDismissDelay = 1500;

    protected LinearLayout mLlControlHeight;
    protected LinearLayout mLlTop;
    protected View mOnCreateView;

    protected DisplayMetrics mDisplayMetrics;
    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread; onDetachedFromWindow
     * empties it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    /*抽象方法*/
    public abstract View onCreateView();

    public abstract void setUiBeforShow();


    /**
     * setDialogTheme must run here, before any content is set, because window features can only be
     * requested before content is added. The setCanceledOnTouchOutside(true) call goes through the
     * override below, so mCancel also starts as true.
     */
    public BaseDialog2(Context context) {
        super(context);
        setDialogTheme();
        mContext = context;
        mTag = getClass().getSimpleName();
        //是否点击外部取消 默认为true
        setCanceledOnTouchOutside(true);
        Log.d(mTag, "constructor");
    }


    /**
     * mIsPopupStyle is assigned after the chained constructor returns, which is still early enough
     * because it is only read in onCreate and showAtLocation.
     */
    public BaseDialog2(Context context, boolean isPopupStyle) {
        this(context);
        mIsPopupStyle = isPopupStyle;
    }

    private void setDialogTheme() {
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent ARGB, so only the views added in onCreate are drawn on the
        // window.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //默认中的dim是开启的,如果需要不变暗请调用dimEnabled方法
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//背景半透明
    }


    /**
     * Default gives the inner container full width and a height equal to the screen height, so the
     * gravity-centred content sits in the vertical middle; subclasses override to change the size.
     */
    public ViewGroup.LayoutParams getContainerLayoutParams() {
        //如果控制高度需要全屏(强制全屏不包含虚拟按键)则重写该方法改变LayoutParams参数
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.getScreenHeight());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(mTag, "onCreate");

        mDisplayMetrics = this.mContext.getResources().getDisplayMetrics();
        mMaxHeight = mDisplayMetrics.heightPixels - StatusBarUtils.getHeight(mContext);

        //最外层布局
        mLlTop = new LinearLayout(mContext);
        mLlTop.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLlTop.setGravity(Gravity.CENTER);

        //控制全屏
        mLlControlHeight = new LinearLayout(mContext);

        mLlControlHeight.setOrientation(LinearLayout.VERTICAL);
        // LinearLayout.LayoutParams are needed because the container's parent, mLlTop, is a
        // LinearLayout.
        mLlControlHeight.setLayoutParams(getContainerLayoutParams());
        mLlControlHeight.setGravity(Gravity.CENTER);


        // onCreateView runs once per onCreate, and the view it returns must not already have a
        // parent, or addView throws IllegalStateException.
        mOnCreateView = onCreateView();
        mLlControlHeight.addView(mOnCreateView);
        mLlTop.addView(mLlControlHeight);

        //设置顶布局
        if (mIsPopupStyle) {
            setContentView(mLlTop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            setContentView(mLlTop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        //点击内容外部区域时按设置关闭弹窗
        mLlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancel) {
                    BaseDialog2.this.dismiss();
                }

            }
        });

        // Making the content clickable lets it consume touches that land on it; a non-clickable
        // content view would let them reach mLlTop and trigger the dismiss listener above.
        mOnCreateView.setClickable(true);
    }

    //返回创建的view
    public View getCreateView() {
        return mOnCreateView;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(mTag, "onAttachedToWindow");

        // Runs on every attach, before the auto-dismiss timer is posted.
        setUiBeforShow();
        delayDismiss();
    }


    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCancel = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void show() {
        Log.d(mTag, "show");
        super.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(mTag, "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(mTag, "onStop");

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending auto-dismiss, so no dismiss is posted to a window that is already
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        Log.d(mTag, "onDetachedFromWindow");
    }

    @Override
    public void dismiss() {
        Log.d(mTag, "dismiss");


            superDismiss();


    }

    /**
     * Any exception from the platform dismiss is caught and printed instead of being thrown to the
     * caller.
     */
    public void superDismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * myWindowAnim is a style resource of window animations, applied before the window is shown.
     */
    public void show(int myWindowAnim) {
        getWindow().setWindowAnimations(myWindowAnim);
        show();
    }


    /**
     * Gravity and offsets apply only in popup style; for other dialogs this is a plain show().
     */
    public void showAtLocation(int gravity, int x, int y) {
        if (mIsPopupStyle) {
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams wl = dialogWindow.getAttributes();
            dialogWindow.setGravity(gravity);
            wl.x = x;
            wl.y = y;
        }
        show();
    }

    /**
     * Left|top gravity makes x and y offsets from the top-left corner.
     */
    public void showAtLocation(int x, int y) {
        showAtLocation(Gravity.LEFT | Gravity.TOP, x, y);
    }

    /**
     * 设置dim
     *
     * @param enabled false 不变暗,true变暗
     */
    @SuppressWarnings("unchecked")
    public T dimEnabled(boolean enabled) {
        if (enabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return (T) this;
    }

    /**
     * 宽度比例
     */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    /**
     * 高度比例
     */
    @SuppressWarnings("unchecked")
    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        return (T) this;
    }

    /**
     * 自动消失
     */
    @SuppressWarnings("unchecked")
    public T autoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return (T) this;
    }

    /**
     * 延迟消失时间
     */
    @SuppressWarnings("unchecked")
    public T autoDismissDelay(long dismissDelay) {
        mAutoDismissDelay = dismissDelay;
        return (T) this;
    }

    /**
     * Example: autoDismiss(true) with the default delay dismisses the dialog 1500 ms after it
     * attaches to the window.
     */
    private void delayDismiss() {
        if (mAutoDismiss && mAutoDismissDelay > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, mAutoDismissDelay);
        }
    }

    /**
     * Returning true consumes the event, so while auto-dismiss is on neither the outer layer nor
     * the content receives any touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /*消失动画中或自动消失时屏蔽触摸事件*/
        if (mIsDismissAnim || mAutoDismiss) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored under the same conditions as touches.
        if (mIsDismissAnim || mAutoDismiss) {
            return;
        }
        super.onBackPressed();
    }

    /* dp值转像素px*/
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 2.75
        // gives 8.25 + 0.5 = 8.75, cast to 8.
        return (int) (dp * scale + 0.5f);
    }


}
