/*
 * Plays the video at the URL passed in the intent in landscape full screen, and passes the
 * screen's resume, pause and destroy steps on to the player.
 */
package com.veldara.shop.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.veldara.shop.databinding.ActivityVideoBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.view.video.MyBasisVideoController;

public class VideoActivity extends BaseBindingActivity<ActivityVideoBinding> {

    /**
     * Puts the URL under "url", the key initVideoPlayer reads back.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("url", url);
        return intent;
    }


    @Override
    public void initParams() {
        initVideoPlayer();
    }

    private void initVideoPlayer() {

        String url = getIntent().getStringExtra("url");
        MyBasisVideoController controller = new MyBasisVideoController(this);
        vb.videoPlayer.setController(controller);
        vb.videoPlayer.setUrl(url);
        vb.videoPlayer.setScreenScaleType(1);

        // 300 ms after setup, the screen is switched to landscape, then full screen is entered and
        // playback starts.
        vb.videoPlayer.postDelayed(() -> {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            vb.videoPlayer.startFullScreen();
            vb.videoPlayer.start();
        }, 300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (vb.videoPlayer != null) vb.videoPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vb.videoPlayer != null) vb.videoPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player once the screen is destroyed, after the pause step has already
        // stopped it.
        if (vb.videoPlayer != null) vb.videoPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen at once instead of going through the default back handling.
        finish();
    }

}
