/*
 * Lets a user write a review of one ordered item, attach up to nine pictures and post it. The
 * goods detail and two ids arrive as extras written by go and are read back in aboutIntent.
 * Pictures come from the camera or a multi-image gallery, gather as local paths in mImgResultImage
 * and show in a three-column grid. On submit each picture is uploaded separately and the returned
 * URLs gather in mImgList. When the number of upload responses reaches the list size,
 * releaseComment posts the text with those URLs, opens the goods detail page and closes this
 * screen; with no pictures it posts at once.
 */
package com.veldara.shop.ui.search;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.common.utils.EncryptUtil;
import com.veldara.shop.databinding.ActivityCommentaBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XApiResultUploadHeadPhone;
import com.veldara.shop.models.response.XCommentsRequest;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FileHelper;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.PhotoUtils;
import com.veldara.shop.utils.RxClicks;
import com.veldara.shop.utils.RxClicksListener;
import com.veldara.shop.view.dialog.BottomHeadPhotoDialog;
import com.veldara.shop.view.toast.ExToast;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import rxhttp.wrapper.param.RxHttp;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CommentActivity extends BaseBindingActivity<ActivityCommentaBinding> implements
        SimpleAdapter.OnItemClickListener {

    /**
     * Suffix for camera capture file names, appended after the timestamp in
     * openImageChooserActivity.
     */
    protected static String IMG_SUFFIX = ".jpeg";
    private final static String GOODS_DETAIL = "GoodsDetail";
    private final static String ID = "Id";
    private final static String ORDER_ITEM_ID = "OrderItemId";
    /**
     * Request code for the multi-image gallery; onActivityResult appends the chosen paths under
     * this code.
     */
    private final static int REQUEST_IMAGE = 10000;
    /**
     * Temp JPEG written from a picked content Uri under request 2; the previous one is removed
     * before a new one is made.
     */
    protected File mTempFile;// 相机/ 相册返回的照片
    private SimpleAdapter mAdapter;
    private RecyclerView mListView;
    private int mOrderItemId, mId;
    private String mReason;
    /**
     * Resolved once when the activity is created; camera captures and Luban output both go under
     * this directory.
     */
    protected String pictureCacheDir = FileHelper.getExternalPictureCacheDir().getPath();//得到缓存路径
    /**
     * Path of the latest capture or temp file; onActivityResult reads it after the camera returns,
     * so it must be set before the camera opens.
     */
    protected String uploadFilePath;//上传的文件路径
    /**
     * Last file Luban reported as compressed; submit uploads it only when mImgSource is 1.
     */
    private File mFileCamera; //压缩后的图片
    protected List<String> delFile = new ArrayList<>();
    private XGoodsDetail mGoodsDetail;
    /**
     * Server URLs returned by uploads; cleared at each submit and sent as imgUrls.
     */
    private List<String> mImgList = new ArrayList<>();//图片集合 提交后台
    /**
     * Local paths shown in the grid; its size caps further picks and is the target the upload
     * counter must reach.
     */
    private List<String> mImgResultImage = new ArrayList<>();//图片集合
    private int mMaxNum = 9;//图片集合 最多9张
    /**
     * Picks the submit branch: 1 uploads mFileCamera, 2 uploads every path in mImgResultImage,
     * anything else posts text only.
     */
    private int mImgSource = 0;//图片来源 默认为0 1为照相机 2为相册
    /**
     * Counts upload responses, success or failure, so a failed upload still lets the post go out
     * once every response is in.
     */
    private int mUploadCount;

    @Override
    protected void applyPermissionSuccess() {
        // Runs once applyPermission succeeds and opens BottomHeadPhotoDialog to pick a photo
        // source.
        new BottomHeadPhotoDialog(this).show();
    }

    @Override
    public void initParams() {
        // Views must be found before aboutIntent, which configures mListView.
        initViews();
        aboutIntent();

        vb.btnGoChoose.setOnClickListener(view -> {
            // Uses a literal 9 rather than mMaxNum; both are 9 here.
            if (mImgResultImage.size() == 9) {
                showToast("最多只能发9张图片");
                return;
            }
            applyPermission();
        });

        RxClicks.onClick(vb.tvSubmit, new RxClicksListener(() -> {
            String content = vb.etText.getText().toString();

            if (Check.isEmpty(content)) {
                showToast("请填写评论内容");
                return;
            }

            showLoadingDialog();
            // Reset on each submit so counts and URLs from an earlier attempt can't trigger
            // releaseComment early or leak into imgUrls.
            mUploadCount = 0;
            mImgList.clear();
            //如果启动相机
            if (mImgSource == 1 && mFileCamera != null && mFileCamera.exists()) {
                apiImage(mFileCamera);
                //如果启动图库
            } else if (mImgSource == 2) {
                //检查图片数量
                if (!Check.isEmpty(mImgResultImage)) {
                    showLoadingDialog("发布中");
                    // Uploads start together and responses may arrive in any order, so mImgList
                    // order can differ from the grid order.
                    for (int i = 0; i < mImgResultImage.size(); i++) {
                        String url = mImgResultImage.get(i);
                        apiImage(new File(url));
                    }
                } else {
                    showLoadingDialog();
                    // The gallery source has no pictures, so the comment posts with an empty
                    // imgUrls list.
                    releaseComment();
                }
            } else {
                showLoadingDialog();
                releaseComment();
            }

        }));
    }

    /**
     * Builds a one-element list because the endpoint takes a commentList; the text is read again
     * here, so edits made while uploads run are included.
     */
    private void releaseComment() {
        String content = vb.etText.getText().toString();
        List<XCommentsRequest> list = new ArrayList<>();
        XCommentsRequest request = new XCommentsRequest();
        request.content = content;//评论内容
        request.orderItemId = mOrderItemId;//订单商品Id
        request.imgUrls = mImgList;//图片路径
        list.add(request);
        apiComments(mId, list);
    }

    /**
     * 发布评论
     */
    private void apiComments(int id, List<XCommentsRequest> commentList) {
        // The order id fills the path, e.g. id 42 gives api/app/orders/42/v2/comments; the JSON
        // body carries a commentList array.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + String.format("api/app/orders/%s/v2/comments", id))
                .add("commentList", commentList)
                .asString()
                .subscribe(response -> runOnUiThread(() -> {
                    // Work moves to the UI thread before touching the dialog, toasts and
                    // navigation; failures go to apiException instead.
                    dismissLoadingDialog();
                    // Category id stays an empty string when the goods or its category is missing;
                    // the detail page opens only with goods data, but the screen finishes either
                    // way.
                    String categoryId = "";
                    if (mGoodsDetail != null && mGoodsDetail.getCategory() != null) {
                        categoryId = mGoodsDetail.getCategory().getId() + "";
                    }
                    showToast("发布成功");
                    if (mGoodsDetail != null) {
                        GoodsDetailActivity.go(this, mGoodsDetail.getId(), categoryId);
                    }
                    finish();
                }), this::apiException);
    }

    private void aboutIntent() {
        Intent intent = getIntent();
        // Missing extras leave both ids at 0.
        mOrderItemId = intent.getIntExtra(ORDER_ITEM_ID, 0);
        mId = intent.getIntExtra(ID, 0);
        String goodsString = intent.getStringExtra(GOODS_DETAIL);
        // Goods arrive as the JSON string written by go; an empty or absent string leaves
        // mGoodsDetail null and the header unfilled.
        if (Check.isNotEmpty(goodsString)) {
            mGoodsDetail = GsonUtil.GsonToBean(goodsString, XGoodsDetail.class);
        }
        if (mGoodsDetail != null) {
            vb.tvName.setText(mGoodsDetail.getName());
            vb.tvTitle.setText(mGoodsDetail.getTitle());
            FrescoLoader.newLoader().setTarget(vb.sdv).setUrl(mGoodsDetail.getMainImgUrl()).load();
        }
        mListView.setNestedScrollingEnabled(false);
        // The adapter gets mImgResultImage and the cap; each later change to that list here is
        // followed by notifyDataSetChanged.
        mAdapter = new SimpleAdapter(this, mImgResultImage, mMaxNum);
        mListView.setAdapter(mAdapter);
        //设置布局显示的形式：GridView网格
        mListView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    private void initViews() {
        mListView = findViewById(R.id.rlv_list);
    }

    @Override
    public void onItemClick(View view, int position) {
        // An index at or beyond mMaxNum, e.g. 9, shows a limit toast; any lower index opens
        // SelectPhotoActivity.
        if (position >= mMaxNum && null != mImgResultImage) {//如果列表数据等于最大可能数
            Toast.makeText(this, "数量够了", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(this, SelectPhotoActivity.class));
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // A long press only redraws the grid and changes no data.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        switch (event.action) {
            case RxEvent.ACTION_REQUEST_CODE_TAKE_PHOTO:
                //开启照相机
                mImgSource = 2;
                // Like the gallery branch this sets mImgSource to 2, so on submit the captured
                // photo is uploaded from mImgResultImage rather than from mFileCamera.
                openImageChooserActivity(IMG_SUFFIX, 1);
                break;
            case RxEvent.ACTION_REQUEST_CODE_OPEN_GRALLY:
                //打开相册
                mImgSource = 2;
                // Allows only the remaining slots, e.g. 4 pictures already picked gives a limit of
                // 5; results return under REQUEST_IMAGE.
                MultiImageSelector.create()
                        .showCamera(false) // 是否显示相机. 默认为显示
                        .count(mMaxNum - mImgResultImage.size()) // Image可选最大数量
                        .multi() // multi mode, default mode;
                        .start(CommentActivity.this, REQUEST_IMAGE);

                break;
            case RxEvent.ACTION_DEL_COMMENT_IMG:
                //图片移除的话 相机的就要置空
                if (mImgSource == 1) {
                    // Drops the compressed camera file so the source-1 submit branch won't upload
                    // a removed photo.
                    mFileCamera = null;
                }
                // The index travels as text; non-numeric data throws NumberFormatException and an
                // index outside the list throws on remove.
                int positon = Integer.parseInt(event.data.toString());
                mImgResultImage.remove(positon);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 打开相机拍照
     *
     * @param suffix 图片后缀
     */
    protected void openImageChooserActivity(String suffix, int imageType) {
        // Before Android 6.0 permissions are granted at install, so the camera opens at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            uploadFilePath = pictureCacheDir + "/" + DateUtil.getCurrentTime() + suffix;
            PhotoUtils.openCamera(this, uploadFilePath, imageType);
            return;
        }
        // 相册权限
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS};
        // Requests storage, camera and audio-settings permissions at runtime; the capture path is
        // built only after they are granted.
        AndPermission.with(this).runtime().permission(permissions)
                .onGranted(permission -> {
                    // Cache dir plus current time plus suffix, so a capture gets a new name
                    // whenever the time value differs.
                    uploadFilePath = pictureCacheDir + "/" + DateUtil.getCurrentTime() + suffix;
                    PhotoUtils.openCamera(this, uploadFilePath, imageType);
                })
                .onDenied(permission -> {
                    ExToast.makeText(this, "授权失败", Toast.LENGTH_LONG).show();
                    // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        // Settings open only when the user chose not to be asked again; a plain
                        // denial just shows the toast.
                        showSettingDialog(this, Arrays.asList(permissions));
                    }
                }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and nothing is added to the list.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            // 相机拍照的结果
            case 1:
                // Takes the file at uploadFilePath as the new photo: it is recorded, shown in the
                // grid and compressed, with the result landing in mFileCamera.
                if (Check.isNotEmptyIncludeTrim(uploadFilePath)) {
                    delFile.add(uploadFilePath);
                    mImgResultImage.add(uploadFilePath);
                    mAdapter.notifyDataSetChanged();
                    List<String> paths = new ArrayList<>();
                    paths.add(uploadFilePath);
                    Log.d(TAG, "start");
                    compressionImg(paths);
                }
                break;
            case 2:
                // Removes the previous temp file before the picked Uri is decoded into a fresh
                // one.
                FileHelper.removeDir(mTempFile);
                Uri uri = data.getData();

                Bitmap bitmap = null;
                // If opening or decoding fails the bitmap stays null, generateFileFromBitmap
                // returns false and no compression starts.
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A random UUID name ending in .jpg makes the path check below choose JPEG at
                // quality 60.
                mTempFile = FileHelper.getTempFile(EncryptUtil.genRandomUUID() + ".jpg");
                uploadFilePath = mTempFile.getAbsolutePath();
                boolean genFileSuccess = generateFileFromBitmap(bitmap, uploadFilePath, "");
                if (genFileSuccess) {
                    List<String> paths = new ArrayList<>();
                    paths.add(uploadFilePath);
                    compressionImg(paths);
                }

                break;
            // 选择图片库的图片
            case REQUEST_IMAGE:
                // Clears server URLs, then appends the selected paths; an empty selection leaves
                // the grid unchanged.
                mImgList.clear();
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (!Check.isEmpty(images)) {
                    mImgResultImage.addAll(images);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 保存位图
     *
     * @param bitmap
     * @param filePath
     * @param suffix   转换文件的后缀，可以匹配sdcard中需要保存的图片的格式后缀
     *                 如果传入null,或者""默认使用PNG
     * @return boolean
     */
    public static boolean generateFileFromBitmap(Bitmap bitmap, String filePath,
                                                 String suffix) {

        // Quality defaults to 60 and applies only to JPEG output.
        return generateFileFromBitmap(bitmap, filePath, suffix, 60);
    }

    /**
     * 保存位图
     *
     * @param bitmap
     * @param filePath
     * @param suffix   转换文件的后缀，可以匹配sdcard中需要保存的图片的格式后缀
     *                 如果传入null,或者""默认使用PNG
     * @param quality  清晰度
     * @return boolean
     */
    public static boolean generateFileFromBitmap(Bitmap bitmap, String filePath,
                                                 String suffix, int quality) {
        FileOutputStream out = null;
        try {
            // Missing parent directories and the file itself are created before the stream opens.
            File f = new File(filePath);
            if (!f.exists()) {
                File parent = f.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                f.createNewFile();
            }

            out = new FileOutputStream(f);
            // A null or empty suffix becomes png, so the failing branch below is reached only for
            // a non-empty suffix matching no format.
            if (TextUtils.isEmpty(suffix)) {
                suffix = "png";
            }

            // The path's ending wins over the suffix: a.jpg with suffix png is written as JPEG at
            // the given quality, while a.bin with suffix bmp matches nothing.
            if (filePath.endsWith("jpg") || filePath.endsWith("jpeg")
                    || suffix.endsWith("jpg") || suffix.endsWith("jpeg")) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } else if (filePath.endsWith("png") || suffix.endsWith("png")) {
                // PNG and WEBP use a fixed quality of 100, not the quality argument.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else if (filePath.endsWith("webp") || suffix.endsWith("webp")) {
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, out);
            } else {
                // No format matched, so the empty file is closed and deleted and false is
                // returned.
                out.flush();
                out.close();
                if (f.exists()) {
                    f.delete();
                }
                return false;
            }

            out.flush();
            out.close();
        } catch (Exception e) {
            // Any exception, including a null bitmap, closes the stream and reports false.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    //读取bitmap
    public static Bitmap openImage(String filePath) {
        // Returns null when the file can't be opened or decoded; errors are only printed.
        BufferedInputStream bis;
        Bitmap bitmap = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(filePath));
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 转换为Bitmap
     *
     * @param path      文件路径
     * @param maxWidth  位图的最大宽度
     * @param maxHeight 位图的最大高度
     * @return 位图
     */
    public Bitmap convertToBitmap(String path, int maxWidth, int maxHeight) {
        //首先，设置 inJustDecodeBounds=true 来检查尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only the dimensions, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(path, options);

        // 计算InSampleSize
        int width = options.outWidth;
        int height = options.outHeight;
        float widthScale = 0;
        float heightScale = 0;
        // Scales stay 0 for images already within bounds, and BitmapFactory treats a sample size
        // of 0 as 1.
        if (width > maxWidth || height > maxHeight) {
            widthScale = (float) width / maxWidth;
            heightScale = (float) height / maxHeight;
        }
        options.inJustDecodeBounds = false;
        // Uses the truncated larger ratio: 4000x3000 into 1000x1000 gives ratios 4 and 3, sample
        // size 4, decoding about 1000x750.
        options.inSampleSize = (int) Math.max(widthScale, heightScale);

        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        WeakReference<Bitmap> weak = new WeakReference<Bitmap>(decoded);
        // The decoded bitmap is scaled to exactly maxWidth by maxHeight, so 1000x750 becomes
        // 1000x1000 and aspect ratio is not kept.
        return Bitmap.createScaledBitmap(decoded, maxWidth, maxHeight,
                true);
    }

    private void compressionImg(List<String> img) {
        // Luban leaves files under 100 KB uncompressed and writes its output to pictureCacheDir.
        Luban.with(this)
                .load(img)
                .ignoreBy(100)
                .setTargetDir(pictureCacheDir)
                .filter(new CompressionPredicate() {//设置过滤的条件     一般我们是过滤掉gif
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are left out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // With several inputs each success overwrites this, so the last one
                        // finished is kept.
                        mFileCamera = file;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and shown, and mFileCamera keeps its earlier value.
                        Log.d(TAG, String.valueOf(e.getMessage()));
                        showToast("压缩图片出错");
                    }
                }).launch();//启动压缩
    }

    private void apiImage(File file) {
        // Each file is sent as the multipart part named file.
        RxHttp.postForm(Constants.Net.API_HOST_PREFIX + "api/file/v1/SalesImg")
                .addFile("file", file)
                .asString()
                .subscribe(response -> runOnUiThread(() -> {
                    // Success needs message success and a data object; its url is collected for
                    // the comment and removed from the local list if present there.
                    XApiResultUploadHeadPhone result = GsonUtil.GsonToBean(response, XApiResultUploadHeadPhone.class);
                    if (result.message.equals("success") && result.data != null) {
                        String url = result.data.url;
                        mImgList.add(url);
                        mImgResultImage.remove(url);
                    } else {
                        showToast("上传图片失败：" + result.message);
                    }
                    // Counted on both outcomes, so a failed upload is left out rather than holding
                    // back the post.
                    mUploadCount++;

                    //如果全部上传完
                    if (mUploadCount == mImgResultImage.size()) {
                        // Fires when responses equal the list's current size, e.g. three gallery
                        // paths with no removal match post on the third response.
                        releaseComment();
                    }

                }), this::apiException);
    }

    /**
     * 订单跳转
     *
     * @param activity
     * @param goodsDetail
     * @param orderItemId
     * @param id
     */
    public static void go(Activity activity, XGoodsDetail goodsDetail, int orderItemId, int id) {
        // Keys must match those aboutIntent reads; the goods detail travels as a JSON string.
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_DETAIL, GsonUtil.GsonString(goodsDetail));
        bundle.putInt(ID, id);
        bundle.putInt(ORDER_ITEM_ID, orderItemId);
        NavUtil.gotoActivity(activity, CommentActivity.class, bundle);
    }
}
