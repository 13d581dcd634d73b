/*
 * Lets the user edit an existing circle post, either text-only or image-and-text, and send the
 * changes to the server. A CircleDetailBean passed in the intent pre-fills the title, content,
 * image grid, labels and album. The user can then remove or re-pick images, add labels from a
 * recommended list or by typing new ones (each typed label is created on the server first), and
 * choose an album through MyAlbumActivity. The imgUrls list, the addLabels list, the album bean
 * and the isOpenPic flag are shared between the adapters, the listeners and releaseContent, which
 * builds the update request from them. initParams must fill imgUrls and addLabels before intData
 * wraps those same lists in adapters.
 */
package com.veldara.shop.ui.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityReleasePictrueOrTextBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.AlbumBean;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.ui.circle.FullyGridLayoutManager;
import com.veldara.shop.ui.circle.GlideEngine;
import com.veldara.shop.ui.circle.adapter.GridImageAdapter;
import com.veldara.shop.ui.circle.dialog.ReleaseBottomDialog;
import com.veldara.shop.ui.circle.requestmodel.ReleaseModel;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rxhttp.wrapper.param.RxHttp;

/**
 * Implements OnClickListener so that one onClick method handles the back, release and album-row
 * clicks registered in initListener.
 */
public class EditPictureOrTextActivity extends BaseBindingActivity<ActivityReleasePictrueOrTextBinding>
        implements View.OnClickListener {

    /**
     * Picker-backed grid adapter. It is configured in intData but only attached to the
     * RecyclerView once the add tile is tapped. It then supplies the preselected media to the
     * picker and the data saved as a draft.
     */
    private GridImageAdapter adapter;

    /**
     * The post being edited, read from the intent extra "detailBean". Almost every method
     * dereferences it, so it must be present.
     */
    private CircleDetailBean detailBean;

    /**
     * Album sent with the update. It starts with the post's existing album id and cover image, and
     * is replaced by the AlbumBean returned from MyAlbumActivity.
     */
    private AlbumBean bean;

    /**
     * Adapter shown first. It displays the post's existing image URLs from imgUrls, each with a
     * delete button, plus an optional add tile.
     */
    private BaseQuickAdapter imageAdapter;

    /**
     * Compared with detailBean.getType(). initViews treats only 2 as image-and-text and every
     * other value as text-only.
     */
    public static final int IMGANDTEXT = 2;
    public static final int ONLYTEXT = 1;

    /**
     * Request code for ReleaseSuccessActivity; an OK result from it finishes this screen.
     * ALBUM_CODE below is the request code for the album picker.
     */
    public static final int REQUEST_CODE = 0;
    private static final int ALBUM_CODE = 1;

    /**
     * Assigned only for image-and-text posts in initViews, then passed to the picker in openPic.
     */
    private PictureSelectorUIStyle mSelectorUIStyle;
    /**
     * 最大选择图片数量
     */
    private int maxSelectNum = 18;
    /**
     * 图片列表动画效果
     */

    private int animationMode = -1;
    /**
     * Recommended labels fetched by getTag. It backs the tflRecommend chips, and its elements are
     * appended to addLabels by reference when tapped.
     */
    private List<TagLabelBean> tagLabelBeans = new ArrayList<>();
    /**
     * Labels attached to the post. The list order becomes each label's sort value in
     * releaseContent.
     */
    List<TagLabelBean> addLabels = new ArrayList<>();

    /**
     * The same list instance backs imageAdapter and is sent as the imgUrls field of the update. It
     * may end with an empty DTO that stands for the add tile.
     */
    private List<ReleaseModel.ImgUrlsDTO> imgUrls = new ArrayList<>();
    /**
     * Used only as a holder for the label DTO list, which releaseContent rebuilds on every press.
     */
    private ReleaseModel model;
    /**
     * Shows addLabels in tflAdd; every change to addLabels is followed by notifyDataChanged on it.
     */
    TagAdapter tagAdapter;

    /**
     * Builds imgUrls with sort values from 0 in incoming order. For example, 3 existing images
     * give sorts 0, 1 and 2 plus one empty DTO, 4 entries in total; 18 images give no extra entry.
     * Then it copies the labels and seeds the album, before the views, adapters and listeners that
     * read them are set up.
     */
    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        // Throws if the launching bundle lacks a CircleDetailBean under this key, because the loop
        // below dereferences it and its image list.
        detailBean = (CircleDetailBean) getIntent().getExtras().getSerializable("detailBean");
        for (int i = 0; i < detailBean.getImgUrls().size(); i++) {
            ReleaseModel.ImgUrlsDTO dto = new ReleaseModel.ImgUrlsDTO();
            dto.setImgUrls(detailBean.getImgUrls().get(i).getImgUrls());
            dto.setSort(i);
            imgUrls.add(dto);
        }
        // The empty DTO is appended only while there is room below maxSelectNum (18); convert
        // renders it as the add tile.
        if (imgUrls.size()<maxSelectNum){
            imgUrls.add(new ReleaseModel.ImgUrlsDTO());
        }
        // Copies the references into this activity's own list, so adding or removing chips does
        // not change detailBean's label list.
        addLabels.addAll(detailBean.getLabel());
        // Seeded from the post so that releasing without picking a new album resends the current
        // album id and cover.
        bean=new AlbumBean();
        bean.setId(detailBean.getAlbum());
        bean.setImgUrl(detailBean.getImgUrl());
        initViews(detailBean.getType());
        intData();
        initListener();
    }

    /**
     * Navigation entry point. The bundle must carry the detailBean extra that initParams reads.
     */
    public static void newInstance(Context context, Bundle bundle) {
        NavUtil.gotoActivity(context, EditPictureOrTextActivity.class, bundle);
    }

    /**
     * Starts the asynchronous recommended-tag fetch, colours part of the notice, then sets up a
     * 4-column grid with 8dp spacing. It attaches imageAdapter over imgUrls and tagAdapter over
     * addLabels.
     */
    private void intData() {
        model = new ReleaseModel();
        model.setLabel(new ArrayList<>());
        getTag();
        SpannableString spannableString = new SpannableString("“绘画  COS  手办  同人”作品请务必加上“绘画、COS、手办、同人”标签");
        // Colours from 15 characters before the end up to 3 before the end. In this text that is
        // the second 绘画、COS、手办、同人, leaving out the closing quote and 标签.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F79D7D")), spannableString.length() - 15,
                spannableString.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vb.tvNotice.setText(spannableString);
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, 1, false);
        /**
         * 1.每行显示的个数
         * 2.RecyclerView.HORIZONTAL 表示 横向排列，RecyclerView.VERTICAL 表示 纵向排列
         * 3.如果你设置了这个属性为true 则表示反转你的布局，因为RecyclerView有一个这样的属性reverseLayout
         */
        vb.rlvImagview.setLayoutManager(layoutManager);
        vb.rlvImagview.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        // Limited to 18 items. Its own add cell calls openPic through onAddPicClickListener.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setSelectMax(maxSelectNum);
        // Wraps imgUrls directly, so removals from that list must be followed by a notify call to
        // keep positions in step.
        imageAdapter = new BaseQuickAdapter<ReleaseModel.ImgUrlsDTO, BaseViewHolder>(R.layout.gv_filter_image, imgUrls) {

            @Override
            protected void convert(BaseViewHolder viewHolder, ReleaseModel.ImgUrlsDTO imgBean) {
                // The loading overlay is hidden on every item because these are URLs that already
                // exist, not uploads in progress.
                viewHolder.setVisible(R.id.fl_loading, false);
                // The last item becomes the add tile when it is the empty DTO and its position is
                // below maxSelectNum.
                // initParams appends an empty DTO for that tile only when fewer than maxSelectNum
                // images came in.
                if (viewHolder.getLayoutPosition() == imgUrls.size() - 1 && viewHolder.getLayoutPosition() < maxSelectNum && imgBean.getImgUrls() == null) {
                    viewHolder.setVisible(R.id.fl_add, true);
                    viewHolder.setVisible(R.id.iv_del, false);
                    viewHolder.getView(R.id.fl_add).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the picker and immediately swaps the grid to a new layout
                            // manager and the GridImageAdapter. From then on imageAdapter's URL
                            // items are no longer displayed.
                            openPic();
                            FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(EditPictureOrTextActivity.this, 4, 1, false);

                            /**
                             * 1.每行显示的个数
                             * 2.RecyclerView.HORIZONTAL 表示 横向排列，RecyclerView.VERTICAL 表示 纵向排列
                             * 3.如果你设置了这个属性为true 则表示反转你的布局，因为RecyclerView有一个这样的属性reverseLayout
                             */
                            vb.rlvImagview.setLayoutManager(layoutManager);
                            // intData already added one spacing decoration, so this check stops
                            // the 8dp spacing from being added twice.
                            if (vb.rlvImagview.getItemDecorationCount() == 0) {
                                vb.rlvImagview.addItemDecoration(new GridSpacingItemDecoration(4,
                                        ScreenUtils.dip2px(EditPictureOrTextActivity.this, 8), false));
                            }

                            vb.rlvImagview.setAdapter(adapter);

                        }
                    });

                } else {
                    // Regular image cell: loads the URL centre-cropped into the fiv view, with a
                    // white placeholder and full disk caching.
                    viewHolder.setVisible(R.id.fl_add, false);
                    viewHolder.setVisible(R.id.iv_del, true);
                    Glide.with(viewHolder.itemView.getContext())
                            .load(imgBean.getImgUrls())
                            .centerCrop()
                            .placeholder(R.color.white)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) viewHolder.getView(R.id.fiv));
                    viewHolder.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes by object, then notifies using the holder's current layout
                            // position so that later items shift. No new add tile is appended
                            // here.
                            imgUrls.remove(imgBean);
                            int index = viewHolder.getLayoutPosition();
                            notifyItemRemoved(index);
                        }
                    });
                }
            }
        };
        vb.rlvImagview.setAdapter(imageAdapter);
        // Each selected-label chip has a delete icon. It removes the entry at the position the
        // chip was bound with, then notifyDataChanged rebinds all chips with fresh positions.
        tagAdapter = new TagAdapter<TagLabelBean>(addLabels) {
            @Override
            public View getView(FlowLayout parent, int position, TagLabelBean s) {
                FrameLayout frameLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.item_select_tag_tv,
                        vb.tflAdd,
                        false);
                TextView tv_tag = frameLayout.findViewById(R.id.tv_tag);
                tv_tag.setText(s.getName());
                frameLayout.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addLabels.remove(position);
                        notifyDataChanged();
                    }
                });
                return frameLayout;
            }
        };
        vb.tflAdd.setAdapter(tagAdapter);
    }

    /**
     * Requests page 0 with size 20 of label names and handles the reply on the main thread. A null
     * or empty body leaves the current recommendations untouched. Otherwise the list is cleared
     * before refilling, so a repeat fetch does not duplicate chips, and a new adapter is set on
     * tflRecommend. Errors go to apiException.
     */
    private void getTag() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userContentLabelName-ids?page=0&size=20")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s == null || "".equals(s)) {
                        return;
                    }
                    tagLabelBeans.clear();
                    tagLabelBeans.addAll(jsonToList(s, TagLabelBean.class, ""));
                    vb.tflRecommend.setAdapter(new TagAdapter<TagLabelBean>(tagLabelBeans) {
                        @Override
                        public View getView(FlowLayout parent, int position, TagLabelBean s) {
                            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_recommened_tag_tv,
                                    vb.tflRecommend,
                                    false);
                            tv.setText(s.getName());
                            return tv;
                        }
                    });
                }, e -> {
                    apiException(e);
                });
    }

    /**
     * Image-and-text posts hide the title field and get a 500-character counter. Other types hide
     * the image label and grid, raise the content box to 300dp, fill the title and get a 12000
     * counter. Then content, counter and album row are filled, and the tag input is set up.
     */
    private void initViews(int type) {
        if (type == IMGANDTEXT) {
            vb.etTextTitle.setVisibility(View.GONE);
            mSelectorUIStyle = PictureSelectorUIStyle.ofDefaultStyle();
            vb.tvNum.setText("0/500");
        } else {
            vb.tvFlagImg.setVisibility(View.GONE);
            vb.rlvImagview.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) vb.etContent.getLayoutParams();
            // The cast requires etContent's parent to lay it out with FrameLayout params.
            layoutParams.height=ViewUtils.dp2px(300f);
            vb.etContent.setLayoutParams(layoutParams);
            vb.etTextTitle.setText(detailBean.getTitle());
            vb.tvNum.setText("0/12000");
        }
        vb.etContent.setText(detailBean.getContent());
        // Overwrites the placeholder counter set above using the trimmed content length. For
        // example, content " abc " on a text-only post shows 3/12000.
        vb.tvNum.setText(vb.etContent.getText().toString().trim().length() + (type == IMGANDTEXT ? "/500" : "/12000"));
        // An album counts as set only when its id is non-null and non-zero. Its name is then shown
        // wrapped in 《》 and the choose prompt and arrow are hidden.
        if (detailBean.getAlbum() != null && detailBean.getAlbum() != 0) {
            vb.tvChoose.setVisibility(View.GONE);
            vb.ivRight.setVisibility(View.GONE);
            vb.tvAlbumTitle.setVisibility(View.VISIBLE);
            vb.tvAlbumTitle.setText("《" + detailBean.getAlbumName() + "》");
        } else {
            vb.tvChoose.setVisibility(View.VISIBLE);
            vb.ivRight.setVisibility(View.VISIBLE);
            vb.tvAlbumTitle.setVisibility(View.GONE);
        }
        // Single-line text input with a Done action, so that pressing Done reaches the
        // editor-action listener in initListener.
        vb.etTag.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vb.etTag.setInputType(InputType.TYPE_CLASS_TEXT);
        vb.etTag.setSingleLine(true);
    }


    /**
     * Wires the click targets, the live content counter, the typed-tag Done handler and the
     * recommended-tag tap handler.
     */
    private void initListener() {
        vb.ivBack.setOnClickListener(this);
        vb.tvRelease.setOnClickListener(this);
        vb.rlAlbum.setOnClickListener(this);
        vb.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the trimmed length on every edit, in the same format as initViews.
                // The limit is only displayed here; nothing stops longer input.
                if (detailBean.getType() == IMGANDTEXT) {
                    vb.tvNum.setText(vb.etContent.getText().toString().trim().length() + "/500");
                } else {
                    vb.tvNum.setText(vb.etContent.getText().toString().trim().length() + "/12000");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vb.etTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty input is ignored. A name that exactly equals an existing label name gets a
                // toast; any other name goes to saveTag. The field is not cleared here, and the
                // action is always reported as handled.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(vb.etTag.getText())) {
                        return true;
                    }
                    String tag = vb.etTag.getText().toString();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean isSave = false;
                            for (TagLabelBean labelBean : addLabels) {
                                if (tag.equals(labelBean.getName())) {
                                    isSave = true;
                                    break;
                                }
                            }
                            if (!isSave) {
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
        // Ignores a tapped recommendation whose name is already among the added labels. Otherwise
        // it copies the tag's id into its label field and appends that same object to addLabels.
        vb.tflRecommend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                /**
                 * 选择Tag
                 */
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (TagLabelBean labelBean : addLabels) {
                            if (tagLabelBeans.get(position).getName().equals(labelBean.getName())) {
                                return;
                            }
                        }
                        // releaseContent reads getLabel(), not getId(), so the id must be copied
                        // into label before the bean joins addLabels; saveTag does the same.
                        tagLabelBeans.get(position).setLabel(tagLabelBeans.get(position).getId());
                        addLabels.add(tagLabelBeans.get(position));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tagAdapter.notifyDataChanged();
                            }
                        });
                    }
                });
                return true;
            }
        });
    }

    /**
     * Creates the label on the server by posting JSON with a name field. The response is not
     * observed on the main thread, so the keyboard hiding, parsing and chip refresh are posted
     * with runOnUiThread. The returned id becomes the label value used on release.
     */
    private void saveTag(String tag) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContentLabelName")
                .add("name", tag).asString()
                .subscribe(s -> {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hintKeyBoard();
                            TagLabelBean tagLabelBean = jsonToBean(s, TagLabelBean.class, "");
                            tagLabelBean.setLabel(tagLabelBean.getId());
                            addLabels.add(tagLabelBean);
                            tagAdapter.notifyDataChanged();
                        }
                    });
                }, e -> {
                    apiException(e);
                });
    }

    /**
     * Holds the GridImageAdapter weakly so a pending picker result does not keep it reachable.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // Only items reported with a zero width or height are measured: images from their
                // file path, videos with the app context, other MIME types left as they are.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(),
                                media.getPath());
                        media.setWidth(videoExtraInfo.getWidth());
                        media.setHeight(videoExtraInfo.getHeight());
                    }
                }
            }
            // When the adapter has been collected the result is dropped, and imgUrls and isOpenPic
            // stay unchanged.
            if (mAdapterWeakReference.get() != null) {
                // imgUrls is emptied first and then handed to setList together with the picked
                // media, so the posted list comes only from this pick.
                imgUrls.clear();
                mAdapterWeakReference.get().setList(result, imgUrls);
                // From here on releaseContent no longer strips the last imgUrls entry.
                isOpenPic = true;
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling keeps the current images and flag as they are.
         */
        @Override
        public void onCancel() {

        }
    }

    /**
     * Hooked into GridImageAdapter's add cell so that re-picking after the swap opens the same
     * gallery.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            openPic();
        }
    };


    /**
     * False until a picker result arrives. While false, releaseContent drops a trailing empty
     * add-tile DTO from imgUrls.
     */
    private boolean isOpenPic = false;

    /**
     * Opens an image-only, multi-select gallery for 1 to 18 items. The adapter's current data is
     * passed as the preselection, the camera file name comes from the current time in
     * milliseconds, and each call registers a new MyResultCallback bound to the adapter.
     */
    private void openPic() {
        PictureSelector.create(EditPictureOrTextActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(mSelectorUIStyle)
                .isWeChatStyle(true)
                .setRecyclerAnimationMode(animationMode)// 列表动画效果
                .isMaxSelectEnabledMask(true)
                /**
                 * 设置相机 录像时 主题颜色色值
                 */
                .setCaptureLoadingColor(ContextCompat.getColor(EditPictureOrTextActivity.this, R.color.common_blue_color))

                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量

                .imageSpanCount(4)// 每行显示个数

                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回

                .closeAndroidQChangeWH(true)//如果图片有旋转角度则需要加上这个属性
                .isAndroidQTransform(true)//压缩、裁剪、编辑等操作拷贝文件是否需要进行Android Q转换处理

                .cameraFileName(System.currentTimeMillis() + ".jpg")    // 重命名拍照文件名

                .selectionMode(2)// 多选
                .isPreviewImage(true)// 是否可预览图片

                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果

                .isCompress(true)// 是否压缩

                .synOrAsy(true)//同步true或异步false 压缩

                .setRequestedOrientation(-1)
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .isGif(true)
                .isWebp(true)
                .isBmp(true)
                .selectionData(adapter.getData()) //已经选择过的数据,主要用于列表回显选中key
                .minimumCompressSize(6000)// 小于多少kb的图片不压缩
                .forResult(new MyResultCallback(adapter));
    }

    @Override
    public void onClick(View v) {
        // Back opens a bottom sheet, release submits the edit, and the album row starts the album
        // picker for a result.
        switch (v.getId()) {
            case R.id.iv_back:
                // In the sheet, back leaves the screen, save writes the grid adapter's data as
                // JSON to preferences, and cancel only dismisses the sheet.
                ReleaseBottomDialog dialog = new ReleaseBottomDialog();
                dialog.setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        v.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NavUtil.backActivity(EditPictureOrTextActivity.this);
                            }
                        });
                        v.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                C.preference()
                                        .setReleaseImgImg(GsonUtil.GsonString(adapter.getData()));
                            }
                        });
                        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
                dialog.show(getSupportFragmentManager());
                break;
            case R.id.tv_release:
                releaseContent();
                break;
            case R.id.rl_album:
                Intent intent = new Intent(this, MyAlbumActivity.class);
                // The result comes back in onActivityResult under ALBUM_CODE.
                NavUtil.safeLunchWithAnim(this, intent, ALBUM_CODE);
                break;
            default:
        }
    }

    /**
     * Checks the inputs in order: a text-only post needs a title, and every post needs content;
     * each failure shows a toast and stops. It then rebuilds the label DTOs with sort = list
     * index, trims the add tile, and posts the update. On success it shows a toast and opens the
     * success screen for a result.
     */
    private void releaseContent() {
        // Cleared first so repeated presses after a failed request do not pile up duplicate
        // labels.
        model.getLabel().clear();
        if ((detailBean.getType() == ONLYTEXT) && TextUtils.isEmpty(vb.etTextTitle.getText())) {
            showToast("请添加合适的标题");
            return;
        } else if (TextUtils.isEmpty(vb.etContent.getText())) {
            showToast("请输入您的创作内容");
            return;
        }
        for (int i = 0; i < addLabels.size(); i++) {
            ReleaseModel.LabelDTO label = new ReleaseModel.LabelDTO();
            label.setLabel(addLabels.get(i).getLabel());
            label.setSort(i);
            model.getLabel().add(label);
        }
        // 未重新选图时去掉末尾的添加按钮占位项
        if (!isOpenPic && !imgUrls.isEmpty() && imgUrls.get(imgUrls.size() - 1).getImgUrls() == null) {
            // Runs only while no picker result has arrived, so imgUrls still holds the list built
            // in initParams. That list ends with an empty DTO only when fewer than maxSelectNum
            // images were loaded.
            imgUrls.remove(imgUrls.size() - 1);
        }
        // The title is sent even for image-and-text posts, where its field is hidden. The album
        // and cover fall back to an empty string only when bean is null.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-update")
                .add("id", detailBean.getId())
                .add("title", vb.etTextTitle.getText().toString())
                .add("content", vb.etContent.getText().toString())
                .add("imgUrls", imgUrls)
                .add("label", model.getLabel())
                .add("imgUrl", bean == null ? "" : bean.getImgUrl())
                .add("album", bean == null ? "" : bean.getId())//图集
                .add("type", detailBean.getType() == 1 ? ONLYTEXT : IMGANDTEXT)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    showToast("发布成功");
                    // When the success screen returns RESULT_OK, onActivityResult finishes this
                    // activity.
                    startActivityForResult(new Intent(this, ReleaseSuccessActivity.class), REQUEST_CODE);
                }, e -> {
                    apiException(e);
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only OK results are handled. For ALBUM_CODE, the "album" extra replaces bean and its
        // title is shown in 《》; the following default case does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    finish();
                    break;
                case ALBUM_CODE:
                    bean = (AlbumBean) data.getSerializableExtra("album");
                    vb.tvChoose.setVisibility(View.GONE);
                    vb.ivRight.setVisibility(View.GONE);
                    vb.tvAlbumTitle.setVisibility(View.VISIBLE);
                    vb.tvAlbumTitle.setText("《" + bean.getTitle() + "》");
                default:
            }
        }
        // Passed to the superclass for every request code, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 隐藏软键盘
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
