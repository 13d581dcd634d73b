/*
 * Submits an after-sales request for a single order item. `initParams` reads the item id and a
 * JSON goods snapshot from the launching intent, fills the goods header and wires up the reason
 * picker, the image picker and the submit button. Picked images come from a multi-image selector,
 * a camera capture or a content URI, and their local paths collect in `mImgResultImage`, which
 * backs a 3-column grid. On confirmed submit, images go up one request at a time through
 * `apiImage`. The returned URLs gather in `mImgList`, and `releaseComment` posts them with the
 * reason and remark through `apiPostSales`. A successful post shows a dialog that leads back to
 * `MainActivity`.
 */
package com.veldara.shop.ui.aftercenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.common.utils.EncryptUtil;
import com.veldara.shop.databinding.ActivityAddShouHouBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XApiPostSales;
import com.veldara.shop.models.response.XApiResultUploadHeadPhone;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.search.SimpleAdapter;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FileHelper;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ObserveDialog;
import com.veldara.shop.utils.PhotoUtils;
import com.veldara.shop.view.dialog.BottomHeadPhotoDialog;
import com.veldara.shop.view.dialog.ShouHouDialog;
import com.veldara.shop.view.toast.ExToast;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import rxhttp.wrapper.param.RxHttp;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddShouHouActivity extends BaseBindingActivity<ActivityAddShouHouBinding> {

    /**
     * File suffix appended to the time-based name of a camera capture in
     * `openImageChooserActivity`.
     */
    protected static String IMG_SUFFIX = ".jpeg";
    /**
     * Temp file written for a content-URI result (request code 2); the previous one is removed
     * before a new one replaces it.
     */
    protected File mTempFile;
    /**
     * Directory for camera captures and for Luban's compressed output, resolved once when the
     * activity instance is created.
     */
    protected String pictureCacheDir = FileHelper.getExternalPictureCacheDir().getPath();
    /**
     * Path of the latest camera capture or temp file. It is set before the camera launches and
     * read back in `onActivityResult`, so it must not be overwritten in between.
     */
    protected String uploadFilePath;
    /**
     * Collects the path of each camera capture added in `onActivityResult` case 1.
     */
    protected List<String> delFile = new ArrayList<>();
    /**
     * Latest file produced by Luban's `onSuccess`; each new compression result replaces it. Submit
     * uploads it only when `mImgSource` is 1.
     */
    private File mFileCamera;

    private static final String GOODS_DETAIL = "GoodsDetail";


    private RecyclerView mListView;

    private SimpleAdapter mAdapter;

    /**
     * Request code for the multi-image selector; distinct from codes 1 and 2, which
     * `onActivityResult` handles as camera and content-URI results.
     */
    private static final int REQUEST_IMAGE = 10000;

    /**
     * Remote URLs returned by `apiImage`, sent as `imgUrls`. It is cleared on each confirmed
     * submit and on each selector result.
     */
    private List<String> mImgList = new ArrayList<>();

    /**
     * Local image paths shown in the grid, handed to `SimpleAdapter`. Every change here is
     * followed by `notifyDataSetChanged` so the grid redraws.
     */
    private List<String> mImgResultImage = new ArrayList<>();

    //售后原因的选择
    String[] mWhyText = new String[]{
            "质量问题",
            "不合适/不喜欢",
            "未收到货",
    };

    //图片最大数目限制
    private int mMaxNum = 9;

    //图片来源，0.未选择；1.拍摄；2.相册
    private int mImgSource = 0;


    /**
     * Intent extra key shared by `go` and `initParams`.
     */
    private static final String ORDER_ITEM_ID = "OrderItemId";

    private static final String ORDER_CODE = "order_code";


    /**
     * Stays 0 when the launching intent carries no order item id.
     */
    private int mOrderItemId;
    /**
     * Null when the goods extra is missing or empty; the header views are then left as laid out.
     */
    private XGoodsDetail mGoodsDetail;

    @Override
    public void initParams() {

        Intent i = getIntent();
        mOrderItemId = i.getIntExtra(ORDER_ITEM_ID, 0);
        String goodsDetail = i.getStringExtra(GOODS_DETAIL);
        // Parses only a non-empty extra, so `GsonToBean` never sees an empty string.
        if (Check.isNotEmpty(goodsDetail)) {
            mGoodsDetail = GsonUtil.GsonToBean(goodsDetail, XGoodsDetail.class);
        }

        if (mGoodsDetail != null) {
            vb.tvName.setText(mGoodsDetail.getName());
            vb.tvTitle.setText(mGoodsDetail.getTitle());
            vb.xtvPrice.setTvPriceVal(mGoodsDetail.getPrice());
            FrescoLoader.newLoader().setTarget(vb.sdv).setUrl(mGoodsDetail.getMainImgUrl()).load();
        }


        // Rejects the tap once 9 paths are listed; otherwise it asks for permission, and the
        // `applyPermissionSuccess` override below opens the photo-source dialog.
        vb.ivChoose.setOnClickListener(v -> {
            if (mImgResultImage.size() == 9) {
                showToast("最多只能发9张图片");
                return;
            }
            applyPermission();
        });

        // Checks run in order: a reason must be picked, then the remark must be non-empty. Images
        // are optional.
        vb.tvSubmit.setOnClickListener(v -> {

            if (Check.isEmpty(mReason)) {
                showToast("请选择原因");
                return;
            }

            if (Check.isEmpty(vb.etRemark.getText().toString())) {
                showToast("请填写描述问题");
                return;
            }

            // Runs only after the user confirms, since a submitted request cannot be edited.
            // Resetting the counter and URL list first keeps a second confirm from reusing the
            // last attempt's results.
            ObserveDialog.shouHouDialog(this, "售后申请提交后将无法修改\r\n是否确认提交", () -> {
                mUploadCount = 0;
                mImgList.clear();

                // Camera branch: uploads the single compressed capture, whose file must still
                // exist.
                if (mImgSource == 1 && mFileCamera.exists()) {
                    apiImage(mFileCamera);
                } else if (mImgSource == 2) {
                    // Gallery branch: each listed path is uploaded in its own request.
                    // `releaseComment` is not called here but from `apiImage`, once the
                    // completed-upload count matches the list size.
                    if (!Check.isEmpty(mImgResultImage)) {
                        // 多线程上传图片
                        showLoadingDialog("发布中");

                        for (int j = 0; j < mImgResultImage.size(); j++) {
                            String str = mImgResultImage.get(j);
                            File file = new File(str);
                            apiImage(file);
                        }
                    } else {
                        // No images selected: posts straight away with an empty `imgUrls` array.
                        showLoadingDialog();
                        releaseComment();
                    }
                } else {
                    // No image source chosen yet: posts with no images.
                    showLoadingDialog();
                    releaseComment();
                }
            }, null);
        });

        // The tapped index picks the server reason code (0 → `QUALITY`, 1 → `DISLIKE`, 2 →
        // `NOT_RECEIVED`), and the same index picks the label shown. `mWhyText`'s order must
        // therefore match this switch.
        vb.tvPostSaleType.setOnClickListener(v -> new android.app.AlertDialog.Builder(this).setItems(mWhyText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        mReason = "QUALITY";
                        break;
                    case 1:
                        mReason = "DISLIKE";
                        break;
                    case 2:
                        mReason = "NOT_RECEIVED";
                        break;
                }

                vb.tvPostSaleType.setText(mWhyText[i]);
            }
        }).create().show());


        // Grid of picked images, 3 per row, with `mMaxNum` passed to the adapter as its limit.
        mListView = findViewById(R.id.rvList);
        mListView.setNestedScrollingEnabled(false);
        mAdapter = new SimpleAdapter(this, mImgResultImage, mMaxNum);
        mListView.setAdapter(mAdapter);
        mListView.setLayoutManager(new GridLayoutManager(this, 3));

    }

    @Override
    protected void applyPermissionSuccess() {
        // Photo-source dialog shown once permission is granted; its choice comes back as an
        // `RxEvent` handled below.
        BottomHeadPhotoDialog tempDialog = new BottomHeadPhotoDialog(this);
        tempDialog.show();
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        // Handles the gallery, camera and delete-image actions.
        switch (event.action) {
            case RxEvent.ACTION_REQUEST_CODE_OPEN_GRALLY:
                //从相册多选图片
                mImgSource = 2;

                // Asks only for the slots still free, e.g. with 4 paths listed the selector allows
                // 9 − 4 = 5 more.
                MultiImageSelector.create().showCamera(false).count(mMaxNum - mImgResultImage.size()).multi().start(this, REQUEST_IMAGE);

                break;
            // Launches the camera with request code 1, which `onActivityResult` handles as a
            // capture at `uploadFilePath`.
            case RxEvent.ACTION_REQUEST_CODE_TAKE_PHOTO:
                //拍照
                mImgSource = 2;

                openImageChooserActivity(IMG_SUFFIX, 1);
                break;

            // `event.data` carries the grid position as text, e.g. "2" removes the third path. A
            // non-numeric value throws `NumberFormatException`.
            case RxEvent.ACTION_DEL_COMMENT_IMG:
                //删除图片
                if (mImgSource == 1) mFileCamera = null;

                int p = Integer.parseInt(event.data.toString());
                mImgResultImage.remove(p);
                mAdapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * Builds a time-stamped path in the picture cache directory and stores it in `uploadFilePath`
     * before opening the camera, so the result handler knows where the photo went. Below API 23
     * there are no runtime permissions, so the camera opens directly.
     */
    protected void openImageChooserActivity(String suffix, int requestCode) {
        //低于6.0直接启动相机控件
        if (Build.VERSION.SDK_INT < 23) {
            uploadFilePath = pictureCacheDir + "/" + DateUtil.getCurrentTime() + suffix;
            PhotoUtils.openCamera(this, uploadFilePath, requestCode);

        } else {
            // Requests `permissionList` at runtime. On denial it shows a toast, and if the
            // permissions are permanently denied it offers the settings dialog.
            AndPermission.with(this)
                    .runtime()
                    .permission(permissionList)
                    .onGranted(permissions -> {
                        //启动相机控件
                        uploadFilePath = pictureCacheDir + "/" + DateUtil.getCurrentTime() + suffix;
                        PhotoUtils.openCamera(this, uploadFilePath, requestCode);
                    }).onDenied(permissions -> {
                ExToast.makeText(this, "授权失败", 1).show();
                if (AndPermission.hasAlwaysDeniedPermission(this, permissionList)) {
                    showSettingDialog(this, Arrays.asList(permissionList));
                }
            })
                    .start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before any case runs, so `data` is only read for
        // `RESULT_OK`.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Bitmap bitmap = null;
        switch (requestCode) {
            // Camera capture: the raw path joins the grid at once, then a one-item list is
            // compressed in the background.
            case 1:
                if (Check.isNotEmptyIncludeTrim(uploadFilePath)) {
                    delFile.add(uploadFilePath);
                    mImgResultImage.add(uploadFilePath);
                    mAdapter.notifyDataSetChanged();
                    List<String> list = new ArrayList<>();
                    list.add(uploadFilePath);
                    Log.d(TAG, "start");
                    compressionImg(list);
                }
                break;
            // Content-URI image: decoded into a bitmap and re-saved as a local jpg so it can be
            // compressed like a capture.
            case 2:

                // Deletes the previous temp file so repeated picks do not pile up.
                FileHelper.removeDir(mTempFile);

                Uri uri = data.getData();
                //通过URI，获取到图片
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("读取图片失败");
                    break;
                }
                // A random UUID name keeps each temp file distinct.
                String dir = EncryptUtil.genRandomUUID() + ".jpg";
                mTempFile = FileHelper.getTempFile(dir);
                uploadFilePath = mTempFile.getAbsolutePath();
                // Passing "" as the extension still yields JPEG at quality 60: the path ends in
                // ".jpg", and the path is tested before the extension, which defaults to "png".
                boolean result = generateFileFromBitmap(bitmap, uploadFilePath, "");
                if (result) {
                    List<String> list = new ArrayList<>();
                    list.add(uploadFilePath);
                    compressionImg(list);
                }
                break;
            // The selector returns its chosen paths under "select_result"; they are appended after
            // those already listed.
            case REQUEST_IMAGE:
                mImgList.clear();
                ArrayList<String> path = data.getStringArrayListExtra("select_result");

                if (!Check.isEmpty(path)) {
                    mImgResultImage.addAll(path);
                    mAdapter.notifyDataSetChanged();
                }

                break;
            default:

                break;
        }
    }


    /**
     * Delegates with JPEG quality 60; PNG and WEBP ignore this value below and use 100.
     */
    public static boolean generateFileFromBitmap(Bitmap bitmap, String pathWithName, String extension) {
        return generateFileFromBitmap(bitmap, pathWithName, extension, 60);
    }

    /**
     * Writes the bitmap to `pathWithName`, creating missing parent directories and the file.
     * Format is picked from the path suffix first, then the extension. Returns true only after a
     * successful write and close; any exception closes the stream and returns false.
     */
    public static boolean generateFileFromBitmap(Bitmap bitmap, String pathWithName, String extension, int quality) {
        FileOutputStream out = null;
        try {
            File tempFile = new File(pathWithName);
            if (!tempFile.exists()) {
                final File parent = tempFile.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                tempFile.createNewFile();
            }

            out = new FileOutputStream(tempFile);
            // An empty extension counts as "png", so a path without a known suffix (e.g. "a.tmp"
            // with "") is written as PNG.
            if (TextUtils.isEmpty(extension)) {
                extension = "png";
            }
            if (pathWithName.endsWith("jpg") || pathWithName.endsWith("jpeg") || extension.endsWith("jpg") || extension
                    .endsWith("jpeg")) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } else if (pathWithName.endsWith("png") || extension.endsWith("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else if (pathWithName.endsWith("webp") || extension.endsWith("webp")) {
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, out);
            } else {
                // Neither path nor extension names a known format: the empty file is closed and
                // deleted, and the method reports false.
                out.flush();
                out.close();
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                return false;
            }
            out.flush();
            out.close();

            return true;
        } catch (Exception e) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }

    /**
     * Compresses the given paths asynchronously into the cache directory. Files under 100 KB are
     * left as they are, and empty or .gif paths are filtered out. A failure only logs and shows a
     * toast.
     */
    private void compressionImg(List<String> path) {

        Luban.with(this).load(path).ignoreBy(100).setTargetDir(pictureCacheDir).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {// 压缩开始前调用
            }

            @Override
            public void onSuccess(File file) {// 压缩成功后调用，返回压缩后的图片文件
                // Each compressed file replaces the previous one, so with several inputs only the
                // last to finish is kept.
                mFileCamera = file;

            }

            @Override
            public void onError(Throwable e) {// 当压缩过程出现问题时调用
                Log.d(TAG, String.valueOf(e.getMessage()));
                showToast("压缩图片出错");
            }
        }).launch(); //启动压缩
    }


    /**
     * Builds the request body as a one-element JSON array: quantity 1, the chosen reason, the
     * order item id, the remark and the uploaded URLs. It is always posted as type `EXCHANGE`,
     * whatever the reason.
     */
    private void releaseComment() {
        String remark = vb.etRemark.getText().toString();
        String[] images = mImgList.toArray(new String[0]);
        List<XApiPostSales> postSales = new ArrayList<>();
        XApiPostSales xPS = new XApiPostSales();
        xPS.reason = mReason;
        xPS.quantity = 1;
        xPS.orderItemId = mOrderItemId;
        xPS.remark = remark;
        xPS.imgUrls = images;
        postSales.add(xPS);
        String jsonStr = GsonUtil.GsonString(postSales);

        apiPostSales("EXCHANGE", jsonStr);
    }

    /**
     * Server reason code; null until a reason is tapped, which the submit check rejects.
     */
    String mReason;

    /**
     * Uploads finished, counting failures too; it is reset to 0 on each confirmed submit.
     */
    private int mUploadCount;

    /**
     * Posts one file as the multipart field "file" and handles the reply on the UI thread. An
     * upload counts as successful only when `message` is "success" and `data` is present; its URL
     * then joins `mImgList`. Every reply or error increments the counter, which is compared with
     * `mImgResultImage.size()` to decide when to post (on success) or dismiss the loading dialog
     * (on error).
     */
    private void apiImage(File img) {
        RxHttp.postForm(Constants.Net.API_HOST_PREFIX + "api/file/v1/SalesImg").addFile("file", img).asString()
                .subscribe(s -> runOnUiThread(() -> {
                    XApiResultUploadHeadPhone xApiResultUploadHeadPhone = GsonUtil.GsonToBean(s, XApiResultUploadHeadPhone.class);
                    if (xApiResultUploadHeadPhone.message.equals("success") && xApiResultUploadHeadPhone.data != null) {
                        String url = xApiResultUploadHeadPhone.data.url;
                        mImgList.add(url);
                        mImgResultImage.remove(url);
                    } else {
                        showToast("上传图片失败：" + xApiResultUploadHeadPhone.message);
                    }

                    mUploadCount++;
                    if (mUploadCount == mImgResultImage.size()) releaseComment();
                }), e -> runOnUiThread(() -> {
                    mUploadCount++;
                    if (mUploadCount == mImgResultImage.size()) dismissLoadingDialog();
                    apiException(e);
                }));
    }

    /**
     * Sends `postSaleType` and the items array as a JSON body. `addJsonElement` parses `jsonStr`,
     * so `items` is nested as an array rather than a quoted string. Errors go to `apiException`.
     */
    private void apiPostSales(String postSaleType, String jsonStr) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/post-sales").add("postSaleType", postSaleType).addJsonElement("items", jsonStr).asString()
                .subscribe(s -> runOnUiThread(() -> {
                    ShouHouDialog shouHouDialog = ObserveDialog
                            .shouHouDialog(this, "系统已收到您的售后请求，\r\n稍后会通知您售后处理结果，\r\n感谢您的支持", () -> NavUtil
                                            .gotoActivity(this, MainActivity.class),
                                    null).showBtn2();
                    // Both the confirm button and the second button lead to `MainActivity`.
                    shouHouDialog.setSubmitText("返回首页");

                    shouHouDialog.getBtn2().setOnClickListener(v -> NavUtil.gotoActivity(this, MainActivity.class));

                }), AddShouHouActivity.this::apiException);
    }


    /**
     * Entry point: serializes the goods with Gson and packs it with the item id under the keys
     * `initParams` reads.
     */
    public static void go(Activity a, XGoodsDetail goodsDetail, int orderItemId) {
        Bundle b = new Bundle();
        b.putString(GOODS_DETAIL, GsonUtil.GsonString(goodsDetail));
        b.putInt(ORDER_ITEM_ID, orderItemId);
        NavUtil.gotoActivity(a, AddShouHouActivity.class, b);
    }
}
