/*
 * A three-block loading indicator: after inflating its layout it starts a timer that reposts
 * itself every 500 ms and moves which image block is fully opaque, while the other two show at 0.6
 * and 0.3 alpha. The field mIndex picks the step that each tick posts next.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldara.shop.R;

public class MonitoringLoading extends LinearLayout {
    ImageView ivLoadBlock1;
    ImageView ivLoadBlock2;
    ImageView ivLoadBlock3;

    public MonitoringLoading(Context context) {
        super(context);
        init(context);
    }

    public MonitoringLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MonitoringLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.monitoring_loading, this);
        ivLoadBlock1 = findViewById(R.id.iv_load_block_1);
        ivLoadBlock2 = findViewById(R.id.iv_load_block_2);
        ivLoadBlock3 = findViewById(R.id.iv_load_block_3);
        // Starts the cycle; the first alpha change lands 500 ms after construction.
        play(1);
    }

    /**
     * Step to post next; each tick adds one, and a tick that finds it at 4 sets it back to 1.
     */
    int mIndex = 1;

    private void play(final int index) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIndex == 4) {
                    mIndex = 1;
                }
                float alpha1=1,
                alpha2=0.6f,
                alpha3=0.3f;
                // Switches on the step this tick was posted with, not on mIndex. Trace: steps 1, 2
                // and 3 run, leaving mIndex at 4, so step 4 is posted; that tick resets mIndex to
                // 1, matches no case and keeps the defaults (the same as step 1), then posts step
                // 2, so the opaque block cycles 1, 2, 3.
                switch (index) {
                    case 1:
                         alpha1 = 1f;
                         alpha2 = 0.6f;
                         alpha3 = 0.3f;break;
                    case 2:
                         alpha1 = 0.3f;
                         alpha2 = 1f;
                         alpha3 = 0.6f;break;
                    case 3:
                         alpha1 = 0.6f;
                         alpha2 = 0.3f;
                         alpha3 = 1f;break;
                }
                    ivLoadBlock1.setAlpha(alpha1);
                    ivLoadBlock2.setAlpha(alpha2);
                    ivLoadBlock3.setAlpha(alpha3);
                mIndex++;
                play(mIndex);

            }
        }, 500);
    }
}
