package com.veldara.shop.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Camera helpers.
 */
public final class PhotoUtils {

    /**
     * Authority suffix of the FileProvider through which the camera app gets write access to the
     * target file: the manifest's PictureSelector provider ("${applicationId}.luckProvider"),
     * whose paths cover every file of the app.
     */
    private static final String FILE_PROVIDER_SUFFIX = ".luckProvider";

    private PhotoUtils() {
    }

    /**
     * Opens the camera app, which saves the photo to filePath; the result comes back to the
     * activity's onActivityResult with requestCode. The file's directory is created if missing.
     */
    public static void openCamera(Activity activity, String filePath, int requestCode) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + FILE_PROVIDER_SUFFIX, file);
            } catch (RuntimeException e) {
                Toast.makeText(activity, "无法打开相机", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Toast.makeText(activity, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }
}
