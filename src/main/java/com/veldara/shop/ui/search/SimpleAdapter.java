package com.veldara.shop.ui.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.models.data.RxEvent;

import java.util.List;

/**
 * Grid of the photos picked for a comment or an after-sales request, as local file paths. While
 * fewer than max photos are picked, an "add" cell follows them, but only for an activity that
 * implements OnItemClickListener, since a click on it goes there; other screens add photos with
 * their own button.
 * <p>
 * The delete button of a photo does not change the list: it posts RxEvent 139 with the photo's
 * position as data, and the screen removes that path and calls notifyDataSetChanged. The list is
 * the screen's own, kept by reference. Clicks and long clicks on a cell go to the activity if it
 * implements OnItemClickListener.
 */
public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PHOTO = 2;

    private final Activity mActivity;
    private final List<String> mPaths;
    private final int mMaxNum;
    private final OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public SimpleAdapter(Activity activity, List<String> paths, int maxNum) {
        mActivity = activity;
        mPaths = paths;
        mMaxNum = maxNum;
        mOnItemClickListener = activity instanceof OnItemClickListener ? (OnItemClickListener) activity : null;
    }

    @Override
    public int getItemCount() {
        int size = getPhotoCount();
        // For example with max 9: 3 photos give 4 cells, the last being "add"; 9 photos give 9.
        return mOnItemClickListener != null && size < mMaxNum ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getPhotoCount() ? TYPE_ADD : TYPE_PHOTO;
    }

    private int getPhotoCount() {
        return mPaths == null ? 0 : mPaths.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Nothing is uploaded from this grid, so the upload state views stay hidden.
        holder.flLoading.setVisibility(View.GONE);
        holder.rlUploadError.setVisibility(View.GONE);
        holder.tvDuration.setVisibility(View.GONE);

        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPhoto.setVisibility(View.GONE);
            holder.flAdd.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the delete icon's space, so the cell has the size of a photo cell.
            holder.ivDel.setVisibility(View.INVISIBLE);
            holder.ivDel.setOnClickListener(null);
            Glide.with(mActivity).clear(holder.ivPhoto);
        } else {
            holder.flAdd.setVisibility(View.GONE);
            holder.ivPhoto.setVisibility(View.VISIBLE);
            holder.ivDel.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(mPaths.get(position))
                    .centerCrop()
                    .placeholder(R.drawable.picture_image_placeholder)
                    .into(holder.ivPhoto);
            holder.ivDel.setOnClickListener(v -> {
                // Read at click time, since earlier removals shift the rows.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < getPhotoCount()) {
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_DEL_COMMENT_IMG, adapterPosition));
                }
            });
        }

        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, adapterPosition);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION
                    && adapterPosition < getPhotoCount()) {
                mOnItemClickListener.onItemLongClick(v, adapterPosition);
                return true;
            }
            return false;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final ImageView ivDel;
        final FrameLayout flAdd;
        final FrameLayout flLoading;
        final View rlUploadError;
        final View tvDuration;

        ViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.fiv);
            ivDel = view.findViewById(R.id.iv_del);
            flAdd = view.findViewById(R.id.fl_add);
            flLoading = view.findViewById(R.id.fl_loading);
            rlUploadError = view.findViewById(R.id.rl_upload_error);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
