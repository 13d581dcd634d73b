/*
 * Loads pictures with Glide for PictureSelector through one shared instance that is made on first
 * use. Every public load first asks canLoad and does nothing for a null context or a finishing or
 * destroyed activity. Grid cells and folder covers are small square crops at fixed pixel sizes
 * with a placeholder, and GIFs load as animations. Previews go through loadPreview, which decodes
 * a bitmap, picks the plain ImageView or the zoomable long-image view by the picture's shape, and
 * reports the start and end of loading to an optional callback.
 */
package com.veldara.shop.ui.circle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.veldara.shop.R;

/**
 * Glide图片加载引擎
 * <p>
 * The image loader PictureSelector uses for its album grid, folder list and preview pages, done
 * with Glide. One shared instance, from createGlideEngine.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Edge of the album grid and folder thumbnails, in px.
     */
    private static final int GRID_SIZE = 200;
    /**
     * Edge of a folder cover in px, and the corner radius in px that is rounded off after the
     * crop.
     */
    private static final int FOLDER_SIZE = 180;
    private static final int FOLDER_CORNER = 8;

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Makes the instance on the first call; every later call returns the same object.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Plain image, as the preview of a normal picture.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview that tells the page when loading starts and ends. A very long picture (a
     * screenshot, say) goes into longImageView, which can zoom and pan it; anything else into
     * imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!canLoad(context)) {
            return;
        }
        loadPreview(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        if (!canLoad(context)) {
            return;
        }
        // Same as the callback version, except that loadPreview gets null, so no loading events
        // are sent.
        loadPreview(context, url, imageView, longImageView, null);
    }

    /**
     * Cover of an album folder: small, cropped square with rounded corners.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // asBitmap shows an animated cover as a still frame, and the crop runs before the
        // rounding, so the corners are cut from the square rather than from the picture's original
        // shape.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(FOLDER_SIZE, FOLDER_SIZE)
                .transform(new CenterCrop(), new RoundedCorners(FOLDER_CORNER))
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // asGif forces the GIF decoder, so the picture plays as an animation.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * Cell of the album grid: a cropped square thumbnail.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // Decodes at the small grid size instead of the full picture, which keeps the memory of a
        // long album grid low; centerCrop fills the square cell.
        Glide.with(context)
                .load(url)
                .override(GRID_SIZE, GRID_SIZE)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    private void loadPreview(Context context, String url, ImageView imageView,
                             SubsamplingScaleImageView longImageView,
                             @Nullable OnImageCompleteCallback callback) {
        // Loads as a bitmap so that its width and height can be measured before a view is chosen;
        // the custom target is needed because the bitmap may go into longImageView instead of the
        // view the target wraps.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Keeps the target's own placeholder handling, then tells the page that
                        // loading has begun.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            // Hides the indicator on failure as well, so it does not stay up after
                            // an error.
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Hidden before the null check, so the indicator goes away even when no
                        // picture arrives.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource == null) {
                            return;
                        }
                        // Both conditions are needed: without a long-image view, every picture
                        // goes to imageView, however tall it is.
                        boolean isLong = longImageView != null
                                && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        if (longImageView != null) {
                            // Exactly one of the two views stays visible, so the other cannot show
                            // a picture from an earlier load.
                            longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                        }
                        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                        if (isLong) {
                            // Starts at the top, filling the width; pinch and double tap zoom.
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            // cachedBitmap passes the already decoded bitmap without reading the
                            // file again; the state gives scale 0, centre (0, 0) and orientation
                            // 0.
                            longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Glide refuses requests for a finishing or destroyed activity.
     */
    private static boolean canLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Both checks are needed, because isFinishing turns true during teardown before
            // isDestroyed does.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context that is not an activity, such as the application context, may always load;
        // only null is refused.
        return context != null;
    }
}
