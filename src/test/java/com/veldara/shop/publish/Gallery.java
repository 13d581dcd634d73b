package com.veldara.shop.publish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.tools.DoubleUtils;
import com.veldara.shop.Shop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's picture gallery: MediaStore's provider ("media") answering with the pictures put
 * here, each a real JPEG file in the app's cache, and picking through PictureSelector's screen.
 */
final class Gallery extends ContentProvider {
    private static final List<File> pictures = new ArrayList<>();

    /** Installs the provider with n pictures of different sizes (Shop.backend() lets the app read them). */
    static void install(int n) throws Exception {
        pictures.clear();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        dir.mkdirs();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < n; i++) {
            File f = new File(dir, "IMG_" + (i + 1) + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(width(i), height(i), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int y = 0; y < bitmap.getHeight(); y++) bitmap.setPixel(x, y, 0xFF000000 | (x * 7919 + y * 104729 + i * 31337) & 0xFFFFFF);
            }
            try (OutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            pictures.add(f);
            // streams come straight from the file: a provider's file descriptors need java.io opened to Robolectric
            shadowOf(resolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/" + (i + 1)), () -> {
                try {
                    return new FileInputStream(f);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // The picker ignores a second opening within 800 ms of the last one, timed on the clock
        // each test starts again; the last opening (another test's) is moved back out of the way.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, System.currentTimeMillis() - 1000);
    }

    /** The oldest picture (0) is a large photo, the others small ones. */
    static int width(int n) {
        return n == 0 ? 640 : 120 + 20 * n;
    }

    static int height(int n) {
        return n == 0 ? 480 : 80 + 20 * n;
    }

    /** The file behind a picture. */
    static File file(int n) {
        return pictures.get(n);
    }

    /**
     * Picks the given pictures (0 is the newest) on the picker screen the activity just started
     * and confirms; the picker compresses them and hands them back to the app's callback.
     */
    static void pick(Activity from, int... pictures) {
        Activity picker = Shop.next(from, PictureSelectorWeChatStyleActivity.class);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        // the camera cell comes first
        Shop.waitUntil("the gallery", () -> grid.getChildCount() == Gallery.pictures.size() + 1);
        for (int n : pictures) grid.getChildAt(n + 1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        Shop.waitUntil("the picker to close", picker::isFinishing);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        // paged queries carry "LIMIT n OFFSET m" as the SQL limit argument
        int offset = 0;
        int limit = Integer.MAX_VALUE;
        String sqlLimit = queryArgs == null ? null : queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (sqlLimit != null) {
            String[] parts = sqlLimit.toLowerCase().split("\\s*offset\\s*");
            limit = Integer.parseInt(parts[0].trim());
            offset = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
        }
        return rows(uri, projection, offset, limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return rows(uri, projection, 0, Integer.MAX_VALUE);
    }

    private Cursor rows(Uri uri, String[] projection, int offset, int limit) {
        String[] columns = new String[projection.length];
        for (int i = 0; i < projection.length; i++) {
            String p = projection[i];
            int as = p.toUpperCase().indexOf(" AS ");
            columns[i] = as >= 0 ? p.substring(as + 4).trim() : p;
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        if (uri.getPath().contains("thumbnails")) {
            return cursor;
        }
        for (int n = pictures.size() - 1 - offset; n >= 0 && pictures.size() - 1 - n - offset < limit; n--) {
            File f = pictures.get(n);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) row[i] = value(columns[i], n, f);
            cursor.addRow(row);
        }
        return cursor;
    }

    private Object value(String column, int n, File f) {
        switch (column) {
            case "_id": return (long) (n + 1);
            case "_data": return f.getAbsolutePath();
            case "mime_type": return "image/jpeg";
            case "width": return width(n);
            case "height": return height(n);
            case "duration": return 0L;
            case "_size": return f.length();
            case "bucket_id": return 1L;
            case "bucket_display_name": return "Camera";
            case "_display_name": return f.getName();
            case "date_added": return 1700000000L + n;
            case "count": return pictures.size();
            default: return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
