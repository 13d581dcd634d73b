// Stand-in for the image preview library (com.previewlibrary, ZoomPreviewPicture): a small
// stand-in written for this project, holding only what the app calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the image preview: GPreviewBuilder.from(activity).setData(images).setCurrentIndex(i)
 * ... .start(). The screen is GPreviewActivity, or the subclass given to to().
 */
public final class GPreviewBuilder {

    /** How the preview shows the position: a row of dots or "n/total". */
    public enum IndicatorType {
        Dot, Number
    }

    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_TYPE = "type";

    private final Activity activity;
    private final Intent intent = new Intent();
    private Class<?> activityClass = GPreviewActivity.class;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(@NonNull Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** A subclass of GPreviewActivity to open instead; it must be in the manifest. */
    public GPreviewBuilder to(@NonNull Class<? extends GPreviewActivity> className) {
        this.activityClass = className;
        return this;
    }

    /** The images, in order; the screen gets them as the "imagePaths" Parcelable list extra. */
    public <T extends IThumbViewInfo> GPreviewBuilder setData(@NonNull List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<>(imgUrls));
        return this;
    }

    /** The image shown first. */
    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /** When true, a single tap on an image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    /**
     * Drag-to-close. This preview does not offer it (the app always turns it off), so the flag is
     * accepted and the preview closes by back or, with setSingleFling, by a tap.
     */
    public GPreviewBuilder setDrag(boolean isDrag) {
        return this;
    }

    /** Drag-to-close with a sensitivity: not offered here either, as for setDrag. */
    public GPreviewBuilder isDisableDrag(boolean disable, float sensitivity) {
        return this;
    }

    public GPreviewBuilder setType(@NonNull IndicatorType type) {
        intent.putExtra(KEY_TYPE, type.name());
        return this;
    }

    public void start() {
        intent.setClass(activity, activityClass);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
