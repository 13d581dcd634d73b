/*
 * Binds each banner page either as a video preview or as a plain image, chosen by the item's video
 * flag, and forwards taps on the page root to one optional listener. The banner library calls
 * bindData for each page, using the layout from getLayoutId. The listener is stored by
 * setOnSubViewClickListener and read only at tap time, so it can be set before or after pages are
 * bound.
 */
package com.veldara.shop.ui.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veldara.shop.R;
import com.veldara.shop.models.response.ConsultDetailBanner;
import com.yc.video.ui.view.CustomPrepareView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ConsultDetailAdapter extends BaseBannerAdapter<ConsultDetailBanner> {

    private OnSubViewClickListener onSubViewClickListener;

    @Override
    protected void bindData(BaseViewHolder<ConsultDetailBanner> holder,
                            final ConsultDetailBanner data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.iv_img);
        FrameLayout playerContainer = holder.findViewById(R.id.player_container);
        CustomPrepareView prepareView = holder.findViewById(R.id.prepare_view);
        // Both branches set both visibilities because page views are reused; a video item loads
        // its url into the prepare view's thumbnail and hides the plain image.
        if (data.isVideo()) {
            Glide.with(imageView.getContext()).load(data.getUrl()).into(prepareView.getThumb());
            playerContainer.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            Glide.with(imageView.getContext()).load(data.getUrl()).into(imageView);
            playerContainer.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
        // The position is read at tap time rather than captured at bind time, and the listener
        // also receives the page's whole item view as its last argument.
        holder.setOnClickListener(R.id.root, v -> {
            if (onSubViewClickListener != null) {
                onSubViewClickListener.onViewClick(v, holder.getAdapterPosition(), data,
                        holder.itemView);
            }

        });
    }

    public void setOnSubViewClickListener(OnSubViewClickListener onSubViewClickListener) {
        this.onSubViewClickListener = onSubViewClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_consult_detail;
    }

    public interface OnSubViewClickListener {
        void onViewClick(View view, int position, ConsultDetailBanner data, View viewById);
    }
}
