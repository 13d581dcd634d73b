package com.veldara.shop.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.video.controller.BaseVideoController;
import com.yc.video.ui.view.CustomPrepareView;

/**
 * The app's basic player controls: a cover with a thumbnail until the video plays, and tap to
 * pause or resume while it plays. Callers load the thumbnail into getThumb(); list screens add
 * their row's own cover with addControlComponent(view, true).
 */
public class MyBasisVideoController extends BaseVideoController {

    private CustomPrepareView mPrepareView;

    public MyBasisVideoController(@NonNull Context context) {
        this(context, null);
    }

    public MyBasisVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBasisVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPrepareView = new CustomPrepareView(context);
        addControlComponent(mPrepareView, false);
    }

    /**
     * 封面图
     */
    public ImageView getThumb() {
        return mPrepareView.getThumb();
    }
}
