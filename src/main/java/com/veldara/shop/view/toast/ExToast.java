package com.veldara.shop.view.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.veldara.shop.databinding.CustomToastBinding;

/**
 * 自定义时长的Toast
 * <p>
 * Toast showing the custom_toast layout for any length of time. The duration is
 * Toast.LENGTH_SHORT (0, two seconds), Toast.LENGTH_LONG (1, three and a half seconds) or a
 * number of milliseconds, such as 2000. Longer times are covered by showing the toast again until
 * the time is up; shorter ones by cancelling it early. Must be used on the main thread.
 */
public class ExToast {

    private static final long SHORT_MILLIS = 2000;
    private static final long LONG_MILLIS = 3500;
    /**
     * A long toast is shown again this long after the previous show, before it would disappear.
     */
    private static final long RESHOW_MILLIS = 3000;

    private final Toast mToast;
    private final long mDurationMillis;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mEndTime;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndTime - SystemClock.uptimeMillis();
            if (left <= 0) {
                mToast.cancel();
                return;
            }
            mToast.show();
            scheduleTick(left);
        }
    };

    private ExToast(Context context, CharSequence text, int duration) {
        if (duration == Toast.LENGTH_SHORT) {
            mDurationMillis = SHORT_MILLIS;
        } else if (duration == Toast.LENGTH_LONG) {
            mDurationMillis = LONG_MILLIS;
        } else {
            mDurationMillis = Math.max(0, duration);
        }

        CustomToastBinding binding = CustomToastBinding.inflate(LayoutInflater.from(context));
        binding.text.setText(text);
        // No icon is ever given, so the icon and the space after it stay hidden.
        binding.image.setVisibility(View.GONE);
        binding.space.setVisibility(View.GONE);

        mToast = new Toast(context);
        mToast.setView(binding.getRoot());
        mToast.setDuration(mDurationMillis > SHORT_MILLIS ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static ExToast makeText(Context context, CharSequence text, int duration) {
        return new ExToast(context, text, duration);
    }

    public static ExToast makeText(Context context, @StringRes int resId, int duration) {
        return new ExToast(context, context.getText(resId), duration);
    }

    /**
     * Places the toast by gravity. Toasts at the bottom keep the system's distance from the edge;
     * any other gravity has no offset.
     */
    public ExToast setGravity(int gravity) {
        int yOffset = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? mToast.getYOffset() : 0;
        mToast.setGravity(gravity, 0, yOffset);
        return this;
    }

    public void show() {
        mHandler.removeCallbacks(mTick);
        mEndTime = SystemClock.uptimeMillis() + mDurationMillis;
        mToast.show();
        scheduleTick(mDurationMillis);
    }

    public void cancel() {
        mHandler.removeCallbacks(mTick);
        mToast.cancel();
    }

    /**
     * Next step for the time left: cancel when it ends before the shown toast would, otherwise
     * show again just before that toast disappears.
     */
    private void scheduleTick(long left) {
        long shownFor = mToast.getDuration() == Toast.LENGTH_LONG ? LONG_MILLIS : SHORT_MILLIS;
        if (left <= shownFor) {
            if (left < shownFor) {
                mHandler.postDelayed(mTick, left);
            }
            // Otherwise the toast ends by itself on time.
            return;
        }
        mHandler.postDelayed(mTick, Math.min(RESHOW_MILLIS, left));
    }
}
