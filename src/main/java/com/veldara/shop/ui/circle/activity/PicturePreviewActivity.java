/*
 * Image viewer built on GPreviewActivity, with an added download button. The button saves the
 * image at the viewer's current position, looked up in the "imagePaths" list passed in the intent.
 */
package com.veldara.shop.ui.circle.activity;

import android.os.Bundle;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.veldara.shop.R;
import com.veldara.shop.utils.DownloadSaveImg;

import java.util.List;

/**
 * 图片浏览
 */
public class PicturePreviewActivity extends GPreviewActivity {
    private List<IThumbViewInfo> imgUrls;//初始化列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // currentIndex, kept by GPreviewActivity, indexes into this list when downloading.
        imgUrls = getIntent().getParcelableArrayListExtra("imagePaths");

        findViewById(R.id.iv_download).setOnClickListener(v -> {
            String imgUrl = imgUrls.get(currentIndex).getUrl();
            DownloadSaveImg.donwloadImg(this, imgUrl);
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_picture_preview;
    }
}
