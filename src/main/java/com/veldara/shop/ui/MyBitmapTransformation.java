/*
 * Glide transformation that crops an image to the aspect of a box showWidth pixels wide and 154
 * units tall. A portrait image keeps its full width and is cut from the top. Any other image keeps
 * its full height and is cut to a centred strip. All instances compare equal and write the same
 * disk cache key, whatever their showWidth.
 */
package com.veldara.shop.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.veldara.shop.utils.ViewUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MyBitmapTransformation extends BitmapTransformation {

    private static final String ID = "com.bumptech.glide.transformations.MyBitmapTransformation";
    private byte[] ID_BYTES = null;
    private int showWidth;

    public MyBitmapTransformation(int showWidth) {
        this.showWidth = showWidth;
    }

    // 这个方法是核心，实现自己的变换逻辑
    // 它的参数toTransform就是我们需要处理的图片了
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Portrait case, for example showWidth 300 with dp2px(154) = 462: a 600x1200 image keeps
        // rows 0 to 924, since 600*462/300 = 924.
        if (toTransform.getWidth() < toTransform.getHeight()) {
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getWidth() *
                    ViewUtils.dp2px(154) / showWidth);
        } else {
            // Landscape case, for example a 1200x600 image with showWidth 300 and sp2px(154) =
            // 462: cropWidth = min(1200, 180000/462 = 389) = 389, and the x offset is (1200-389)/2
            // = 405.
            int cropWidth = Math.min(toTransform.getWidth(), toTransform.getHeight() * showWidth / ViewUtils.sp2px(154));
            return Bitmap.createBitmap(toTransform, (toTransform.getWidth() - cropWidth) / 2, 0, cropWidth, toTransform.getHeight());
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores showWidth, so Glide treats transformations with different widths as the
        // same one.
        return o instanceof MyBitmapTransformation;
    }

    @Override
    public int hashCode() {
        return 1816189318;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        try {
            // The key bytes come only from the fixed ID string. UTF-8 is always supported in Java,
            // so the catch does not run in practice.
            ID_BYTES = ID.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        messageDigest.update(ID_BYTES);
    }
}
