/*
 * Backs a media picker grid. The caller must call setList first, handing over the picked-media
 * list and the list that collects uploaded image records; the adapter changes both in place.
 * Binding a picture row either shows its finished-upload state or starts an upload. The upload's
 * result flips that row's loading, error and delete views and records the server URL, the image's
 * size and its position. The uploaded map links each picked item to its record, so the upload
 * callback, the delete button and rebinding all agree on which record belongs to which picture.
 * Click and long-click listeners are optional and only attached to picture rows.
 */
package com.veldara.shop.ui.circle.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XApiResultUploadHeadPhone;
import com.veldara.shop.ui.circle.listener.OnItemLongClickListener;
import com.veldara.shop.ui.circle.requestmodel.ReleaseModel;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Grid of picked media. While fewer than selectMax items are picked, an extra "add" cell follows
 * them. Binding a picture row uploads its file once, and each success is appended to imgUrls.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Replaced by setList with the caller's list; the empty default only serves binds that happen
     * before that call.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Owned by the caller and filled here as uploads succeed; it stays null until setList is
     * called.
     */
    private List<ReleaseModel.ImgUrlsDTO> imgUrls;
    /**
     * The imgUrls entry of each picked item whose upload succeeded, so a rebind doesn't post it
     * again and a delete takes out its own entry.
     */
    private Map<LocalMedia, ReleaseModel.ImgUrlsDTO> uploaded = new HashMap<>();
    /**
     * With the default of 9, eight picked items give nine cells, the last one being the add cell,
     * and nine items give nine cells with no add cell.
     */
    private int selectMax = 9;

    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;

    private boolean isUploadComplete = true;

    /**
     * Type for the trailing add cell; TYPE_PICTURE is used for every picked item.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    /**
     * @param imgPath       图片路径
     * @param delView       删除
     * @param loadingView   上传中
     * @param errorView     失败
     * @param position      下标
     * @param media         所选图片
     */
    private void uploadImg(String imgPath, View delView, View loadingView, View errorView, int position, LocalMedia media) {
        // Uploads the file as the multipart field "file" and parses the plain string reply itself;
        // the callbacks run on the main thread because they change view visibility.
        RxHttp.postForm(Constants.Net.API_HOST_PREFIX + "api/file/v1/imgs")
                .addFile("file", new File(imgPath))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    XApiResultUploadHeadPhone response = GsonUtil.GsonToBean(data, XApiResultUploadHeadPhone.class);
                    // A picture deleted while its upload ran is dropped.
                    if (!list.contains(media)) return;
                    // Success requires both the message "success" and a data object, since the URL
                    // is read from data.
                    if (response.message.equals("success") && response.data != null) {
                        loadingView.setVisibility(View.GONE);
                        errorView.setVisibility(View.GONE);
                        delView.setVisibility(View.VISIBLE);

                        ReleaseModel.ImgUrlsDTO imgUrlsDTO = new ReleaseModel.ImgUrlsDTO();
                        imgUrlsDTO.setImgUrls(response.data.url);
                        // Decoding with inJustDecodeBounds only reads the image's size into opts,
                        // without loading pixels; if the file can't be decoded, outWidth and
                        // outHeight are -1.
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(imgPath, opts);
                        opts.inSampleSize = 1;
                        opts.inJustDecodeBounds = false;
                        int width = opts.outWidth;
                        int height = opts.outHeight;
                        imgUrlsDTO.setImgWidth(width);
                        imgUrlsDTO.setImgHeight(height);
                        // The sort value is the row position at the time the row was bound.
                        imgUrlsDTO.setSort(position);
                        // setList must be called before any picture row is bound, or imgUrls is
                        // null here. An earlier entry of the same item is replaced.
                        imgUrls.remove(uploaded.put(media, imgUrlsDTO));
                        // The new record is appended, so imgUrls is in upload-completion order,
                        // not grid order; sort carries the grid position.
                        imgUrls.add(imgUrlsDTO);

                    } else {
                        loadingView.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                        delView.setVisibility(View.GONE);
                    }
                }, (throwable) -> {
                    // A network or parse failure shows the same error state as a non-success
                    // reply, and no record is added.
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    delView.setVisibility(View.GONE);
                });
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Out-of-range positions and NO_POSITION are ignored; the range change rebinds the rows after
     * the removed one so their bound positions move down by one.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {//2者同时正确才删除
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Both lists are kept by reference, so the caller sees additions and removals. The uploaded
     * map is reset, so no item in the new list counts as uploaded and each one uploads again on
     * its next bind.
     */
    public void setList(List<LocalMedia> list, List<ReleaseModel.ImgUrlsDTO> imgUrlsDTOS) {
        this.list = list;
        this.imgUrls = imgUrlsDTOS;
        this.uploaded = new HashMap<>();

    }

    public List<LocalMedia> getData() {
        // Returns the live list, so callers change the adapter's data when they change it.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Takes the item out of the list without notifying, so the caller must refresh the view
     * afterwards.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 items with selectMax 9 give 4 cells, the add cell at position 3.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the item count is the add cell, and that position exists only
        // while the count is below selectMax.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types use the same layout; onBindViewHolder shows the add frame or the picture for
        // each type.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;
        FrameLayout flAdd;
        FrameLayout flLoading;
        RelativeLayout rlUploadError;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
            flAdd = view.findViewById(R.id.fl_add);
            flLoading = view.findViewById(R.id.fl_loading);
            rlUploadError = view.findViewById(R.id.rl_upload_error);
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        //少于最大张数时，显示继续添加的图标
        int type = getItemViewType(position);
        // The add cell hides the picture and delete icon and forwards taps to the listener passed
        // to the constructor.
        if (type == TYPE_CAMERA) {
            viewHolder.mImg.setVisibility(View.GONE);
            viewHolder.flAdd.setVisibility(View.VISIBLE);
            viewHolder.flAdd.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.flAdd.setVisibility(View.GONE);
            // The delete listener is set before the early return below, so even a row with no path
            // can be deleted.
            viewHolder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time because earlier removals shift rows. The
                // item's own entry, if its upload succeeded, is removed from imgUrls.
                int adapterPosition = viewHolder.getLayoutPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {//2者同时正确才删除
                    // list.remove returns the removed item, uploaded.remove returns its record or
                    // null, and imgUrls.remove then drops that record, so the grid and the
                    // uploaded list shrink together.
                    imgUrls.remove(uploaded.remove(list.remove(adapterPosition)));
                    notifyItemRemoved(adapterPosition);
                }
            });
            LocalMedia media = list.get(position);
            // A null item or empty path leaves the row with no image and no upload.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            final String path;
            // A crop with no compression uses the cropped file, any compressed item uses the
            // compressed file, and anything else uses the original path; that chosen path is both
            // shown and uploaded.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            //原图地址
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                //裁剪地址
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                //压缩地址
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                //压缩后文件大小
                Log.i(TAG, "压缩后文件大小::" + (new File(media.getCompressPath()).length() / 1024) + "k");
            }

            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                //Android Q特有地址
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                //原图开启状态
                Log.i(TAG, "是否开启原图功能::" + true);
                //开启原图功能后地址
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            long duration = media.getDuration();
            // The duration label shows for video types and, per the next check, for audio, each
            // with its own icon.
            viewHolder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio,
                        0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video,
                        0, 0, 0);
            }
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // A content URI is parsed into a Uri only when it is the untouched original;
                // cropped or compressed files are plain paths.
                Glide.with(viewHolder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? (Object) Uri.parse(path) : (Object) path)
                        .centerCrop()
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    // The position is read at click time, so it reflects rows removed since
                    // binding.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }

            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                    // Returning true consumes the long press, so a plain click does not follow it.
                    return true;
                });
            }


            // A row whose picture is already uploaded shows it as done when notify calls or
            // recycling rebind it. Any other bind starts an upload.
            if (uploaded.containsKey(media)) {
                viewHolder.flLoading.setVisibility(View.GONE);
                viewHolder.rlUploadError.setVisibility(View.GONE);
                viewHolder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                // The bound position is passed as the sort value, and the row's own views are the
                // ones the result will update.
                uploadImg(path, viewHolder.mIvDel, viewHolder.flLoading, viewHolder.rlUploadError, position, media);
            }
        }

    }

    /**
     * Takes effect only for rows bound after it is set, because the listener is attached during
     * binding.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
