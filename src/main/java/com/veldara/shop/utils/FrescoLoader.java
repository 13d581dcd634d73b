package com.veldara.shop.utils;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

/**
 * Loads a picture into a SimpleDraweeView:
 * FrescoLoader.newLoader().setUrl(url).setTarget(sdv).load()
 */
public class FrescoLoader {

    private String url;
    private SimpleDraweeView target;

    private FrescoLoader() {
    }

    public static FrescoLoader newLoader() {
        return new FrescoLoader();
    }

    /**
     * A web address, a content:// or file:// uri, or a plain file path such as a picked photo's
     * path. Null or empty clears the view.
     */
    public FrescoLoader setUrl(String url) {
        this.url = url;
        return this;
    }

    public FrescoLoader setTarget(SimpleDraweeView target) {
        this.target = target;
        return this;
    }

    /**
     * Starts the load. Without a target nothing happens. The view's previous controller is reused,
     * so list items that are recycled do not build a new one each time.
     */
    public void load() {
        if (target == null) {
            return;
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(toUri(url))
                .setOldController(target.getController())
                .setAutoPlayAnimations(true)
                .build();
        target.setController(controller);
    }

    /**
     * Loads url into sdv and, once the picture is known, sets the view's aspect ratio to the
     * picture's, so a full-width view gets the height that shows the whole picture.
     */
    public static void setSdvHeight(SimpleDraweeView sdv, String url) {
        if (sdv == null) {
            return;
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(toUri(url))
                .setOldController(sdv.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (imageInfo != null && imageInfo.getWidth() > 0 && imageInfo.getHeight() > 0) {
                            sdv.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                        }
                    }
                })
                .build();
        sdv.setController(controller);
    }

    /**
     * "http://..." and other uris are parsed as they are; a path starting with "/" becomes a
     * file uri. Null or empty gives null.
     */
    static Uri toUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("/")) {
            return Uri.fromFile(new File(url));
        }
        return Uri.parse(url);
    }
}
