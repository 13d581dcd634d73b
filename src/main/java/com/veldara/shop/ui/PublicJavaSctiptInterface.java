/*
 * Carries out commands that a page in a BridgeWebView sends as a JSON string. The numeric action
 * in that JSON selects one of four things: starting login for a result, sharing, reporting whether
 * a navigation bar should show, or closing the activity. Sharing downloads the share image on an
 * IO thread, then on the main thread hides the loading dialog and opens a ShareDialog with it. The
 * title setting and the completed share reach other screens as RxFlowableBus events.
 */
package com.veldara.shop.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.itheima.view.BridgeWebView;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.data.ShareModel;
import com.veldara.shop.ui.goods.ShareDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: Java交互类
 **/

public class PublicJavaSctiptInterface {
  private BaseActivity mActivity;
  private BridgeWebView web;
  /**
   * Login is started with this request code, so the host activity's onActivityResult receives the
   * result under it.
   */
  public static final int ACTIVI_REQUEST_CODE = 3;
  private static final int WEB_ACTION_LOGIN = 1;
  private static final int WEB_ACTION_SHARE = 2;
  private static final int WEB_ACTION_TITLE = 3;
  private static final int WEB_ACTION_IVBACK = 4;

  public PublicJavaSctiptInterface(BaseActivity activity, BridgeWebView mWebView) {
    this.mActivity = activity;
    this.web = mWebView;
  }

  public void send(String[] data) {
    // Only data[0] is read, so the array needs at least one element. Malformed JSON is logged and
    // the method returns without doing anything.
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(data[0]);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (jsonObject == null) {
      return;
    }
    String imgUrl;
    String shareTitle;
    String shareContent;
    String shareUrl;
    // optInt gives 0 when action is missing or not numeric. That matches no case, so such messages
    // are ignored.
    int action = jsonObject.optInt("action");
    switch (action) {
      case WEB_ACTION_LOGIN:
        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivityForResult(intent, ACTIVI_REQUEST_CODE);// 登录
        break;
      case WEB_ACTION_SHARE:
        imgUrl = jsonObject.optString("img");
        shareTitle = jsonObject.optString("title");
        shareContent = jsonObject.optString("content");
        shareUrl = jsonObject.optString("url");
        img(shareUrl, shareTitle, shareContent, imgUrl);// 分享
        break;
      case WEB_ACTION_TITLE:
        // A missing isNavbar reads as false.
        boolean navBar = jsonObject.optBoolean("isNavbar");
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_H5_TITLE, navBar));
        break;
      case WEB_ACTION_IVBACK:
        mActivity.finish();
        break;
    }
  }

  private void img(String shareUrl, String shareTitle, String shareContent, String img) {
    // The dialog shown here is dismissed in onNext or in onError, whichever runs.
    mActivity.showLoadingDialog();
    Observable
            .create(new ObservableOnSubscribe<Bitmap>() {
              @Override
              public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Exactly one bitmap is emitted and onComplete is never called. Because getBitmap
                // falls back to the launcher icon, a failed download still leads to the share
                // dialog.
                emitter.onNext(getBitmap(img));
              }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(Bitmap bitmap) {
        mActivity.dismissLoadingDialog();
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(shareTitle);
        shareModel.setShareUrl(shareUrl);
        shareModel.setName(shareContent);
        // The downloaded bitmap, or the fallback icon, is handed to the dialog together with the
        // title, link and content text.
        final ShareDialog shareDialog = new ShareDialog(mActivity, shareModel, bitmap);
        shareDialog.show();
        shareDialog.setCallBack(new ShareDialog.CallBack() {
          @Override
          public void share() {
            shareDialog.dismiss();
            // This event is posted only when the user completes a share from the dialog, not when
            // the dialog is merely closed.
            RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_H5_SHARE));
          }
        });
      }

      @Override
      public void onError(Throwable e) {
        // Only the loading dialog is hidden here, so no share dialog appears.
        mActivity.dismissLoadingDialog();
      }

      @Override
      public void onComplete() {

      }
    });
  }

  private Bitmap getBitmap(String imgUrl) {
    URL targetUrl = null;
    HttpURLConnection connect = null;
    Bitmap bitmap = null;
    try {
      targetUrl = new URL(imgUrl);
      // The URL scheme must be one that opens an HttpURLConnection. Any other scheme fails the
      // cast and goes to the catch.
      connect = (HttpURLConnection) targetUrl.openConnection();
      //menthod必须全大写
      connect.setRequestMethod("GET");
      // Both the connect timeout and the read timeout are set.
      connect.setConnectTimeout(2000);
      connect.setReadTimeout(2000);
      connect.connect();
      int code = connect.getResponseCode();
      // The body is decoded only on status 200.
      if (code == 200) {
        InputStream is = connect.getInputStream();
        bitmap = BitmapFactory.decodeStream(is);
        is.close();
      }
    } catch (Exception e) {
      // Any exception, such as a malformed URL, a timeout or an I/O error, replaces the result
      // with the launcher icon.
      bitmap = ((BitmapDrawable) mActivity.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
    } finally {
      // connect is still null when the URL or openConnection failed, so disconnect runs only for a
      // connection that was actually opened.
      if (connect != null) {
        connect.disconnect();
      }
    }
    // A status other than 200 or data that does not decode also falls back to the launcher icon.
    if (bitmap == null) {
      bitmap = ((BitmapDrawable) mActivity.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
    }
    return bitmap;
  }
}
