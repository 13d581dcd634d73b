/*
 * Builds the form for publishing an album: a title, an intro, at most one picked image and a list
 * of chosen labels. initParams sets up the views first, then the data and adapters, and only then
 * the listeners, because the listeners use addLabels and tagAdapter. Chosen labels live in
 * addLabels. A label gets there in one of two ways: the user taps one of the recommended labels
 * fetched by getTag, or types a new label, which saveTag creates on the server before adding it.
 * The picker callback passes the picked media and imgUrls to the grid adapter. releaseContent
 * turns addLabels into sorted label DTOs and posts them with the form text and the first image
 * URL, then finishes with RESULT_OK.
 */
package com.veldara.shop.ui.circle.activity;

import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityCreateAlbumBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.ui.circle.FullyGridLayoutManager;
import com.veldara.shop.ui.circle.GlideEngine;
import com.veldara.shop.ui.circle.adapter.GridImageAdapter;
import com.veldara.shop.ui.circle.requestmodel.ReleaseModel;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * Handles its own back and release clicks through onClick; every other listener is an anonymous
 * class set up in initListener.
 */
public class CreateAlbumActivity extends BaseBindingActivity<ActivityCreateAlbumBinding> implements View.OnClickListener {
    /**
     * Grid of picked images; its data is handed to the picker as the current selection, so
     * reopening the picker shows what is already chosen.
     */
    private GridImageAdapter adapter;
    private BaseQuickAdapter imageAdapter;
    //已选中的图片
    private List<ReleaseModel.ImgUrlsDTO> imgUrls;
    //最多可选图片数
    private int maxSelectNum = 1;
    /**
     * Renders addLabels into the chosen-labels flow layout; every change to addLabels is followed
     * by notifyDataChanged on this adapter so the views match the list.
     */
    TagAdapter tagAdapter;
    /**
     * Set in initViews before any picker can open, and reused by every openPic call.
     */
    private PictureSelectorUIStyle mSelectorUIStyle;
    //默认动画-1
    private int animationMode = -1;
    /**
     * Recommended labels from the server; tap positions in the recommended layout index straight
     * into this list.
     */
    private List<TagLabelBean> tagLabelBeans = new ArrayList<>();
    /**
     * Labels the user has chosen; their order becomes each label's sort value when the album is
     * released.
     */
    List<TagLabelBean> addLabels = new ArrayList<>();
    /**
     * Used only to hold the label DTO list built at release time.
     */
    private ReleaseModel model;

    @Override
    public void initParams() {
        // The order matters: intData creates tagAdapter and the lists that the listeners
        // registered in initListener read and change.
        setTvStatusBarHeight(vb.tvStatusBar);
        initViews();
        intData();
        initListener();
    }

    /**
     * Starts the recommended-label request before the adapters exist; that is fine because the
     * response is handled later on the main thread and only sets tflRecommend's adapter.
     */
    private void intData() {
        model = new ReleaseModel();
        model.setLabel(new ArrayList<>());
        imgUrls = new ArrayList<>();
        getTag();
        // Four columns, with 8 dp spacing converted to pixels for the item decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        vb.rlvImagview.setLayoutManager(manager);
        vb.rlvImagview.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The grid is capped at one image, matching the picker's single-selection mode.
        adapter.setSelectMax(maxSelectNum);
        vb.rlvImagview.setAdapter(adapter);
        tagAdapter = new TagAdapter<TagLabelBean>(addLabels) {
            @Override
            public View getView(FlowLayout parent, int position, TagLabelBean s) {
                // Inflated against tflAdd without attaching, so the layout params come from the
                // parent while the flow layout adds the view itself.
                FrameLayout tv = (FrameLayout) getLayoutInflater().inflate(R.layout.item_select_tag_tv, vb.tflAdd, false);
                TextView tvTag = tv.findViewById(R.id.tv_tag);
                tvTag.setText(s.getName());
                tv.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured when this view was built;
                        // notifyDataChanged rebuilds every tag view, so the remaining tags get
                        // fresh positions.
                        addLabels.remove(position);
                        notifyDataChanged();
                    }
                });
                return tv;
            }
        };
        vb.tflAdd.setAdapter(tagAdapter);
    }

    //获取推荐标签
    private void getTag() {
        // Asks for the first page of at most 20 recommended labels.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userContentLabelName-ids?page=0&size=20")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data != null) {
                        // An empty body leaves the earlier recommendations in place.
                        if (data.equals("")) {
                            return;
                        }
                        // Clearing before addAll makes a repeated response replace the list rather
                        // than append to it.
                        tagLabelBeans.clear();
                        tagLabelBeans.addAll(jsonToList(data, TagLabelBean.class, ""));
                        // A new adapter is set on each response, so the recommended layout is
                        // rebuilt from the refreshed list.
                        vb.tflRecommend.setAdapter(new TagAdapter<TagLabelBean>(tagLabelBeans) {
                            @Override
                            public View getView(FlowLayout parent, int position, TagLabelBean s) {
                                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_recommened_tag_tv, vb.tflRecommend, false);
                                tv.setText(s.getName());
                                return tv;
                            }
                        });
                    }
                }, e -> apiException(e));
    }

    /**
     * 初始化View参数
     */
    private void initViews() {
        // Default picker skin, applied to the gallery screen in openPic.
        mSelectorUIStyle = PictureSelectorUIStyle.ofDefaultStyle();
        vb.etTag.setImeOptions(EditorInfo.IME_ACTION_DONE);// 键盘回车键显示为完成
        vb.etTag.setInputType(EditorInfo.TYPE_CLASS_TEXT);// 键盘模式为文本模式
        vb.etTag.setSingleLine(true);// 代表单行
    }

    private void initListener() {
        vb.ivBack.setOnClickListener(this);
        vb.tvRelease.setOnClickListener(this);
        vb.etTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; true is returned in every case, so the editor
                // action counts as consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // A blank field does nothing, so no empty label is ever sent to the server.
                    if (TextUtils.isEmpty(vb.etTag.getText())) {
                        return true;
                    }
                    // Read once into a final local so the runnable checks and saves the same text.
                    final String tag = vb.etTag.getText().toString();

                    // The duplicate check runs on the UI thread, where addLabels is changed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Compares by name, e.g. typing "travel" while a chosen label is named
                            // "travel" shows the exists toast and does not create the label again.
                            boolean isExt = false;
                            for (TagLabelBean label : addLabels) {
                                if (tag.equals(label.getName())) {
                                    isExt = true;
                                    break;
                                }
                            }
                            if (!isExt) {
                                // The label is added only after the server answers, in saveTag's
                                // callback.
                                saveTag(tag);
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
        vb.tflRecommend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tapped recommendation is added only when addLabels does not already
                        // contain it; in either case the chosen-labels view is refreshed.
                        if (!addLabels.contains(tagLabelBeans.get(position))) {
                            addLabels.add(tagLabelBeans.get(position));
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tagAdapter.notifyDataChanged();
                            }
                        });
                    }
                });
                // Returning true marks the tap as handled by this listener.
                return true;
            }
        });
        vb.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100, e.g. 37 typed characters show "37/100";
                // this code itself does not enforce that limit.
                vb.tvEditSize.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //创建标签
    private void saveTag(String tag) {
        // Creates the label on the server, sending the typed text as both name and type.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContentLabelName")
                .add("name", tag)
                .add("type", tag)
                .asString()
                .subscribe(s -> {
                    // No main-thread observer is set on this request, so the work that touches
                    // views and addLabels is posted with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hintKeyBoard();
                            // The response is parsed into the label bean, so the stored entry
                            // carries the server's id, which releaseContent later sends.
                            TagLabelBean label = jsonToBean(s, TagLabelBean.class, "");
                            addLabels.add(label);
                            tagAdapter.notifyDataChanged();
                        }
                    });
                }, e -> apiException(e));
    }

    /**
     * 打开相册选择图片
     */
    private void openPic() {
        // Opens the image-only gallery in single-selection mode with camera and compression on;
        // the result goes to MyResultCallback.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(mSelectorUIStyle)// 主题肤色共用一套皮肤
                .isWeChatStyle(true)
                .setRecyclerAnimationMode(animationMode)// 列表动画效果
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.common_blue_color))
                .isReturnEmpty(false)// 在点击确定按钮，未选择图片时是否回接。true为允许，false反正
                .closeAndroidQChangeWH(true)//如果裁剪后或压缩过，是否把原图的宽高赋值给(因为Android Q版本裁剪后或压缩过返回的是沙盒地址没有宽高值)
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对.isEnableCrop(true)or.isCompress(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(true)// 是否显示原图按钮
                .cameraFileName(System.currentTimeMillis() + ".jpg")    // 重命名拍照文件名、注意这个只在使用相机时可以使用，如果使用相机又开启了压缩或裁剪 需要配合压缩和裁剪文件名api
                .renameCompressFile(System.currentTimeMillis() + ".jpg")// 重命名压缩文件名、 注意这个不要重复，只适用于单张图压缩使用
                .selectionMode(PictureConfig.SINGLE)// 多选or单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .isGif(true)// 是否显示gif图片
                .isWebp(true)// 是否显示webp图片
                .isBmp(true)// 是否显示bmp图片
                .selectionData(adapter.getData())// 是否传入已选图片
                .minimumCompressSize(6000)// 小于多少kb的图片不压缩
                .forResult(new MyResultCallback(adapter));
    }

    /**
     * 返回结果回调
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly so the picker callback does not keep the grid adapter reachable on its own.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Media that report a zero width or height get their real size read from the file,
            // using the image or the video reader depending on the mime type.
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
            }
            // The selection is applied only if the adapter is still reachable.
            if (mAdapterWeakReference.get() != null) {
                //每次选择之前之前先存在的清空起来，然后如果有新添加的，再拿当前选中的图片
                imgUrls.clear();
                // imgUrls is cleared just above, so it is passed empty together with the new
                // result.
                mAdapterWeakReference.get().setList(result, imgUrls);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * 图片点击事件，跳转相册选择性页面
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // The add tile in the grid is what opens the picker.
            openPic();
        }
    };

    @Override
    public void onClick(View v) {
        // Only the back arrow and the release button are registered for this handler.
        switch (v.getId()) {
            case R.id.iv_back:
                NavUtil.backActivity(this);
                break;
            case R.id.tv_release:
                releaseContent();
                break;
        }
    }

    //发布
    private void releaseContent() {
        // Cleared first, so tapping release again, for example after a failed request, does not
        // pile up duplicate label DTOs.
        model.getLabel().clear();
        // Checks the title before the intro; the first empty field shows its toast and stops the
        // release.
        if (TextUtils.isEmpty(vb.etTextTitle.getText())) {
            showToast("请添加专辑名称");
            return;
        }
        if (TextUtils.isEmpty(vb.etContent.getText())) {
            showToast("请输入您的专辑简介");
            return;
        }
        // Each DTO holds the chosen label's id, with its index as the sort value, e.g. chosen
        // labels [A, B] give A sort 0 and B sort 1.
        for (int i = 0; i < addLabels.size(); i++) {
            ReleaseModel.LabelDTO labelDTO = new ReleaseModel.LabelDTO();
            labelDTO.setLabel(addLabels.get(i).getId());
            labelDTO.setSort(i);
            model.getLabel().add(labelDTO);
        }
        // Only the first entry of imgUrls is sent, and an empty string when none is present; the
        // type is always 3.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent")
                .add("title", vb.etTextTitle.getText().toString())
                .add("content", vb.etContent.getText().toString())
                .add("label", model.getLabel())
                .add("imgUrl", imgUrls.size() > 0 ? imgUrls.get(0).getImgUrls() : "")
                .add("type", 3)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // On success the caller receives RESULT_OK and this screen closes; failures go
                    // to apiException and the form stays open.
                    showToast("发布成功");
                    setResult(RESULT_OK);
                    finish();
                }, e -> apiException(e));
    }

    /**
     * 隐藏软件键盘事件
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软件盘隐藏仅仅隐藏软件盘(输入法)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
