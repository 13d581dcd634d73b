package com.veldara.shop.utils;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Fresco helpers for pictures shown at a fixed or a picture-dependent size.
 */
public final class FrescoUtils {

    private FrescoUtils() {
    }

    /**
     * Shows url in sdv at width x height px, cropped around the centre to fill it. The picture is
     * decoded at about that size, which keeps big photos in lists cheap.
     */
    public static void getCutedPic(Context context, SimpleDraweeView sdv, String url, int width, int height) {
        if (sdv == null) {
            return;
        }
        ViewGroup.LayoutParams params = sdv.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            sdv.setLayoutParams(params);
        }
        sdv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        Uri uri = FrescoLoader.toUri(url);
        if (uri == null) {
            sdv.setController(null);
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(builder.build())
                .setOldController(sdv.getController())
                .setAutoPlayAnimations(true)
                .build();
        sdv.setController(controller);
    }

    /**
     * Shows url in sdv at imageWidth px wide; once the picture is known the view's height is set
     * to keep its proportions, e.g. a 1000x500 picture at 1080 px wide gets 540 px.
     */
    public static void setControllerListener(SimpleDraweeView sdv, String url, int imageWidth) {
        if (sdv == null) {
            return;
        }
        Uri uri = FrescoLoader.toUri(url);
        ImageRequest request = uri == null ? null : ImageRequestBuilder.newBuilderWithSource(uri).build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(sdv.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (imageInfo == null || imageInfo.getWidth() <= 0) {
                            return;
                        }
                        ViewGroup.LayoutParams params = sdv.getLayoutParams();
                        if (params != null) {
                            params.width = imageWidth;
                            params.height = (int) ((float) imageWidth * imageInfo.getHeight() / imageInfo.getWidth());
                            sdv.setLayoutParams(params);
                        }
                    }
                })
                .build();
        sdv.setController(controller);
    }

    /**
     * Screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
