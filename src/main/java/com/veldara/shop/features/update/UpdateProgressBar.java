/*
 * A read-only progress bar whose percentage label follows the thumb, with helpers that fade the
 * view in and out. Every constructor inflates the layout into this RelativeLayout. process() sets
 * the value and the text, and the seek bar listener then moves the label.
 */
package com.veldara.shop.features.update;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.veldara.shop.R;

public class UpdateProgressBar extends RelativeLayout{

    SeekBar seekBar;
    TextView percentView;

    public UpdateProgressBar(Context context) {
        super(context);
        initView();
    }

    public UpdateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UpdateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_update_progressbar, this);
        seekBar = view.findViewById(R.id.seek_bar);
        // Disabled so the user cannot drag it, and only process() changes the value.
        seekBar.setEnabled(false);
        percentView = view.findViewById(R.id.percent_view);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This assumes a maximum of 100. For example, progress 40 on a 500 px bar puts the
                // label's left edge at x = 200.
                float x = (float) seekBar.getProgress() * seekBar.getWidth() / 100;
                percentView.setX(x);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void show() {
        // An already visible view is left alone, so no second fade-in starts.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        setVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this, "alpha",0, 1));
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    public void hide() {
        if (getVisibility() == View.GONE) {
            return;
        }

        // The view keeps its layout space during the fade and becomes GONE only when the animation
        // ends.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this, "alpha",1, 0));
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }

    /**
     * Expects 0 to 100, and for example 42 shows "42%".
     */
    public void process(int process) {
        seekBar.setProgress(process);
        percentView.setText(process + "%");
    }
}
