package com.veldara.shop.common.social;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * Drawable helpers for share thumbnails.
 */
public final class DrawableUtils {

    /**
     * WeChat refuses share thumbnails over 32 KB.
     */
    private static final int MAX_THUMB_BYTES = 32 * 1024;

    private DrawableUtils() {
    }

    /**
     * The drawable as PNG bytes, for example an app icon for a share thumbnail. If the PNG is
     * over 32 KB it is written as JPEG at falling quality until it fits (or quality 10 is reached).
     * A null drawable gives null.
     */
    public static byte[] toByteArray(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = toBitmap(drawable);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        int quality = 90;
        while (out.size() > MAX_THUMB_BYTES && quality >= 10) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        }
        return out.toByteArray();
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
