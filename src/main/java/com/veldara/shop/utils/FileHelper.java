package com.veldara.shop.utils;

import android.content.Context;

import java.io.File;

/**
 * App file locations. init(Context) must run first (App.init does it).
 */
public final class FileHelper {

    private static final String DIR_PICTURE = "picture";
    private static final String DIR_TEMP = "temp";

    private static Context sContext;

    private FileHelper() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Cache root: the app's external cache dir, or its internal cache dir when no external storage
     * is mounted. Both are removed with the app and need no storage permission.
     */
    private static File getCacheRoot() {
        File dir = sContext.getExternalCacheDir();
        if (dir == null) {
            dir = sContext.getCacheDir();
        }
        return dir;
    }

    private static File ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Directory for pictures: camera shots, compressed uploads and Fresco's disk cache. Created if
     * missing.
     */
    public static File getExternalPictureCacheDir() {
        return ensureDir(new File(getCacheRoot(), DIR_PICTURE));
    }

    /**
     * A file with the given name in the temp directory; the file itself is not created.
     */
    public static File getTempFile(String fileName) {
        return new File(ensureDir(new File(getCacheRoot(), DIR_TEMP)), fileName);
    }

    /**
     * Deletes the file or directory at path with everything in it. A null or missing path does
     * nothing.
     */
    public static boolean removeDir(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        return removeDir(new File(path));
    }

    public static boolean removeDir(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    removeDir(child);
                }
            }
        }
        return file.delete();
    }
}
