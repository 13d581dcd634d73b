/*
 * Runs a transition between a source view's on-screen rectangle and a full-page anchor view, and
 * adds pull-down-to-dismiss. wrapIntent stores the source rectangle in an Intent. fromIntent reads
 * it back into animInfo and, when given a PullBackLayout, wires pullbackCallback so that drag
 * progress shrinks and fades the anchor. start() grows the anchor out of the source rectangle on
 * its first draw, and end() shrinks it back while fading the shared background, optionally
 * clipping through IDelegateView. When animInfo is null, start does nothing and end only runs the
 * end action.
 */
package com.veldara.shop.view.anim;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.veldara.shop.utils.ViewUtils;

/**
 * 下拉返回效果的辅助类
 */
public final class PullBackHelper {
    private static final String EXT_KEY = "pullback_ext";
    // 默认的TimeInterpolator
    private static final TimeInterpolator sDecelerator = new DecelerateInterpolator();
    /**
     * Milliseconds shared by the enter, exit, background and clip animations, so they all finish
     * together.
     */
    private static final long DURATION = 300;

    // 展示时的宽高比，为0时在退出时按anchorView计算
    private float displayRatio = 0f;
    /**
     * Source rectangle in screen pixels; when null, start() returns at once and end() skips its
     * animation.
     */
    private AnimInfo animInfo;
    private View anchorView;
    /**
     * Its alpha follows the transition: 0 to 255 on enter, back to 0 on exit, and 255 scaled by
     * the remaining pull while dragging.
     */
    private Drawable background;
    private PullBackLayout.Callback pullbackCallback = new PullBackLayout.Callback() {
        float startX, startY;

        @Override
        public void onPullStart(MotionEvent event) {
            startX = event.getRawX();
            startY = event.getRawY();
        }

        @Override
        public void onPull(int x, int y, float progress) {
            // progress is the child's top divided by the layout height. For example, top 500 in a
            // 2000 px layout gives 0.25, which means alpha 191, scale 0.75 and a translation of
            // three quarters of the drag offset. Past the full height p turns negative, and abs
            // keeps the alpha non-negative.
            if (progress > 0) {
                float p = 1.0f - progress;
                background.setAlpha((int) (Math.abs(p) * 255.0f));
                anchorView.setScaleX(p);
                anchorView.setScaleY(p);


                anchorView.setTranslationX(x - progress * x);
                anchorView.setTranslationY(y - progress * y);
            } else {
                background.setAlpha(255);
                anchorView.setScaleX(1.0f);
                anchorView.setScaleY(1.0f);
                anchorView.setTranslationX(0.0f);
                anchorView.setTranslationY(0.0f);
            }
        }

        /**
         * 下拉关闭动画被取消
         */
        @Override
        public void onPullCancel() {
            // Only translation is reset here; scale and alpha come back through onPull as the
            // layout settles the child to the top.
            anchorView.setTranslationX(0.0f);
            anchorView.setTranslationY(0.0f);
        }

        /**
         * 下拉关闭动画完成，退出页面
         */
        @Override
        public void onPullComplete() {
            // Starts the exit animation from wherever the drag left the anchor, including its
            // current translation.
            end();
        }
    };

    IDelegateView delegateView;
    private Runnable startRunnable, endRunnable;

    /**
     * Snapshots the view's screen position and size, so the opened page can animate out of it and
     * back into it; it must be called while the view is still where the user tapped.
     */
    public static void wrapIntent(Intent intent, View view) {
        int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);
        AnimInfo ani = new AnimInfo();
        ani.left = screenLocation[0];
        ani.top = screenLocation[1];
        ani.width = view.getWidth();
        ani.height = view.getHeight();
        intent.putExtra(EXT_KEY, ani);
    }

    /**
     *
     * @param intent 页面传递过来的Intent
     * @param holder {@link PullBackLayout}
     * @param anchorView 下拉移动和缩放的目标视图
     */
    public static PullBackHelper fromIntent(Intent intent, PullBackLayout holder, View anchorView) {
        AnimInfo ai = intent.getParcelableExtra(EXT_KEY);
        PullBackHelper pp = new PullBackHelper();

        holder.setBackgroundDrawable(pp.background = new ColorDrawable(Color.BLACK));
        // Without extras the layout is disabled, so no drag starts, but the black background is
        // still installed on the holder.
        if (ai == null) {
            holder.setEnable(false);
        } else {
            pp.animInfo = ai;
            pp.anchorView = anchorView;
            holder.setCallback(pp.pullbackCallback);
        }
        return pp;
    }

    /**
     * Same setup without a PullBackLayout: no gesture is wired, animInfo may stay null, and the
     * black background is shown nowhere unless setBgDrawable replaces it.
     */
    public static PullBackHelper fromIntent(Intent intent, View anchorView) {
        AnimInfo ai = intent.getParcelableExtra(EXT_KEY);
        PullBackHelper pp = new PullBackHelper();
        pp.background = new ColorDrawable(Color.BLACK);
        pp.animInfo = ai;
        pp.anchorView = anchorView;
        return pp;
    }

    public void start() {
        if(animInfo==null) {
            return;
        }
        // 利用OnPreDrawListener在View展示之前，完成布局动画
        anchorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself makes the enter animation run once, after layout has given
                // anchorView its final size and position but before the first frame shows it at
                // full size.
                anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
                runEnterAnimation(anchorView);
                return true;
            }
        });
    }

    public void setStartAction(Runnable runnable) {
        startRunnable = runnable;
    }

    public void setEndAction(Runnable runnable) {
        this.endRunnable = runnable;
    }

    public void setBgDrawable(Drawable bd) {
        background = bd;
    }

    /**
     * 需要进行裁切的View的代理对象。
     */
    public void setDelegateView(IDelegateView delegateView) {
        this.delegateView = delegateView;
    }

    public AnimInfo getAnimInfo() {
        return animInfo;
    }

    private void runEnterAnimation(final View view) {
        // 获取控件在屏幕上的位置
        int[] screenLocation = new int[2];
        // The start scale maps the anchor's size onto the source; for example, a 270 px wide
        // source over a 1080 px anchor gives 0.25.
        float scalex = (float) (animInfo.width) / (anchorView.getWidth());
        float scaley = (float) (animInfo.height) / (anchorView.getHeight());
        view.getLocationOnScreen(screenLocation);
        // 计算anchorView到动画开始位置的偏移量
        int offsetX = animInfo.left - screenLocation[0];
        int offsetY = (int) (animInfo.top - screenLocation[1]);

        // 设置初始位置
        view.setPivotX(0);
        view.setPivotY(0);
        // With the pivot at the top-left, scaling keeps that corner fixed, so translating by the
        // screen offset puts the view's corner on the source's corner.
        view.setScaleX(scalex);
        view.setScaleY(scaley);
        view.setTranslationX(offsetX);
        view.setTranslationY(offsetY);

        // 开始执行动画
        view.animate().setDuration(DURATION).scaleX(1).scaleY(1).
                translationX(0).translationY(0).
                setInterpolator(sDecelerator).withEndAction(startRunnable);

        ObjectAnimator bgAnim = ObjectAnimator.ofInt(background, "alpha", 0, 255);
        bgAnim.setDuration(DURATION);
        bgAnim.start();
    }

    public boolean isEnable() {
        // True only when an AnimInfo was found in the Intent.
        return animInfo != null;
    }

    public void end() {
        // 没有动画信息时直接执行结束回调，否则播放返回动画
        if (animInfo == null) {
            if (endRunnable != null) {
                endRunnable.run();
            }
            return;
        }

        // A ratio of 0 means none was supplied, so the anchor's own width/height is used, and it
        // is kept in the field for later calls.
        if (displayRatio == 0f) {
            displayRatio = (float) anchorView.getWidth() / anchorView.getHeight();
        }

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        float sra = (float) ViewUtils.getScreenWidth() / ViewUtils.getScreenHeight();
        int width = anchorView.getWidth();
        int height =anchorView.getHeight();
        int displayW,displayH;
        // Fits the content's aspect inside the anchor. Content that is relatively wider than the
        // screen fills the width and is shorter; otherwise it fills the height and is narrower.
        if (sra < displayRatio) {
            displayH = (int) (width / displayRatio);
            displayW = width;
        } else {
            displayH = anchorView.getHeight();
            displayW = (int) (height * displayRatio);
        }
        // Offset from the anchor's screen position to the source's top-left corner, with the
        // drag's translation added.
        int startX = animInfo.left - location[0] + (int) anchorView.getTranslationX();
        int startY = animInfo.top - location[1] + (int) anchorView.getTranslationY();
        float wr = animInfo.width / (float) displayW;
        float hr = animInfo.height / (float) displayH;
        int blankw = 0;
        int blankh = 0;
        float scale;
        // Crops the content to the source's aspect: a source wider than the content trims top and
        // bottom by blankh, otherwise the sides by blankw. For example, with 1080x1920 content and
        // a 300x300 source, wr is 0.2778, the square is 1080 px tall, blankh is (1920-1080)/2 =
        // 420, and scale is 0.2778.
        if (animInfo.getRatio() > displayRatio) {
            blankh = (height - (int) (animInfo.height / wr)) / 2;
            scale = animInfo.width / (float) displayW;
        } else {
            blankw = (width - (int) (animInfo.width / hr)) / 2;
            scale = animInfo.height / (float) displayH;
        }
        // Moves the target up or left by the blank band as it looks after scaling, such as 420 *
        // 0.2778 ≈ 116 px above, so that the cropped area meets the source.
        int x = (int) (startX - blankw * scale);
        int y = (int) (startY - blankh * scale);
        // The other axis may still hold letterboxing between the anchor and the fitted content,
        // which is removed the same way; the halving is integer division done before scaling.
        if (blankh == 0) {
            y -= (height - displayH) / 2 * scale;
        } else if (blankw == 0) {
            x -= (width - displayW) / 2 * scale;
        }
        anchorView.animate().setDuration(DURATION)
                .scaleX(scale).scaleY(scale)
                .translationX(x).translationY(y).withEndAction(endRunnable);

        // Fades from whatever alpha the pull left down to 0, in step with the shrink.
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(background, "alpha", 0);
        bgAnim.setDuration(DURATION);
        bgAnim.start();

        // Without a delegate the blank bands stay visible during the shrink.
        if (delegateView == null) {
            return;
        }

        ValueAnimator clipAnimator = ValueAnimator.ofFloat(0, 1);
        int finalBlankw = blankw;
        int finalBlankh = blankh;
        // Insets the clip linearly from the full anchor bounds to the blank bands, ending on the
        // area that matches the source aspect; effectively-final copies let the lambda read them.
        clipAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            float left = finalBlankw * fraction;
            float top = finalBlankh * fraction;
            Rect rect = new Rect((int) left, (int) top, (int) (width - left),
                    (int) (height - top));
            delegateView.setClipRect(rect);

        });
        clipAnimator.setDuration(DURATION);
        clipAnimator.start();
    }

    /**
     * Lets the caller give the content's real aspect, such as an image's width/height, in place of
     * the anchor's; it must be set before end().
     */
    public void setDisplayRatio(float displayRatio) {
        this.displayRatio = displayRatio;
    }

    /**
     * 传递动画所需信息
     */
    public static class AnimInfo implements Parcelable {
        /**
         * Screen-space left and top plus pixel size of the source view; writeToParcel and the
         * Parcel constructor must keep this same order.
         */
        public int left;
        public int top;
        public int width;
        public int height;

        float getRatio() {
            return width / (float) height;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.left);
            dest.writeInt(this.top);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }

        AnimInfo() {
        }

        AnimInfo(Parcel in) {
            this.left = in.readInt();
            this.top = in.readInt();
            this.width = in.readInt();
            this.height = in.readInt();
        }

        public static final Creator<AnimInfo> CREATOR = new Creator<AnimInfo>() {
            @Override
            public AnimInfo createFromParcel(Parcel source) {
                return new AnimInfo(source);
            }

            @Override
            public AnimInfo[] newArray(int size) {
                return new AnimInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Replaces the stored source with a view's current rectangle, so end() returns to it; a null
     * view keeps the old one.
     */
    public void updateAnimInfo(View view) {
        if (view == null) {
            return;
        }
        int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);
        animInfo.left = screenLocation[0];
        animInfo.top = screenLocation[1];
        animInfo.width = view.getWidth();
        animInfo.height = view.getHeight();
    }

    /**
     * Implemented by the view that draws the content, so end() can shrink its visible area to the
     * source's aspect.
     */
    public interface IDelegateView {
        void setClipRect(Rect rect);
    }
}
