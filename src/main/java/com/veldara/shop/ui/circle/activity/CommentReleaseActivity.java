/*
 * Screen for writing a comment on a circle post, either a top-level comment or a reply to an
 * existing comment, with at most one attached image. initParams reads the intent extras, looks up
 * the views and attaches click listeners. Tapping the picture opens a single-image selector, and
 * its callback uploads the chosen file and stores the returned URL in commentUrl. Submitting
 * validates the text and posts either the one-level or the two-level request, attaching that URL
 * if one is stored. Every network call is added to one CompositeDisposable, which is cleared in
 * onDestroy.
 */
package com.veldara.shop.ui.circle.activity;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityCommentReleaseBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.OneLevelCommentBean;
import com.veldara.shop.models.response.XApiResultUploadHeadPhone;
import com.veldara.shop.ui.circle.GlideEngine;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * Uses the binding object vb only for the root layout; all other views are looked up by id in
 * initView.
 */
public class CommentReleaseActivity extends BaseBindingActivity<ActivityCommentReleaseBinding> implements View.OnClickListener {

    private EditText editText;
    private ImageButton ibSubmit;
    private ImageView ivPic;

    private PictureSelectorUIStyle mSelectorUIStyle;
    private FrameLayout flLoading;
    private RelativeLayout rlUploadError;

    private ImageView mImg;
    /**
     * URL returned by the most recent successful upload; it stays null until an upload succeeds
     * and is not reset when a later upload fails.
     */
    private String commentUrl;

    /**
     * 1 sends submissions to the top-level comment endpoint; any other value sends them to the
     * reply endpoint.
     */
    private int commentType;
    private CircleDetailBean detailBean;
    private OneLevelCommentBean commentBean;
    /**
     * Reply target user id, read only when commentType is 2 and sent unchanged as the atUserId
     * field.
     */
    private String atUserId;

    /**
     * Holds the upload and submit subscriptions so onDestroy can drop them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void initParams() {

        commentType = getIntent().getExtras().getInt("commentType");
        detailBean = (CircleDetailBean) getIntent().getExtras().getSerializable("detailBean");
        // The reply-only extras are read only for type 2, so commentBean and atUserId stay null
        // for top-level comments.
        if (commentType == 2) {
            commentBean = (OneLevelCommentBean) getIntent().getExtras().getSerializable("commentBean");
            atUserId = getIntent().getExtras().getString("atUserId");
        }

        // Built once here and reused every time openPic opens the selector.
        mSelectorUIStyle = PictureSelectorUIStyle.ofDefaultStyle();

        // initView must run first because initListener attaches listeners to the fields it
        // assigns.
        initView();
        initListener();

    }

    private void initView() {

        editText = findViewById(R.id.et_content);
        ibSubmit = findViewById(R.id.ib_submit);
        ivPic = findViewById(R.id.iv_pic);
        mImg = findViewById(R.id.fiv);

        flLoading = findViewById(R.id.fl_loading);
        rlUploadError = findViewById(R.id.rl_upload_error);

        // Both upload overlays stay hidden until uploadImg shows one of them.
        flLoading.setVisibility(View.GONE);
        rlUploadError.setVisibility(View.GONE);

        // Posting the focus request defers it until the EditText is attached and laid out, so the
        // focus takes effect when the screen opens.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
            }
        });

    }

    private void initListener() {

        // A tap on the root layout closes the screen without an animation.
        vb.rlActivity.setOnClickListener(this);
        ivPic.setOnClickListener(this);
        ibSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_pic:

                openPic();

                break;

            case R.id.ib_submit:

                // This checks the trimmed text, matching the content that is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    showToast("请输入您的评论类容");
                    return;
                }

                // Disabling the button blocks duplicate posts while a request is running. Only the
                // error callbacks enable it again, because a successful post finishes the
                // activity.
                ibSubmit.setEnabled(false);
                if (commentType == 1) {
                    releaseCommentOneLevel();
                } else {
                    releaseCommentTwoLevel();
                }

                break;

            case R.id.rl_activity:

                finishWithNoAnim();

                break;

        }

    }

    private void releaseCommentOneLevel() {

        // Sends a top-level comment for the post in detailBean from the current user. The image
        // field is an empty string when no upload has succeeded.
        disposables.add(RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContentComment")
                .add("userContentId", detailBean.getId())
                .add("commentUserId", C.getUserInfo().user.id)
                .add("commentContent", editText.getText().toString().trim())
                .add("commentImgUrl", TextUtils.isEmpty(commentUrl) ? "" : commentUrl)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showToast("评论成功");
                    finishWithNoAnimOnResult();
                }, error -> {
                    ibSubmit.setEnabled(true);
                    apiException(error);
                }));

    }

    private void releaseCommentTwoLevel() {

        // Sends a reply under the comment in commentBean. It also carries atUserId, so it depends
        // on the type-2 extras read in initParams.
        disposables.add(RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContentCommentTwo")
                .add("userContentId", detailBean.getId())
                .add("commentTwoUserId", C.getUserInfo().user.id)
                .add("userContentCommentId", commentBean.getId())
                .add("atUserId", atUserId)
                .add("commentTwoContent", editText.getText().toString().trim())
                .add("commentTwoImgUrl", TextUtils.isEmpty(commentUrl) ? "" : commentUrl)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showToast("评论成功");
                    finishWithNoAnimOnResult();
                }, error -> {
                    ibSubmit.setEnabled(true);
                    apiException(error);
                }));

    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending requests, so their callbacks do not touch views of a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    private void openPic() {

        // Opens the gallery for images only, with camera capture and compression enabled. SINGLE
        // selection mode is what lets the callback upload just the first result.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(mSelectorUIStyle)
                .isWeChatStyle(true)
                .isMaxSelectEnabledMask(true)
                .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.common_blue_color))
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(true)
                .cameraFileName(System.currentTimeMillis() + ".jpg")
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isCompress(true)
                .synOrAsy(true)
                .isGif(true)
                .isWebp(true)
                .isBmp(true)
                .minimumCompressSize(6000)
                .forResult(new MyResultCallback());

    }

    /**
     * Shows viewLoading and then uploads the file as the multipart field "file". Success requires
     * the parsed message to equal "success" and data to be non-null. In that case both overlays
     * are hidden, the URL is stored and the image is shown in mImg. Every other outcome, including
     * a network error, hides the loading view, shows viewError and leaves commentUrl unchanged.
     */
    private void uploadImg(File file, View viewLoading, View viewError) {

        viewLoading.setVisibility(View.VISIBLE);
        disposables.add(RxHttp.postForm(Constants.Net.API_HOST_PREFIX + "api/file/v1/imgs")
                .addFile("file", file)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    XApiResultUploadHeadPhone bean = GsonUtil.GsonToBean(response, XApiResultUploadHeadPhone.class);
                    if (bean.message.equals("success") && bean.data != null) {
                        viewLoading.setVisibility(View.GONE);
                        viewError.setVisibility(View.GONE);
                        commentUrl = bean.data.url;
                        Glide.with(this).load(commentUrl).into(mImg);
                    } else {
                        viewLoading.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);
                    }
                }, error -> {
                    viewLoading.setVisibility(View.GONE);
                    viewError.setVisibility(View.VISIBLE);
                }));

    }

    /**
     * Receives the selector result on the activity's behalf and hands one file to uploadImg.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // fill in missing dimensions before uploading the first selected file
            for (LocalMedia media : result) {
                // Only entries with a zero width or height are measured again. The image or video
                // branch is chosen by MIME type, and entries of any other type keep their zeros.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                        media.setWidth(videoExtraInfo.getWidth());
                        media.setHeight(videoExtraInfo.getHeight());
                    }
                }
            }
            // Selection mode is SINGLE, so only the first entry is uploaded. Its compressed path
            // is used when present, otherwise a local file path of the selected image.
            LocalMedia first = result.get(0);
            // Paths are tried in order: the compressed path, then the AndroidQ copy, then the real
            // path. For example, an empty compressed path with a non-empty AndroidQ path uploads
            // the AndroidQ copy.
            String path = !TextUtils.isEmpty(first.getCompressPath()) ? first.getCompressPath()
                    : !TextUtils.isEmpty(first.getAndroidQToPath()) ? first.getAndroidQToPath() : first.getRealPath();
            uploadImg(new File(path), flLoading, rlUploadError);
        }

        /**
         * Cancelling does nothing, so any earlier upload and its commentUrl are kept.
         */
        @Override
        public void onCancel() {
        }
    }

}
