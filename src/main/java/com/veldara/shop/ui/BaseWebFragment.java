/*
 * Base fragment that hosts a WebView built by WebViewUtil and answers the page's file-chooser
 * requests with images. setWebView installs a chrome client that stores the page's callback in
 * uploadMessageAboveL or uploadMessage. onActivityResult then handles request codes 1, 2 and 4: it
 * writes or takes the image, compresses it with Luban into pictureCacheDir and returns a file Uri
 * through onReceiveValue. Each stored callback is answered once and then cleared. A non-OK result
 * answers null. Written and compressed paths are collected in delFile.
 */
package com.veldara.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.common.utils.EncryptUtil;
import com.veldara.shop.general.BaseFragment;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.utils.FileHelper;
import com.veldara.shop.utils.RXUtils;
import com.veldara.shop.utils.StatusBarUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BaseWebFragment extends BaseFragment {

    private static final String TAG = "BaseWebFragment";
    /**
     * Taken from mWebViewUtil during init, so it is null until init runs; dispatchKeyEvent uses it
     * without a null check.
     */
    protected WebView mWebView;

    /**
     * Array callback from onShowFileChooser; it accepts an array of Uris or null.
     */
    protected ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Single-Uri callback stored by the openFileChooser overloads.
     */
    protected ValueCallback<Uri> uploadMessage;

    protected TextView tvStatusBar;
    /**
     * Temp file that receives the decoded gallery image for request code 2; the previous one is
     * removed before a new one is made.
     */
    protected File mTempFile;
    /**
     * Absolute path of the image to compress; for request code 1 it must already hold the image's
     * path when the result arrives.
     */
    protected String uploadFilePath;

    protected static String IMG_SUFFIX = ".jpeg";
    WebViewUtil mWebViewUtil;
    protected String pictureCacheDir = FileHelper.getExternalPictureCacheDir().getPath();
    /**
     * Paths of source images and compressed outputs; this class only appends to the list.
     */
    protected List<String> delFile = new ArrayList<>();
    /**
     * Reset to false when a chooser result is delivered and when a go-home event arrives.
     */
    protected boolean isOpenMedia;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes the user agent each time the fragment becomes visible; skipped until init has
        // created mWebViewUtil.
        if (isVisibleToUser && mWebViewUtil != null) {
            //修改UA
            mWebViewUtil.setWebViewUserAgentString();
        }
    }

    /**
     * 刷新webview
     */
    public void setBaseUserVisibleHint(boolean isVisibleToUser,String url) {
        if (isVisibleToUser && mWebViewUtil != null) {
            // Replaces the stored page params with the new url and an empty title before
            // reloading.
            XWebParams mWebInfo = new XWebParams("",url,"");
            mWebViewUtil.setWebParams(mWebInfo);
            mWebViewUtil.reload();
        }
    }

    public void init(String url,String title,TextView tvstatusbar) {
        // Sizes the given placeholder view to the device's real status bar height.
        ViewGroup.LayoutParams layoutParams = tvstatusbar.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext());
        tvstatusbar.setLayoutParams(layoutParams);

        // The field is looked up from centerView rather than taken from the tvstatusbar argument.
        tvStatusBar = centerView.findViewById(R.id.tv_status_bar);
        StatusBarUtils.setStatusTextBlack(mContext);

        mWebViewUtil = new WebViewUtil();
        XWebParams mWebInfo = new XWebParams("",url,title);
        mWebViewUtil.init(mContext, centerView, mWebInfo);

        mWebView = mWebViewUtil.getWebView();

        // The subscription is bound to this fragment through autoDispose, so events stop arriving
        // after its lifecycle ends.
        RxFlowableBus.inst().toFlowable(RxEvent.class)
                .as(RXUtils.autoDispose(this))
                .subscribe(rxEvent -> onMessageEvent(rxEvent));
    }

    public void onMessageEvent(RxEvent rxEvent) {
        if (rxEvent.action == RxEvent.ACTION_GO_HOME) {
            isOpenMedia = false;
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void isLogin() {
        // The page reloads only when the user is not logged in.
        if (!C.isLogin()) {
            if (mWebView != null) mWebView.reload();
        }
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        //按返回按键时
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Back first walks the WebView history; returning false lets the host handle back when
            // there is no page to return to.
            if (mWebView.canGoBack()) {
                mWebView.goBack();//返回上一页面
                return true;
            }
        }
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending chooser callbacks so nothing is delivered to them after destroy.
        uploadMessageAboveL = null;
        uploadMessage = null;
    }

    protected void setWebView() {
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to every requesting origin, with retain set to false so the
                // grant is not remembered.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mWebViewUtil.onProgressChanged(view, newProgress);
            }

            //For Android < 3.0
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                logAndMsg("Android < 3.0");

            }

            //For Android >= 3.0
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                logAndMsg("Android >= 3.0");
            }

            //For Android >= 4.1
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                logAndMsg("Android >= 4.1");
            }

            //For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = valueCallback;
                logAndMsg("Android >= 5.0");
                // Returning true tells the WebView that the chooser is handled and the stored
                // callback will be invoked later.
                return true;
            }

        });

    }

    boolean isLog = false;

    /**
     * Debug toasts appear only when isLog is true.
     */
    protected void logAndMsg(String msg) {
        if (isLog) showToast(msg);
    }

    /**
     * 返回给JS端选择图片结果
     */
    protected void onReceiveValue(Uri uri) {

        // Only one callback is answered per call, preferring the array form, and it is nulled so
        // it cannot be invoked twice.
        isOpenMedia = false;
        //5.0及以上的回调方式
        if (uploadMessageAboveL != null) {
            // A null uri is passed on as null rather than as an empty array, which the page treats
            // as a cancelled choice.
            uploadMessageAboveL.onReceiveValue(uri != null ? new Uri[]{uri} : null);
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
            //低版本的回调方式
            uploadMessage.onReceiveValue(uri);
            uploadMessage = null;
        }

    }


    /**
     * 回调处理结果
     **/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any non-OK result, including cancellation, answers the page with null.
        if (resultCode != Activity.RESULT_OK) {
            onReceiveValue(null);
            return;
        }
        Uri uri;
        switch (requestCode) {
            // Case 1 expects the image already written at uploadFilePath and sends that file
            // straight to compression.
            case 1:
                if (Check.isNotEmptyIncludeTrim(uploadFilePath)) {
                    delFile.add(uploadFilePath);
                    List<String> pathList = new ArrayList<>();
                    pathList.add(uploadFilePath);
                    compressionImg(pathList);
                }
                break;
            // Case 4 passes the returned Uri back as is, without copying or compressing it.
            case 4:
                onReceiveValue(intent.getData());
                break;
            // Case 2 decodes the picked content into a Bitmap and writes it as JPEG to a fresh
            // temp file named with a random UUID. That file is then compressed.
            case 2:
                FileHelper.removeDir(mTempFile);
                uri = intent.getData();
                Bitmap bitmap = null;
                try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mTempFile = FileHelper.getTempFile(EncryptUtil.genRandomUUID() + ".jpg");
                uploadFilePath = mTempFile.getAbsolutePath();
                // The ".jpg" name makes generateFileFromBitmap write JPEG at quality 60; a false
                // result answers the page with null.
                if (generateFileFromBitmap(bitmap, uploadFilePath, "")) {
                    List<String> pathList = new ArrayList<>();
                    pathList.add(uploadFilePath);
                    compressionImg(pathList);
                } else {
                    onReceiveValue(null);
                }
                break;
        }

    }

    public static boolean generateFileFromBitmap(Bitmap bitmap, String absolutePath, String format) {
        // The default quality of 60 applies only to JPEG; PNG and WEBP are always written at 100.
        return generateFileFromBitmap(bitmap, absolutePath, format, 60);
    }

    public static boolean generateFileFromBitmap(Bitmap bitmap, String absolutePath, String format, int quality) {
        try {
            File srcFile = new File(absolutePath);
            // Missing parent directories and the file itself are created before the stream is
            // opened.
            if (!srcFile.exists()) {
                //如果父目录不存在则创建
                File parentFile = srcFile.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                //如果文件不存在创建新的文件
                srcFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(srcFile);

            // An empty format becomes "png". The path's ending is tested before the format, so
            // "a.jpg" with format "png" is still written as JPEG. The final else is reached only
            // for a non-empty format matching none of the three types.
            format = TextUtils.isEmpty(format) ? "png" : format;

            //文件
            if (absolutePath.endsWith("jpg") || absolutePath.endsWith("jpeg") || format.endsWith("jpg") || format.endsWith("jpeg")) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            } else if (absolutePath.endsWith("png") || format.endsWith("png")) {
                //压缩格式png
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } else if (absolutePath.endsWith("webp") || format.endsWith("webp")) {
                //如果是webp格式
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fos);
            } else {
                //其他格式
                fos.flush();
                // For an unsupported format the empty file is closed and deleted, and false is
                // returned.
                fos.close();
                if (srcFile.exists()) {
                    srcFile.delete();
                }
                return false;
            }
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // Any exception, including a null bitmap failing in compress, is reported as false.
            return false;
        }
        return true;

    }

    /**
     * 图片压缩
     */
    private void compressionImg(List<String> path) {
        // Files up to 100 KB are left as they are, and results go to pictureCacheDir.
        Luban.with(mContext)
                .load(path)                                  // 传入图片路径集合
                .ignoreBy(100)                                  // 不压缩的阈值，单位为K
                .setTargetDir(pictureCacheDir)                        // 缓存压缩图片路径
                .filter(new CompressionPredicate() {            // 设置压缩规则
                    @Override
                    public boolean apply(String path) {
                        // Skips empty paths and GIFs (matched case-insensitively), so animated
                        // images are not recompressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {       // 设置回调
                    @Override
                    public void onStart() {
                        Log.d(TAG, "start");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Answers the page with the compressed file's Uri, then records that file
                        // in delFile.
                        Uri uri = Uri.fromFile(file);
                        onReceiveValue(uri);
                        delFile.add(file.getAbsolutePath());
                    }


                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "compress error", e);
                        // On failure the page still receives null, so its pending chooser callback
                        // is released.
                        onReceiveValue(null);
                        showToast("压缩图片出错");
                    }
                }).launch();    //启动
    }

}
