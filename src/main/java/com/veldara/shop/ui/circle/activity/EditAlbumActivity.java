/*
 * Lets the user edit an existing album's title, intro, cover image and labels, then posts the
 * result to the album update endpoint. initParams reads the album from the launch extras and then
 * runs setup in a fixed order: views, then data (prefill plus the recommended-label fetch), then
 * listeners. Selected labels live in addLabels, which backs the selected-tag adapter directly.
 * Labels enter that list from the existing album, from taps on recommended labels, or from new
 * names created on the server through saveTag. The cover URL and its size are kept in imgUrl,
 * which becomes null when the cover is deleted. Each cover state change shows one of flAdd, ivDel,
 * flLoading and rlUploadError and hides the other three.
 */
package com.veldara.shop.ui.circle.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityEditAlbumBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.AlbumBean;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.models.response.XApiResultUploadHeadPhone;
import com.veldara.shop.ui.circle.GlideEngine;
import com.veldara.shop.ui.circle.requestmodel.ReleaseModel;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class EditAlbumActivity extends BaseBindingActivity<ActivityEditAlbumBinding> implements View.OnClickListener {
    private PictureSelectorUIStyle mSelectorUIStyle;
    private int maxSelectNum = 1;
    /**
     * Passed unchanged to setRecyclerAnimationMode when the gallery is opened.
     */
    private int animationMode = -1;
    private AlbumBean albumBean;
    /**
     * Recommended labels from the server; replaced wholesale on each successful fetch in getTag.
     */
    private List<TagLabelBean> tagLabelBeans = new ArrayList();
    /**
     * Labels that will be sent on release, in display order; their order becomes each label's sort
     * value.
     */
    List<TagLabelBean> addLabels = new ArrayList<>();
    private ReleaseModel model;
    /**
     * Holds the cover URL and its pixel size for release; the delete button sets it to null and a
     * later upload recreates it.
     */
    private ReleaseModel.ImgUrlsDTO imgUrl = new ReleaseModel.ImgUrlsDTO();
    TagAdapter<TagLabelBean> tagAdapter;

    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        Bundle bundle = getIntent().getExtras();
        // getExtras must be non-null or this line throws; the "album" entry itself may be absent,
        // and intData checks for that.
        albumBean = (AlbumBean) bundle.getSerializable("album");
        initViews();
        intData();
        // initListener must run after intData, because its callbacks call
        // tagAdapter.notifyDataChanged and tagAdapter is created in intData.
        initListener();
    }

    private void intData() {
        model = new ReleaseModel();
        // Starts with an empty label list, which releaseContent clears and refills on every
        // attempt.
        model.setLabel(new ArrayList<>());

        if (albumBean != null) {
            // 复制专辑已有的标签
            for (int i = 0; i <albumBean.getLabel().size(); i++) {
                // Builds a new bean for each existing label (id, label and name) rather than
                // adding the album's own objects, so later edits to addLabels leave albumBean
                // unchanged.
                TagLabelBean bean = new TagLabelBean();
                bean.setId(albumBean.getLabel().get(i).getId());
                bean.setLabel(albumBean.getLabel().get(i).getLabel());
                bean.setName(albumBean.getLabel().get(i).getName());
                addLabels.add(bean);
            }


            // With no saved cover the add button is shown; otherwise the remote image is loaded
            // and its URL is kept, so releasing without touching the cover resends it.
            if (TextUtils.isEmpty(albumBean.getImgUrl())) {
                vb.flAdd.setVisibility(View.VISIBLE);
                vb.ivDel.setVisibility(View.GONE);
                vb.flLoading.setVisibility(View.GONE);
                vb.rlUploadError.setVisibility(View.GONE);
            } else {
                vb.flAdd.setVisibility(View.GONE);
                vb.ivDel.setVisibility(View.VISIBLE);
                vb.flLoading.setVisibility(View.GONE);
                vb.rlUploadError.setVisibility(View.GONE);
                FrescoLoader.newLoader().setTarget(vb.sdvAlbum).setUrl(albumBean.getImgUrl()).load();
                imgUrl.setImgUrls(albumBean.getImgUrl());
            }
            vb.etTextTitle.setText(albumBean.getTitle());
            vb.etContent.setText(albumBean.getContent());
        }

        // The adapter wraps addLabels itself, so any add or remove on that list only shows up
        // after notifyDataChanged.
        tagAdapter = new TagAdapter<TagLabelBean>(addLabels) {
            @Override
            public View getView(FlowLayout parent, int position, TagLabelBean o) {
                FrameLayout mFlTag = (FrameLayout) getLayoutInflater().inflate(R.layout
                        .item_select_tag_tv, vb.tflAdd, false);
                TextView tvTag = mFlTag.findViewById(R.id.tv_tag);
                tvTag.setText(o.getName());
                mFlTag.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured when this tag view was built, then
                        // redraws the selected tags.
                        addLabels.remove(position);
                        notifyDataChanged();
                    }
                });
                return mFlTag;
            }
        };
        vb.tflAdd.setAdapter(tagAdapter);


        getTag();
    }

    private void getTag() {
        // Requests the first page of up to 20 labels; the response body is parsed as a JSON list
        // of TagLabelBean.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userContentLabelName-ids?page=0&size=20")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMyCollectionModel -> {
                    // A null or empty body leaves the current recommended list and adapter as they
                    // were.
                    if (getMyCollectionModel == null || "".equals(getMyCollectionModel)) {
                        return;
                    }
                    tagLabelBeans.clear();
                    tagLabelBeans.addAll(jsonToList(getMyCollectionModel, TagLabelBean.class, ""));
                    // A new adapter is set on each success instead of notifying the old one, so
                    // the view always reflects the freshly filled list.
                    vb.tflRecommend.setAdapter(new TagAdapter<TagLabelBean>(tagLabelBeans) {
                        @Override
                        public View getView(FlowLayout parent, int position, TagLabelBean o) {
                            TextView tvTag = (TextView) getLayoutInflater().inflate(R.layout
                                    .item_recommened_tag_tv, vb.tflRecommend, false);
                            tvTag.setText(o.getName());
                            return tvTag;
                        }
                    });
                }, throwable -> {
                    // A failed fetch is handed to apiException and the recommended area is not
                    // changed.
                    apiException(throwable);
                });
    }


    private void initViews() {
        mSelectorUIStyle = PictureSelectorUIStyle.ofDefaultStyle();
        // The Done action and single-line text input make the keyboard send IME_ACTION_DONE, which
        // the editor listener below checks for.
        vb.etTag.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vb.etTag.setInputType(InputType.TYPE_CLASS_TEXT);
        vb.etTag.setSingleLine(true);

    }

    private void initListener() {
        vb.ivBack.setOnClickListener(this);
        vb.tvRelease.setOnClickListener(this);
        vb.etTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The value 6 is EditorInfo.IME_ACTION_DONE, which initViews sets; other actions
                // do nothing, yet every action is still consumed because the method returns true.
                if (i == 6) {
                    // 调用接口请求新标签，请求成功后添加新标签入列表并刷新UI
                    if (TextUtils.isEmpty(vb.etTag.getText())) {
                        return true;
                    }
                    String s = vb.etTag.getText().toString();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Duplicates are found by exact, case-sensitive name match against the
                            // selected labels. For example, entering "Travel" when "Travel" is
                            // already selected shows a toast, while "travel" goes on to saveTag.
                            boolean hasExist = false;
                            for (TagLabelBean bean : addLabels) {
                                if (s.equals(bean.getName())) {
                                    hasExist = true;
                                    break;
                                }
                            }

                            if (!hasExist) {
                                // A new name is not added locally here; it is added only after the
                                // server creates it and returns its id.
                                saveTag(s);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showToast("标签已存在");
                                    }
                                });

                            }
                        }
                    });

                }
                return true;
            }
        });


        // Tapping a recommended label adds that same object to the selected list, unless a label
        // with the same name is already selected.
        vb.tflRecommend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // 需要防止重复添加同名
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        boolean hasExist = false;
                        for (TagLabelBean bean : addLabels) {
                            if (tagLabelBeans.get(position).getName().equals(bean.getName())) {
                                hasExist = true;
                                break;
                            }
                        }
                        if (!hasExist) {
                            // Copies the id into the label field, because releaseContent sends
                            // getLabel() as each label's value. Server-created labels get the same
                            // treatment in saveTag.
                            tagLabelBeans.get(position).setLabel(tagLabelBeans.get(position).getId());
                            addLabels.add(tagLabelBeans.get(position));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tagAdapter.notifyDataChanged();
                                }
                            });
                        }
                    }
                });


                return true;
            }
        });

        vb.flAdd.setOnClickListener(v -> {
            openPic();
        });

        // Clearing imgUrl makes releaseContent send a null imgUrl, which drops the cover unless a
        // new one is uploaded first.
        vb.ivDel.setOnClickListener(v -> {
            imgUrl = null;
            vb.flAdd.setVisibility(View.VISIBLE);
            vb.ivDel.setVisibility(View.GONE);
            vb.flLoading.setVisibility(View.GONE);
            vb.rlUploadError.setVisibility(View.GONE);
        });
        vb.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current intro length out of 100; for example, 37 typed characters
                // display "37/100".
                vb.tvEditSize.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @SuppressLint("CheckResult")
    private void saveTag(String s) {
        // Creates the label on the server, sending the entered text as both name and type.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContentLabelName")
                .add("name", s)
                .add("type", s)
                .asString()
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           hintKeyBoard();
                                           // The response body is parsed as one TagLabelBean, and
                                           // its id becomes the label value sent on release.
                                           TagLabelBean bean  = (TagLabelBean) jsonToBean(s,TagLabelBean.class,"");
                                           bean.setLabel(bean.getId());
                                           addLabels.add(bean);
                                           tagAdapter.notifyDataChanged();
                                       }
                                   });

                               }
                           }, throwable -> {
                             apiException(throwable);
                           }
                );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                NavUtil.backActivity(this);
                break;
            case R.id.tv_release:
                releaseContent();
                break;
        }
    }

    private void releaseContent() {
        // Clearing first keeps labels from an earlier failed attempt from being counted twice when
        // release is tapped again.
        model.getLabel().clear();
        // The title is checked before the intro, so only the first missing field is reported.
        if (TextUtils.isEmpty(vb.etTextTitle.getText())) {
            showToast("请添加专辑名称");
            return;
        }
        if (TextUtils.isEmpty(vb.etContent.getText())) {
            showToast("请输入您的专辑简介");
            return;
        }
        // Each label's sort value is its index in addLabels. For example, selected tags A, B and C
        // are sent with sorts 0, 1 and 2.
        for (int i = 0; i < addLabels.size(); i++) {
            ReleaseModel.LabelDTO labelDTO = new ReleaseModel.LabelDTO();
            labelDTO.setLabel(addLabels.get(i).getLabel());
            labelDTO.setSort(i);
            model.getLabel().add(labelDTO);
        }


        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-update")
                .add("id", albumBean.getId())
                .add("title", vb.etTextTitle.getText().toString())
                .add("content", vb.etContent.getText().toString())
                .add("label", model.getLabel())
                .add("imgUrl", imgUrl == null ? null : imgUrl.getImgUrls())
                .add("type", 3)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addSuccess -> {
                    showToast("发布成功");
                    // The screen closes only after the server accepts the update; failures go to
                    // apiException and the screen stays open.
                    finish();
                }, throwable -> {
                    apiException(throwable);
                });
    }

    // 打开相册
    private void openPic() {
        // Opens the image gallery in single-selection mode with the camera and compression
        // enabled. Camera and compressed file names come from the current time in milliseconds,
        // and the result goes to MyResultCallback.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(mSelectorUIStyle)
                .isWeChatStyle(true)
                .setRecyclerAnimationMode(animationMode)
                .isMaxSelectEnabledMask(true)
                .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.common_blue_color))
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .isAndroidQTransform(true)
                .setRequestedOrientation(-1)
                .isOriginalImageControl(true)
                .cameraFileName(System.currentTimeMillis() + ".jpg")
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .selectionMode(1)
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

    // 补全选中媒体的宽高，并上传压缩后的图片
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // When the picker reports a zero width or height, the size is read from the file
            // itself, using the image or video reader that matches the mime type.
            for (LocalMedia media : result) {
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
                // Only the first item's compressed path is uploaded; with single selection the
                // list holds that one item. A missing compressed path means no upload happens.
                if (result == null || result.get(0).getCompressPath() == null) {
                    return;
                }
                uploadImg(result.get(0).getCompressPath());
            }
        }

        @Override
        public void onCancel() {
        }
    }

    private void uploadImg(String compressPath) {
        // Switches the cover area to the loading state until the upload finishes.
        vb.flAdd.setVisibility(View.GONE);
        vb.ivDel.setVisibility(View.GONE);
        vb.flLoading.setVisibility(View.VISIBLE);
        vb.rlUploadError.setVisibility(View.GONE);


        // Sends the compressed file as the multipart field "file"; the reply is parsed on the main
        // thread.
        RxHttp.postForm(Constants.Net.API_HOST_PREFIX + "api/file/v1/imgs")
                .addFile("file", new File(compressPath))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // An empty reply, a message other than "success", or missing data all end in
                    // the upload-error state.
                    if (s == null || s.isEmpty()) {
                        showUploadError();
                        return;
                    }

                    XApiResultUploadHeadPhone xApiResultUploadHeadPhone = GsonUtil.GsonToBean(s, XApiResultUploadHeadPhone.class);
                    if (xApiResultUploadHeadPhone.message.equals("success")) {
                        if (xApiResultUploadHeadPhone.data != null) {
                            // Recreates the holder when the cover was deleted earlier, so a new
                            // upload after a delete still has somewhere to store its URL.
                            if (imgUrl == null) {
                                imgUrl = new ReleaseModel.ImgUrlsDTO();
                            }

                            imgUrl.setImgUrls(xApiResultUploadHeadPhone.data.url);

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Decoding with inJustDecodeBounds fills outWidth and outHeight
                            // without loading the pixels, so only the file header is read.
                            options.inJustDecodeBounds = true; //设置仅解码图片的边界信息
                            BitmapFactory.decodeFile(compressPath, options);
                            options.inSampleSize = 1; //设置缩小比例
                            options.inJustDecodeBounds = false;
                            // The stored size is that of the compressed local file. For example, a
                            // 1080 by 1440 compressed image stores width 1080 and height 1440.
                            int originalWidth = options.outWidth;
                            int originalHeight = options.outHeight;
                            imgUrl.setImgWidth(originalWidth);
                            imgUrl.setImgHeight(originalHeight);

                            vb.flAdd.setVisibility(View.GONE);
                            vb.ivDel.setVisibility(View.VISIBLE);
                            vb.flLoading.setVisibility(View.GONE);
                            vb.rlUploadError.setVisibility(View.GONE);
                            // Shows the uploaded image from its server URL, not from the local
                            // file.
                            FrescoLoader.newLoader().setTarget(vb.sdvAlbum).setUrl(xApiResultUploadHeadPhone.data.url).load();
                            return;
                        }

                    }
                    showUploadError();

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A network or parse failure shows the same error state as showUploadError
                        // and then passes the error to apiException.
                        vb.flAdd.setVisibility(View.GONE);
                        vb.ivDel.setVisibility(View.GONE);
                        vb.flLoading.setVisibility(View.GONE);
                        vb.rlUploadError.setVisibility(View.VISIBLE);
                        apiException(throwable);
                    }
                });
    }

    /**
     * Leaves imgUrl as it was, so a cover that was uploaded or loaded earlier is still sent on
     * release.
     */
    private void showUploadError() {
        vb.flAdd.setVisibility(View.GONE);
        vb.ivDel.setVisibility(View.GONE);
        vb.flLoading.setVisibility(View.GONE);
        vb.rlUploadError.setVisibility(View.VISIBLE);
    }

    // 隐藏软键盘
    public void hintKeyBoard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            // 拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                // 表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
