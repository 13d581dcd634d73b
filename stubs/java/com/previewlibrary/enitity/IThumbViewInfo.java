// Stand-in for the image preview library (com.previewlibrary, ZoomPreviewPicture): a small
// stand-in written for this project, holding only what the app calls.
package com.previewlibrary.enitity;

import android.os.Parcelable;

/** One image of a preview: where it is loaded from. Passed to the preview screen in its Intent. */
public interface IThumbViewInfo extends Parcelable {
    /** The image's address, as handed to the IZoomMediaLoader. */
    String getUrl();
}
