// Stand-in for the image preview library (com.previewlibrary, ZoomPreviewPicture): a small
// stand-in written for this project, holding only what the app calls.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/** Loads the preview's images: the app supplies one through ZoomMediaLoader.init. */
public interface IZoomMediaLoader {
    /** Loads the image at path (the IThumbViewInfo's url) into imageView, on the main thread. */
    void displayImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView);
}
