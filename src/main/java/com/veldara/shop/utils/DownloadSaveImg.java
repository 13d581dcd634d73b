/*
 * Downloads a picture from a web address, or copies it from a local path, off the main thread. It
 * saves the picture where the device gallery shows it, then toasts whether that worked.
 * donwloadImg runs save on an io thread. save opens an input stream and hands it to write. On
 * Android 10 and later, write adds a media store entry under Pictures/Veldara; otherwise it writes
 * a plain file through writeFile. Both paths stream the bytes through copy, and mimeOf derives the
 * MIME type from the same file name that extensionOf shaped, so name and type match.
 */
package com.veldara.shop.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.veldara.shop.application.component.C;
import com.veldara.shop.view.toast.ExToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载图片并保存到相册
 */
public final class DownloadSaveImg {

    /**
     * Sub-folder of the shared Pictures folder that saved pictures go to.
     */
    private static final String ALBUM_DIR = "Veldara";

    private DownloadSaveImg() {
    }

    /**
     * Downloads url (or copies it, for a local path) off the main thread, saves it in the
     * Pictures folder where the gallery shows it, and toasts the result on the main thread.
     */
    public static void donwloadImg(Context context, String url) {
        // The application context is kept because the toasts run after the background work ends,
        // when the calling screen may already be gone.
        final Context appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(url)) {
            ExToast.makeText(appContext, "图片地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any exception thrown inside save, including a failed HTTP status, reaches the second
        // callback and shows the failure toast. The saved location is not used.
        Observable.fromCallable(() -> save(appContext, url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> ExToast.makeText(appContext, "图片已保存到相册", Toast.LENGTH_SHORT).show(),
                        throwable -> ExToast.makeText(appContext, "图片保存失败", Toast.LENGTH_SHORT).show());
    }

    /**
     * Returns where the picture went.
     */
    private static String save(Context context, String url) throws IOException {
        // For example, an address ending "a.PNG?w=100" at millis 1620000000000 gives
        // "IMG_1620000000000.png".
        String fileName = "IMG_" + System.currentTimeMillis() + extensionOf(url);
        if (url.startsWith("/") || url.startsWith("file:")) {
            // A file: uri is reduced to its path, and a path starting with "/" is used as it is.
            // Anything else is fetched over HTTP below.
            String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
            try (InputStream in = new FileInputStream(path)) {
                return write(context, in, fileName);
            }
        }
        // Uses the app's shared client when C.api() offers one, otherwise a new OkHttpClient.
        OkHttpClient client = C.api() != null && C.api().getDefaultHttpClient() != null
                ? C.api().getDefaultHttpClient() : new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body throws, so nothing is saved and the failure toast
            // shows.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed, code " + response.code());
            }
            try (InputStream in = body.byteStream()) {
                return write(context, in, fileName);
            }
        }
    }

    private static String write(Context context, InputStream in, String fileName) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeOf(fileName));
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM_DIR);
            Uri uri = null;
            try {
                // The insert may throw or return null. Either way the code falls through to the
                // app-folder fallback below.
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception ignored) {
            }
            if (uri != null) {
                OutputStream out = null;
                try {
                    out = resolver.openOutputStream(uri);
                } catch (Exception ignored) {
                }
                if (out != null) {
                    try (OutputStream o = out) {
                        copy(in, o);
                    } catch (IOException e) {
                        try {
                            // Removes the half-written entry so the gallery does not list a broken
                            // picture, then rethrows so the failure toast shows.
                            resolver.delete(uri, null, null);
                        } catch (Exception ignored) {
                        }
                        throw e;
                    }
                    return uri.toString();
                }
                // The entry exists but no stream could be opened, so it is removed before falling
                // back. This leaves no empty entry behind.
                try {
                    resolver.delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
            // No media store to write to: keep the picture in the app's own Pictures folder.
            return writeFile(context, new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ALBUM_DIR), in, fileName);
        }
        // Below Android 10, the picture goes straight into the shared Pictures/Veldara folder as a
        // plain file.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_DIR);
        return writeFile(context, dir, in, fileName);
    }

    private static String writeFile(Context context, File dir, InputStream in, String fileName) throws IOException {
        // Checking exists first keeps an existing folder from counting as a failure, since mkdirs
        // returns false when nothing was created.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
        // Lets the gallery see the new file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mimeOf(fileName)}, null);
        return file.getAbsolutePath();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }

    /**
     * ".png", ".gif" or ".webp" when the address ends so (before any query), otherwise ".jpg".
     */
    private static String extensionOf(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String lower = path.toLowerCase();
        // ".jpeg" is matched as well. An address matching none of these, e.g. "a.bmp", gives
        // ".jpg", while "a.webp?x=1" gives ".webp".
        for (String ext : new String[]{".png", ".gif", ".webp", ".jpeg"}) {
            if (lower.endsWith(ext)) {
                return ext;
            }
        }
        return ".jpg";
    }

    /**
     * Names ending in ".jpg" or ".jpeg" both fall through to "image/jpeg".
     */
    private static String mimeOf(String fileName) {
        if (fileName.endsWith(".png")) {
            return "image/png";
        } else if (fileName.endsWith(".gif")) {
            return "image/gif";
        } else if (fileName.endsWith(".webp")) {
            return "image/webp";
        }
        return "image/jpeg";
    }
}
