package com.veldara.shop.ui.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.models.data.RxEvent;

/**
 * 选择照片
 * <p>
 * Opened by the "add" cell of the comment's photo grid with a plain startActivity, so no result
 * can come back from here. The screen only asks the album to open: it posts event 119, on which
 * CommentActivity opens the image selector itself with the number of photos still allowed, and
 * the picked paths reach it through its own onActivityResult ("select_result"). The screen has
 * no view and closes at once.
 */
public class SelectPhotoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted while CommentActivity is still alive below this screen; its subscription lasts
        // until its onDestroy.
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_REQUEST_CODE_OPEN_GRALLY));
        finish();
        overridePendingTransition(0, 0);
    }
}
