// Stand-in for multi-image-selector (me.nereo.multi_image_selector): a small stand-in written for
// this project, holding only what the app calls.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the image picker for a result:
 * MultiImageSelector.create().showCamera(false).count(n).multi().start(activity, requestCode).
 * The picked file paths come back in the result Intent as a String ArrayList under EXTRA_RESULT.
 */
public final class MultiImageSelector {

    /** Result extra: ArrayList<String> of the picked image paths. */
    public static final String EXTRA_RESULT = MultiImageSelectorActivity.EXTRA_RESULT;

    private boolean showCamera = true;
    private int maxCount = 9;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** Whether the first cell takes a new photo. On by default. */
    public MultiImageSelector showCamera(boolean show) {
        this.showCamera = show;
        return this;
    }

    /** The most images that can be picked (9 by default). */
    public MultiImageSelector count(int count) {
        this.maxCount = count;
        return this;
    }

    /** Several images can be picked, up to count; this picker has no other mode. */
    public MultiImageSelector multi() {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
