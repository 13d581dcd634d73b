/*
 * Drives a screen for writing and posting a user content item, either text only or images with
 * text, as chosen by the "type" extra. initParams reads that type and an optional saved draft,
 * then sets up the views, the image grid, the tag lists and the listeners, in that order. Picked
 * media go into results, and the grid adapter shares imgUrls for uploaded images. Tags come from a
 * recommended list fetched from the server, or are typed in and created by a POST, and are
 * gathered in addLabels. Drafts are written through the app database's dao, either by a
 * three-minute autosave for text-only posts or from the leave dialog. A successful post deletes
 * the held draft and opens a success screen whose OK result closes this one.
 */
package com.veldara.shop.ui.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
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
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.veldara.shop.application.App;
import com.veldara.shop.databinding.ActivityReleasePictrueOrTextBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.AlbumBean;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.ui.circle.FullyGridLayoutManager;
import com.veldara.shop.ui.circle.GlideEngine;
import com.veldara.shop.ui.circle.adapter.GridImageAdapter;
import com.veldara.shop.ui.circle.dialog.ReleaseBottomDialog;
import com.veldara.shop.ui.circle.requestmodel.ReleaseModel;
import com.veldara.shop.ui.dao.EditData;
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
 * description: 发布页面
 */

public class ReleasePictureOrTextActivity extends BaseBindingActivity<ActivityReleasePictrueOrTextBinding> implements View.OnClickListener {
    /**
     * Values of the "type" extra. initViews checks only for IMGANDTEXT, while releaseContent and
     * the autosave check only for ONLYTEXT.
     */
    public static final int ONLYTEXT=1;
    public static final int IMGANDTEXT=2;
    /**
     * Request code for ReleaseSuccessActivity. It must differ from ALBUM_CODE, because
     * onActivityResult tells the two results apart only by request code.
     */
    public static final int REQUEST_CODE = 0;
    private   int type;//发布的作品类型
    /**
     * Caps the picked images at 18, both in the grid adapter and in the picker.
     */
    private  int maxSelectNum = 18;
    /**
     * The draft row this screen edits. It is set from the "editData" extra or by the first
     * autosave, and null means no row exists yet.
     */
    private EditData editData;
    private PictureSelectorUIStyle mSelectorUIStyle;
    private GridImageAdapter adapter;
    private ReleaseModel model;
    /**
     * Shared with the grid adapter through setList. Release is refused while this list has fewer
     * entries than results.
     */
    private List<ReleaseModel.ImgUrlsDTO> imgUrls;
    /**
     * Album returned by MyAlbumActivity. While it is null, the post sends empty imgUrl and album
     * fields.
     */
    private AlbumBean bean;//选择的专辑
    /**
     * Passed unchanged to the picker's setRecyclerAnimationMode.
     */
    private int animationMode = -1;

    private static final int ALBUM_CODE = 1;

    /**
     * Puts only the type extra into the bundle, so editData stays null and no draft is loaded. A
     * caller that opens a draft must also supply a serializable "editData" extra.
     */
    public static void newInstance(Context context,int type) {
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        NavUtil.gotoActivity(context, ReleasePictureOrTextActivity.class,bundle);
    }

    /**
     * Renders addLabels, the tags chosen for this post. tagLabelBeans holds the server's
     * recommended tags.
     */
    TagAdapter tagAdapter;
    private List<TagLabelBean> tagLabelBeans=new ArrayList<>();
    List<TagLabelBean> addLabels=new ArrayList<>();
    /**
     * Media picked in the picker or restored from a draft. The grid shows them, and drafts store
     * them as JSON.
     */
    private List<LocalMedia> results=new ArrayList<>();

    @Override
    public void initParams() {
        // type and editData are read before initViews and intData because both branch on them.
        // initListener runs last, after the views have been filled.
        setTvStatusBarHeight(vb.tvStatusBar);
        // getExtras() must not be null here. newInstance always supplies a bundle.
        type = getIntent().getExtras().getInt("type");
        editData = (EditData) getIntent().getExtras().getSerializable("editData");
        initViews(type);
        intData();
        initListener();
    }

    /**
     * Creates the model and imgUrls before any network or adapter use, then starts the tag fetch.
     * It then builds a 4-column image grid with 8dp spacing, sets up the tag chips and restores
     * draft images.
     */
    private void intData() {
        model=new ReleaseModel();
        model.setLabel(new ArrayList<>());
        imgUrls=new ArrayList<>();
        getTag();

        // The same spanCount feeds both the layout manager and the spacing decoration, so the gaps
        // line up with the columns.
        int spanCount = 4;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                spanCount, GridLayoutManager.VERTICAL, false);
        vb.rlvImagview.setLayoutManager(manager);
        int spacing = ScreenUtils.dip2px(this, 8);
        vb.rlvImagview.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setSelectMax(maxSelectNum);
        vb.rlvImagview.setAdapter(adapter);

        //设置标签文案
        SpannableString spannableString = new SpannableString("“绘画  COS  手办  同人”作品请务必加上“绘画、COS、手办、同人”标签");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F79D7D"));
        // For a string of length N, the span runs from N-15 up to N-3 exclusive. That colours 12
        // characters and leaves the last 3 plain, so changing the text means recomputing these
        // offsets.
        spannableString.setSpan(span, spannableString.length()-15, spannableString.length()-3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        vb.tvNotice.setText(spannableString);



        //初始化adapter
        tagAdapter=new TagAdapter<TagLabelBean>(addLabels) {
            @Override
            public View getView(FlowLayout parent, int position, TagLabelBean s) {
                // Each chip is inflated against tflAdd without being attached; the flow layout
                // adds it itself.
                FrameLayout view= (FrameLayout) getLayoutInflater().inflate(R.layout.item_select_tag_tv,vb.tflAdd,false);
                TextView tvTag=view.findViewById(R.id.tv_tag);
                tvTag.setText(s.getName());
                ImageView imageView=view.findViewById(R.id.iv_delete);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the tag at this chip's index, then redraws the chips from
                        // addLabels.
                        addLabels.remove(position);
                        notifyDataChanged();
                    }
                });
                return view;
            }
        };
        vb.tflAdd.setAdapter(tagAdapter);

        // Draft images are restored here rather than in initViews because the adapter exists only
        // now. imgUrls is still empty at this point, so the release check counts these images as
        // not yet uploaded.
        if (editData!=null) {
            List<LocalMedia> localMedias = GsonUtil.jsonToList(editData.getImgList(), LocalMedia.class);
            results.addAll(localMedias);
            adapter.setList(results,imgUrls);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Fetches the first page of 20 recommended labels and handles the reply on the main thread so
     * it can touch views. A null or empty body leaves the list as it is. Each success replaces
     * tagLabelBeans and sets a fresh adapter on tflRecommend. Errors go to apiException.
     */
    private void getTag() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX+ "api/app/userContentLabelName-ids"+"?page=0&size=20").asString().observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            //解析
            if(s==null||"".equals(s)) return;
            tagLabelBeans.clear();
            List<TagLabelBean> labelBeans = jsonToList(s, TagLabelBean.class,"");
            tagLabelBeans.addAll(labelBeans);
            vb.tflRecommend.setAdapter(new TagAdapter<TagLabelBean>(tagLabelBeans) {
                @Override
                public View getView(FlowLayout parent, int position, TagLabelBean s) {
                    TextView view= (TextView) getLayoutInflater().inflate(R.layout.item_recommened_tag_tv,vb.tflRecommend,false);
                    view.setText(s.getName());
                    return view;
                }
            });
        }, throwable -> {
            apiException(throwable);
        });
    }

    /**
     * Created on the activity's thread, so the runnable runs on the main thread, where it reads
     * the edit texts. Its database calls run there too.
     */
    private Handler handler=new Handler();
    /**
     * Each run copies the current title, trimmed content, images and tags into a new EditData,
     * writes it, and reposts itself. Saving therefore repeats every TIMEOUT_MILLS until cancel
     * removes it.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            //隔3分钟保存一次草稿
            EditData editData=new EditData();
            editData.setType(type);
            editData.setTitel(vb.etTextTitle.getText().toString().trim());
            editData.setContent(vb.etContent.getText().toString().trim());
            editData.setImgList(GsonUtil.GsonString(results));
            editData.setTagList(GsonUtil.GsonString(addLabels));
            // The first run inserts a new draft row and keeps it, with the uid the insert returns,
            // as editData. Every later run, and a screen opened with a draft, updates that row.
            if (ReleasePictureOrTextActivity.this.editData!=null) {
                editData.setUid(ReleasePictureOrTextActivity.this.editData.getUid());
                App.inst().getDatabase().eidtDataDao().update(editData);
            }else {
                // The id returned by insert is cast to int and becomes the uid of both this object
                // and the held draft.
                editData.setUid((int) App.inst().getDatabase().eidtDataDao().insert(editData));
                ReleasePictureOrTextActivity.this.editData=editData;
            }

            // The runnable reposts itself only after it has run, so at most one callback is
            // pending at a time.
            handler.postDelayed(this,TIMEOUT_MILLS);
        }
    };
    /**
     * 3 * 60 * 1000 = 180000 ms, which is three minutes; the L suffix makes the product a long.
     */
    private static final long TIMEOUT_MILLS = 3*60*1000L;


    /**
     * Removes any pending autosave. onDestroy calls it so the runnable does not fire after the
     * screen is gone.
     */
    public void cancel() {
        if (handler!=null&&runnable!=null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Image mode hides the title and creates the picker style. Text mode hides the image flag and
     * grid, makes the content box 300dp tall and shows a 12000 limit.
     */
    private void initViews( int type) {
        if (type==IMGANDTEXT) {
            vb.etTextTitle.setVisibility(View.GONE);
            mSelectorUIStyle = PictureSelectorUIStyle.ofDefaultStyle();
            vb.tvNum.setText("0/500");
        }else {
            vb.tvFlagImg.setVisibility(View.GONE);
            vb.rlvImagview.setVisibility(View.GONE);
            // The cast requires etContent's parent to be a FrameLayout, otherwise it throws
            // ClassCastException.
            FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) vb.etContent.getLayoutParams();
            params.height=ViewUtils.dp2px(300);
            vb.etContent.setLayoutParams(params);
            vb.tvNum.setText("0/12000");
        }
        //草稿数据
        if (editData!=null) {
            // Restores the title, content and tags from the draft. Images are restored later in
            // intData, once the adapter exists.
            vb.etTextTitle.setText(editData.getTitel());
            vb.etContent.setText(editData.getContent());

            List<TagLabelBean> localMedias = GsonUtil.jsonToList(editData.getTagList(), TagLabelBean.class);
            addLabels.addAll(localMedias);
            //设置内容
            if (type==IMGANDTEXT) {
                // The text watcher is attached only later in initListener, so the setText above
                // does not update the counter. It is set here by hand instead.
                vb.tvNum.setText(editData.getContent().length()+"/500");
            }else {
                vb.tvNum.setText(editData.getContent().length()+"/12000");
            }

        }

        // With a single-line field and the Done action, the keyboard's action key sends
        // IME_ACTION_DONE, which the listener in initListener turns into a new tag.
        vb.etTag.setImeOptions(EditorInfo.IME_ACTION_DONE);
        vb.etTag.setInputType(InputType.TYPE_CLASS_TEXT);
        vb.etTag.setSingleLine(true);

    }

    /**
     * Declared as a field, so it exists before intData hands it to the adapter. It opens a
     * multi-image picker limited to maxSelectNum and preselects the adapter's current data, so
     * reopening keeps earlier choices. The result arrives in MyResultCallback.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 使用微信主题
            PictureSelector.create(ReleasePictureOrTextActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureUIStyle(mSelectorUIStyle)
                    .isWeChatStyle(true)
                    .setRecyclerAnimationMode(animationMode)
                    .isMaxSelectEnabledMask(true)
                    .setCaptureLoadingColor(ContextCompat.getColor(ReleasePictureOrTextActivity.this, R.color.common_blue_color))
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对拍照和相册（单独包含音视频无效）
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                    .isOriginalImageControl(true)// 是否开启原图功能，仅QQ、微信风格有效
                    .cameraFileName(System.currentTimeMillis() + ".jpg")    // 重命名拍照文件名、如果是相册拍照则内部会自动拼上当前时间戳防止重复，注意这个只在使用相机时可以使用
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .isPreviewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isCompress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .isGif(true)// 是否显示gif图片 true or false
                    .isWebp(true)// 是否显示webp图片 true or false
                    .isBmp(true)//是否显示bmp图片 true or false
                    .selectionData(adapter.getData())// 当前已选中的图片 List
                    .minimumCompressSize(6000)// 小于6000kb的图片不压缩
                    .forResult(new MyResultCallback(adapter));
        }
    };


    /**
     * Wires the clicks, the character counter, typed tag entry and taps on recommended tags, and
     * starts the autosave only for text-only posts.
     */
    private void initListener() {
        vb.ivBack.setOnClickListener(this);
        vb.tvRelease.setOnClickListener(this);
        vb.rlAlbum.setOnClickListener(this);
        //创作内容监听
        vb.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts trimmed text, so content of "  hi  " shows 2/500.
                if (type==IMGANDTEXT) {
                    vb.tvNum.setText(vb.etContent.getText().toString().trim().length()+"/500");
                }else {
                    vb.tvNum.setText(vb.etContent.getText().toString().trim().length()+"/12000");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returns true in every case, including empty input, so the editor action is always
        // consumed.
        vb.etTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(vb.etTag.getText())) return true;
                    String labelStr = vb.etTag.getText().toString();
                    //判断标签是否存在
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean isSame=false;
                            // Duplicates are matched by exact name against addLabels only, so
                            // "Cos" and "cos" count as different tags.
                            for (TagLabelBean labelBean: addLabels) { //判断标签是否已经存在
                                if (labelStr.equals(labelBean.getName())) {
                                    isSame=true;
                                    break;
                                }
                            }
                            if (!isSame) {
                                //保存标签
                                saveTag(labelStr);
                            }else {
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

        //点击推荐标签添加到已选标签
        vb.tflRecommend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The very object from tagLabelBeans is added, so a second tap on the same
                        // chip finds it already present and adds nothing.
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



                return true;
            }
        });

        // Only text-only posts autosave. Image drafts are saved only through the leave dialog.
        if (type==ONLYTEXT) {
            handler.postDelayed(runnable,TIMEOUT_MILLS);//延迟3分钟执行
        }
    }

    //保存标签
    private void saveTag(String labelStr) {
        // Creates the label on the server with type 2 and parses the reply into a TagLabelBean,
        // whose id releaseContent later sends. The reply is not observed on the main thread, which
        // is why the UI work is posted with runOnUiThread.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX+"api/app/userContentLabelName")
                .add("name", labelStr)
                .add("type",2)
                .asString().subscribe(s -> {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hintKeyBoard();
                            TagLabelBean tagLabelBean = jsonToBean(s, TagLabelBean.class,"");
                            addLabels.add(tagLabelBean);
                            tagAdapter.notifyDataChanged();
                        }
                    });
        }, throwable -> {
            apiException(throwable);
        });
    }

    /**
     * Back goes through the leave dialog instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        showFinishDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                showFinishDialog();
                break;
            case R.id.rl_album: //选择专辑
                NavUtil.safeLunchWithAnim(this,new Intent(this,MyAlbumActivity.class),ALBUM_CODE);
                break;
            case R.id.tv_release:
                // Blocks release while uploads lag behind; for example, 3 picked images with 2
                // URLs shows the toast.
                if(imgUrls.size()<results.size()){
                    showToast("正在图片上传");
                    return;
                }
                releaseContent();
                break;
        }
    }

    /**
     * Offers three choices: leave without saving, save a draft and leave, or dismiss the dialog
     * and stay.
     */
    private void showFinishDialog() {
        ReleaseBottomDialog dialog=new ReleaseBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavUtil.backActivity(ReleasePictureOrTextActivity.this);
                    }
                });
                v.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the same snapshot the autosave writes.
                        EditData editData=new EditData();
                        editData.setType(type);
                        editData.setTitel(vb.etTextTitle.getText().toString().trim());
                        editData.setContent(vb.etContent.getText().toString().trim());
                        editData.setImgList(GsonUtil.GsonString(results));
                        editData.setTagList(GsonUtil.GsonString(addLabels));
                        // A draft this screen was opened with, or one autosaved here, is
                        // overwritten. Otherwise a new row is inserted.
                        if (ReleasePictureOrTextActivity.this.editData!=null) {
                            editData.setUid(ReleasePictureOrTextActivity.this.editData.getUid());
                            App.inst().getDatabase().eidtDataDao().update(editData);
                        }else {
                            // The id returned by insert is not kept, since the screen closes right
                            // afterwards.
                            App.inst().getDatabase().eidtDataDao().insert(editData);
                        }
                        //保存草稿并退出

                       dialog.dismiss();
                       NavUtil.backActivity(ReleasePictureOrTextActivity.this);
                    }
                });
                v.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void releaseContent() {
        // The label list is cleared first so repeated taps do not pile up labels from earlier
        // attempts.
        model.getLabel().clear();
        // A title is required only for text-only posts; in image mode the title field is hidden.
        if (type==ONLYTEXT&&TextUtils.isEmpty(vb.etTextTitle.getText())){
            showToast("请添加合适的标题");
            return;
        }
        if (TextUtils.isEmpty(vb.etContent.getText())) {
            showToast("请输入您的创作内容");
            return;
        }

        // Each tag is sent with its id and its position as sort; tags [A, B] give sort 0 and 1.
        for (int i=0;i<addLabels.size();i++) {
            ReleaseModel.LabelDTO dto=new ReleaseModel.LabelDTO();
            dto.setLabel(addLabels.get(i).getId());
            dto.setSort(i);
            model.getLabel().add(dto);
        }

        // Sends the untrimmed title and content, the image URLs, the labels, the album and a type
        // of 1 or 2. The reply is handled on the main thread, and errors go to apiException.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX+"api/app/userContent")
                .add("title", vb.etTextTitle.getText().toString())
                .add("content", vb.etContent.getText().toString())
                .add("imgUrls", imgUrls)
                .add("label", model.getLabel())
                .add("imgUrl", bean==null?"":bean.getImgUrl())
                .add("album", bean==null?"":bean.getId())
                .add("type", type==ONLYTEXT?1:2)
                .asString().observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            //发布成功
            showToast("发布成功");

            //删除草稿
            if (editData!=null) {
                // A draft this screen was opened with, or one autosaved here, is deleted after a
                // successful post.
                App.inst().getDatabase().eidtDataDao().delete(editData);
            }


            // Opened for a result; an OK result closes this screen through onActivityResult.
            startActivityForResult(new Intent(this,ReleaseSuccessActivity.class),REQUEST_CODE);

        }, throwable -> {
            //发布失败
            apiException(throwable);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results other than OK are ignored; for example, backing out of the album screen leaves
        // bean unchanged.
        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE://发布成功
                    finish();
                    break;
                case ALBUM_CODE://返回选择的专辑
                    // An OK album result must carry a serializable "album" extra, because bean is
                    // dereferenced just below.
                    bean = (AlbumBean) data.getSerializableExtra("album");
                    vb.tvChoose.setVisibility(View.GONE);
                    vb.ivRight.setVisibility(View.GONE);
                    vb.tvAlbumTitle.setVisibility(View.VISIBLE);
                    vb.tvAlbumTitle.setText("《"+ bean.getTitle()+"》");
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Holds the adapter only weakly, so a pending picker result does not keep it alive.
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
                // A width or height of 0 means the picker supplied no size, so it is read from the
                // file: image and video types are measured, and other types are left as they are.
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
            // If the adapter has been collected, results and imgUrls stay unchanged. Otherwise the
            // picked list, which was preselected with the current data, replaces results entirely.
            // imgUrls is emptied, so release is refused until it again has as many entries as
            // results.
            if (mAdapterWeakReference.get() != null) {
                //清空之前的值；
                imgUrls.clear();
                results.clear();
                results.addAll(result);
                mAdapterWeakReference.get().setList(results,imgUrls);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {

        }
    }

    //隐藏键盘
    public void hintKeyBoard() {
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null)
        {
            if (getCurrentFocus().getWindowToken() != null)
            {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the autosave before the activity is torn down.
        cancel();
        super.onDestroy();
    }
}
