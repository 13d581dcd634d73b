/*
 * Compresses images in order on one background daemon thread and reports each result to the
 * listener on the main thread, once per path. For each path the filter, the ignoreBy size and the
 * image's bounds decide the outcome: hand the path back, copy the file, or decode, rotate and
 * re-encode it into the target dir.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Luban (top.zibin.luban), the image compressor: a small stand-in written for this
 * project. launch() works through the paths in order on a background thread. For each path:
 * one the filter rejects is handed back as it is; a file of at most ignoreBy KB is copied into
 * the target dir; a larger one is decoded (scaled down by powers of two while its longer side
 * stays at least 1280 px, turned upright from its EXIF orientation) and written into the target
 * dir as JPEG quality 60 (PNG when it has transparency). The listener hears onStart and then
 * onSuccess(file) or onError on the main thread.
 */
public class Luban {

    private static final int MIN_LONG_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "luban");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        /**
         * Files of at most this many KB are not compressed.
         */
        public Builder ignoreBy(int kb) {
            this.ignoreBy = kb;
            return this;
        }

        /**
         * Where the results go; the app cache dir's "luban_disk_cache" when not set.
         */
        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final List<String> todo = new ArrayList<>(paths);
            final File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            final int ignoreBytes = ignoreBy * 1024;
            final CompressionPredicate predicate = filter;
            final OnCompressListener callback = listener;
            final Handler main = new Handler(Looper.getMainLooper());
            WORKER.execute(() -> {
                for (String path : todo) {
                    post(main, callback, () -> callback.onStart());
                    try {
                        File result = predicate != null && !predicate.apply(path)
                                ? new File(path) : compress(path, dir, ignoreBytes);
                        post(main, callback, () -> callback.onSuccess(result));
                    } catch (Exception e) {
                        post(main, callback, () -> callback.onError(e));
                    }
                }
            });
        }
    }

    private static void post(Handler main, OnCompressListener listener, Runnable call) {
        if (listener != null) {
            main.post(call);
        }
    }

    private static File compress(String path, File dir, int ignoreBytes) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("no such file: " + path);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = "luban_" + System.currentTimeMillis() + "_" + COUNTER.incrementAndGet();
        // A file within ignoreBy is copied into the target dir under a new name, unlike Luban,
        // which hands back the original file.
        if (source.length() <= ignoreBytes) {
            String fileName = source.getName();
            int dot = fileName.lastIndexOf('.');
            File copy = new File(dir, name + (dot >= 0 ? fileName.substring(dot) : ""));
            copy(source, copy);
            return copy;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Doubles the sample size while the longer side would stay at least 1280 px. For example,
        // 5000 px gives 2 (2500 px), because 5000/4 = 1250 falls short. Luban picks its sample
        // size by a rule of its own.
        while (longSide / (sampleSize * 2) >= MIN_LONG_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        int degrees = rotation(path);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (upright != bitmap) {
                bitmap.recycle();
                bitmap = upright;
            }
        }
        // Transparency alone selects PNG here, whereas Luban writes JPEG unless focusAlpha is set.
        boolean png = bitmap.hasAlpha();
        File out = new File(dir, name + (png ? ".png" : ".jpg"));
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                throw new IOException("cannot encode " + path);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private static int rotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
