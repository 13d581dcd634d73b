// Stand-in for the image preview library (com.previewlibrary, ZoomPreviewPicture): a small
// stand-in written for this project, holding only what the app calls.
package com.previewlibrary;

import androidx.annotation.Nullable;

import com.previewlibrary.loader.IZoomMediaLoader;

/** Holds the image loader the preview screens use; set once at start-up. */
public final class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private volatile IZoomMediaLoader loader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    /** The loader given to init, or null before init. */
    @Nullable
    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
