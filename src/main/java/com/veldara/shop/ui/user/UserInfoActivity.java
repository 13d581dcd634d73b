/*
 * Shows the user's avatar and lets the user replace it. Tapping the edit text opens
 * BottomHeadPhotoDialog. The two photo RxEvent actions reach onObserveRxEvent and call
 * openImageChooserActivity with request codes 2 and 1, which picks a path in the picture cache dir
 * and calls PhotoUtils.openCamera, after runtime permissions on API 23+. onActivityResult turns
 * the result into a local file, decoding a returned data URI into a temp JPEG; compressionImg then
 * shrinks that file with Luban and uploads it as a form file. On success the avatar reloads from
 * the returned URL and a head-photo-changed RxEvent is posted.
 */
package com.veldara.shop.ui.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.common.utils.EncryptUtil;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XUserInfo;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FileHelper;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.PhotoUtils;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.dialog.BottomHeadPhotoDialog;
import com.veldara.shop.view.toast.ExToast;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar) TitleBarView titleBar;
    @BindView(R.id.sdv_head_photo) SimpleDraweeView sdvHeadPhoto;
    @BindView(R.id.tv_edit_photo) TextView tvEditPhoto;
    @BindView(R.id.tv_user_name) TextView tvUserName;

    /**
     * Computed once at construction; capture paths and Luban output both go under this directory.
     */
    protected String pictureCacheDir = FileHelper.getExternalPictureCacheDir().getPath();
    /**
     * Path of the image to upload, set before the camera launches and replaced by the temp file
     * path when a URI result is converted.
     */
    protected String uploadFilePath;
    /**
     * Temp file from the last URI conversion; it is removed before the next conversion creates a
     * new one.
     */
    protected File mTempFile;

    protected static String IMG_SUFFIX = ".jpeg";
    protected List<String> delFile = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initParams() {

        tvEditPhoto.setOnClickListener(view -> {
            new BottomHeadPhotoDialog(UserInfoActivity.this).show();
        });
    }

    @Override
    protected void setViewVal(XUserInfo xUserInfo){
        FrescoLoader.newLoader().setTarget(sdvHeadPhoto).setUrl(xUserInfo.avatarUrl).load();
    }

    @Override
    protected void onObserveRxEvent(RxEvent event){
        switch (event.action) {
            // OPEN_GRALLY maps to request code 2 and TAKE_PHOTO to 1, the same codes
            // onActivityResult branches on.
            case RxEvent.ACTION_REQUEST_CODE_OPEN_GRALLY:
                openImageChooserActivity(IMG_SUFFIX, 2);
                break;
            case RxEvent.ACTION_REQUEST_CODE_TAKE_PHOTO:
                openImageChooserActivity(IMG_SUFFIX, 1);
                break;
        }
    }

    protected void openImageChooserActivity(String imgSuffix, int requestCode){
        if(Build.VERSION.SDK_INT < 23) {
            // The file name is DateUtil's current time plus the suffix, e.g. .jpeg, inside
            // pictureCacheDir.
            uploadFilePath = pictureCacheDir + "/" + DateUtil.getCurrentTime() + imgSuffix;
            PhotoUtils.openCamera(UserInfoActivity.this, uploadFilePath, requestCode);
        } else {
            // onGranted runs only when every listed permission is granted; a denial just shows a
            // toast, and uploadFilePath keeps its previous value.
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
            };
            AndPermission.with(this).runtime().permission(permissions).onGranted(permissions1 -> {
                uploadFilePath = pictureCacheDir + "/" + DateUtil.getCurrentTime() + imgSuffix;
                PhotoUtils.openCamera(UserInfoActivity.this, uploadFilePath, requestCode);
            }).onDenied(permissions12 -> {
                ExToast.makeText(UserInfoActivity.this, "授权失败", Toast.LENGTH_LONG).show();
            }).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, leaving uploadFilePath as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        List<String> files = new ArrayList<>();

        switch (requestCode) {
            case 1:
                // Code 1 expects the image at uploadFilePath; a blank path means none was
                // prepared, so nothing is compressed.
                if (Check.isNotEmptyIncludeTrim(uploadFilePath)) {
                    delFile.add(uploadFilePath);
                    files.add(uploadFilePath);
                    compressionImg(files);
                }
                break;
            case 2:
                // A camera result carries no intent; its image was written to uploadFilePath.
                if (data == null || data.getData() == null) {
                    if (Check.isNotEmptyIncludeTrim(uploadFilePath)) {
                        delFile.add(uploadFilePath);
                        files.add(uploadFilePath);
                        compressionImg(files);
                    }
                    break;
                }
                // Deletes the previous conversion's temp file before a new one is made.
                FileHelper.removeDir(mTempFile);
                Uri dataUri = data.getData();
                sdvHeadPhoto.setImageURI(dataUri);

                Bitmap bitmapImg = null;
                InputStream inputStream = null;
                try {
                    // If the URI can't be opened or decoded, bitmapImg stays null,
                    // generateFileFromBitmap then returns false, and the upload is skipped.
                    inputStream = getContentResolver().openInputStream(dataUri);
                    bitmapImg = BitmapFactory.decodeStream(inputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try { inputStream.close(); } catch (IOException ignored) { }
                    }
                }

                // A random UUID name gives each conversion its own .jpg temp file; the assignment
                // inside the next call points uploadFilePath at it.
                mTempFile = FileHelper.getTempFile(EncryptUtil.genRandomUUID() + ".jpg");
                boolean generatedImgResult = generateFileFromBitmap(bitmapImg, uploadFilePath = mTempFile.getAbsolutePath(), "");

                if (generatedImgResult) {
                    files.add(uploadFilePath);
                    compressionImg(files);//压缩图片
                }
                break;

        }
    }

    /**
     * Passes quality 60, which only the JPEG branch uses.
     */
    public static boolean generateFileFromBitmap(Bitmap bitmap, String destFilePath,
                                                 String compressFormatName) {
        return generateFileFromBitmap(bitmap, destFilePath, compressFormatName, 60);
    }

    /**
     * Writes the bitmap to destFilePath, creating missing parent directories and the file, and
     * returns true once compression, flush and close finish without an exception. The format comes
     * from suffix checks on the path or on compressFormatName, which defaults to png when empty;
     * JPEG is tested before PNG, then WEBP. For example, a.jpg with '' gives JPEG at the given
     * quality, a.bmp with '' gives PNG at 100, and a.png with 'jpg' gives JPEG. a.bmp with 'gif'
     * matches nothing, so the file is deleted and false returned.
     */
    public static boolean generateFileFromBitmap(Bitmap bitmap, String destFilePath,
                                                 String compressFormatName, int quality) {

        FileOutputStream outputStream = null;
        try {
            File file = new File(destFilePath);
            if (!file.exists()) {
                File dirFile = file.getParentFile();
                if (dirFile != null && !dirFile.exists()) {
                    dirFile.mkdirs();
                }
                file.createNewFile();
            }

            outputStream = new FileOutputStream(file);
            String destFileType = !TextUtils.isEmpty(compressFormatName) ? compressFormatName
                    : "png";
            if (destFilePath.endsWith("jpg") || destFilePath.endsWith("jpeg")
                    || destFileType.endsWith("jpg") || destFileType.endsWith("jpeg")) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            } else if (destFilePath.endsWith("png") || destFileType.endsWith("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } else if (destFilePath.endsWith("webp") || destFileType.endsWith("webp")) {
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, outputStream);
            } else {
                outputStream.flush();
                outputStream.close();
                // 如果保存格式不支持的话，需要删除已创建的文件
                if (file.exists()) {
                    file.delete();
                }
                return false;
            }
            outputStream.flush();
            outputStream.close();
            return true;

        } catch (Exception e) {
            if (outputStream != null) {
                try { outputStream.close(); } catch (IOException ignored) { }
            }
        }
        return false;
    }

    private void compressionImg(List<String> mFilePath){

        Luban.with(this)
                .load(mFilePath)                 //传入要压缩的图片
                .ignoreBy(100)                                  //设置忽略压缩图片的大小（kb）
                .setTargetDir(pictureCacheDir)         //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Excludes empty paths and, ignoring case, .gif files such as AVATAR.GIF.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        Log.d(TAG, "start");
                    }
                    // Sends the compressed file as multipart field avatarFile; the response is
                    // parsed as XUserInfo, and its avatarUrl is loaded into the avatar view.
                    @Override
                    public void onSuccess(final File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        RxHttp.postForm(Constants.Net.API_HOST_PREFIX + "api/user/avatar/change").addFile("avatarFile", file)
                                .asResponse(XUserInfo.class)
                                .subscribe(resultData -> {
                                    runOnUiThread(() -> {
                                        FrescoLoader.newLoader().setTarget(sdvHeadPhoto).setUrl(resultData.avatarUrl).load();

                                        // Lets other RxFlowableBus subscribers learn that the
                                        // avatar changed.
                                        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_MODIFY_HEAD_PHOTO_SUCCESS));
                                        showToast("修改头像成功！");
                                    });
                                }, throwable -> {
                                    apiException(throwable);
                                });
                    }
                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text null.
                        Log.d(TAG, String.valueOf(e.getMessage()));
                        showToast("压缩图片出错");
                    }}).launch();//启动压缩
    }

}
