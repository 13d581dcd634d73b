// Stand-in for BannerViewPager (com.zhpan.bannerview): a small stand-in written for this project,
// holding only what the app calls.
package com.zhpan.bannerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: a ViewPager2 of pages from a {@link BaseBannerAdapter}, a row of dots at the bottom,
 * optional endless looping and auto-play through a Handler. Configure it with the chained setters,
 * then call create(list) with the items (again whenever the items change). Page callbacks get the
 * real item position (0 to size - 1).
 *
 * @param <T> the item type
 */
public class BannerViewPager<T> extends FrameLayout {

    /** The checked dot jumps to the selected page. */
    public static final int SLIDE_MODE_NORMAL = 0;
    /** The checked dot follows the finger between two dots; any mode other than 0 does this. */
    public static final int SLIDE_MODE_SMOOTH = 2;

    /**
     * The page turn interval is fixed here, while the real BannerViewPager lets setInterval change
     * it; this stub has no such setter.
     */
    private static final int DEFAULT_INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private final IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();

    private BaseBannerAdapter<T> adapter;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean looping;
    private boolean resumeAfterTouch;
    private Lifecycle lifecycle;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getListSize() <= 1) {
                looping = false;
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getItemCount()) {
                viewPager.setCurrentItem(0, false);
            } else {
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, DEFAULT_INTERVAL);
        }
    };

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                stopLoop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
                source.getLifecycle().removeObserver(this);
                if (lifecycle == source.getLifecycle()) {
                    lifecycle = null;
                }
            }
        }
    };

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        float density = getResources().getDisplayMetrics().density;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * density);
        addView(indicator, params);
        indicator.setVisibility(GONE);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                indicator.onPageScrolled(real, positionOffset);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                indicator.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    // ---- configuration ----

    /** Auto-play follows this lifecycle: it stops on pause and destroy and starts again on resume. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != lifecycle) {
            if (this.lifecycle != null) {
                this.lifecycle.removeObserver(lifecycleObserver);
            }
            this.lifecycle = lifecycle;
            if (lifecycle != null) {
                lifecycle.addObserver(lifecycleObserver);
            }
        }
        return this;
    }

    /** Endless paging in both directions (with two items or more). On by default. */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Turns to the next page every 3 seconds. On by default. */
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(params);
        return this;
    }

    /** Space between two dots, in pixels. */
    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.gap = gap;
        indicator.requestLayout();
        return this;
    }

    /** SLIDE_MODE_NORMAL (0) or a moving checked dot (any other value, e.g. SLIDE_MODE_SMOOTH). */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // Every non-zero mode draws here as a dot sliding between two dots, whereas the real
        // library draws its other modes, such as worm, color and scale, each in its own way.
        indicator.smooth = slideMode != SLIDE_MODE_NORMAL;
        indicator.invalidate();
        return this;
    }

    /** Dot radii in pixels: unchecked and checked. */
    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        indicator.normalRadius = normalRadius;
        indicator.checkedRadius = checkedRadius;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(@ColorInt int normalColor, @ColorInt int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    /** The callback gets real item positions. */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    // ---- data and auto-play ----

    /** Shows these items from the first one, with the configuration set so far. */
    public void create(List<T> list) {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must be called before create");
        }
        stopLoop();
        adapter.setCanLoop(canLoop);
        adapter.setData(list);
        viewPager.setAdapter(adapter);
        int size = adapter.getListSize();
        int start = 0;
        if (adapter.isLooping()) {
            int middle = BaseBannerAdapter.LOOP_PAGE_COUNT / 2;
            start = middle - middle % size;
        }
        viewPager.setCurrentItem(start, false);
        indicator.setPageCount(size);
        indicator.onPageSelected(0);
        indicator.setVisibility(size > 1 ? VISIBLE : GONE);
        startLoop();
    }

    /** Starts auto-play, when it is on and there are two items or more. */
    private void startLoop() {
        if (looping || !autoPlay || adapter == null || adapter.getListSize() <= 1) {
            return;
        }
        looping = true;
        handler.postDelayed(nextPage, DEFAULT_INTERVAL);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(nextPage);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the auto-play; it goes on when the finger lifts.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (looping) {
                    stopLoop();
                    resumeAfterTouch = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (resumeAfterTouch) {
                    resumeAfterTouch = false;
                    startLoop();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** The row of dots under the pages. */
    private static final class IndicatorView extends View {
        int normalRadius;
        int checkedRadius;
        int gap;
        @ColorInt int normalColor = Color.parseColor("#8C8C8C");
        @ColorInt int checkedColor = Color.WHITE;
        boolean smooth;
        private int pageCount;
        private int current;
        private float offset;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            normalRadius = (int) (3 * density);
            checkedRadius = (int) (3 * density);
            gap = (int) (6 * density);
        }

        void setPageCount(int pageCount) {
            this.pageCount = pageCount;
            requestLayout();
            invalidate();
        }

        void onPageSelected(int position) {
            current = position;
            offset = 0;
            invalidate();
        }

        void onPageScrolled(int position, float positionOffset) {
            if (!smooth) {
                return;
            }
            current = position;
            // From the last dot the next page is the first one: the dot waits there instead of
            // running off the row.
            offset = position == pageCount - 1 ? 0 : positionOffset;
            invalidate();
        }

        private int slot() {
            return 2 * Math.max(normalRadius, checkedRadius);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageCount <= 0 ? 0 : pageCount * slot() + (pageCount - 1) * gap;
            setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                    slot() + getPaddingTop() + getPaddingBottom());
        }

        /**
         * Dots are always circles in this stub; the real library can also draw dash and rounded
         * rectangle indicator styles.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            int slot = slot();
            float cy = getPaddingTop() + slot / 2f;
            paint.setColor(normalColor);
            for (int i = 0; i < pageCount; i++) {
                canvas.drawCircle(getPaddingLeft() + i * (slot + gap) + slot / 2f, cy, normalRadius, paint);
            }
            if (pageCount > 0) {
                paint.setColor(checkedColor);
                float cx = getPaddingLeft() + (current + offset) * (slot + gap) + slot / 2f;
                canvas.drawCircle(cx, cy, checkedRadius, paint);
            }
        }
    }
}
