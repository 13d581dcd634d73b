/*
 * Shows goods as grid cards with name, title, price, up to three keyword tags and a square image.
 * Each card's add-to-cart icon posts the first SKU's id as text on RxFlowableBus. A click on the
 * card records the position and passes the goods item to the registered listener. Each image's
 * side length is set from the screen width when a holder is created, so two cards fit across.
 */
package com.veldara.shop.ui.goods.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XGoodsSkus;
import com.veldara.shop.ui.goods.TagFlowLayoutUtil;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.XTextViewPrice;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 商品 grid layout
 *
 */

public class GoodsMoreGridAdapter extends RecyclerView.Adapter<GoodsMoreGridAdapter.ViewHolder> {
    /**
     * The list holds goods items despite its name, and it must be non-null because getItemCount
     * reads its size.
     */
    private List<XGoodsDetail> mTimeList;

    //点击事件
    private OnItemClickLitener mOnItemClickListener;
    private int mSelectPosition = 0;


    private Activity mActivity;

    public GoodsMoreGridAdapter(Activity activity, List<XGoodsDetail> data) {
        mActivity = activity;
        mTimeList = data;
    }

    public void setOnItemClickListener(OnItemClickLitener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public GoodsMoreGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_grid_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GoodsMoreGridAdapter.ViewHolder holder, final int position) {
        final XGoodsDetail itmeBean = mTimeList.get(position);
        holder.tvGoodsName.setText(itmeBean.getName());
        holder.tvTitle.setText(itmeBean.getTitle());
        holder.tvPrice.setTvPriceVal(itmeBean.getPrice());
        // The icon is shown on every card, so visibility never depends on the item.
        holder.ivAddCar.setVisibility(View.VISIBLE);
        holder.ivAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the item up again by its bind-time position and takes the SKU at index 0.
                // Items without SKUs cannot be added here. Example: SKU id 42 is posted as the
                // string "42".
                String id = ((XGoodsSkus) mTimeList.get(position).getSkus().get(0)).getId() + "";

                RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GOODS_ADD_CARD_SKU_ID, id));
            }
        });
        String tag = itmeBean.getKeyword();
        // Passing 3 turns on trimming in TagFlowLayoutUtil, so at most three keywords appear.
        TagFlowLayoutUtil.setDataArray(mActivity, holder.tagFlowLayout, tag, R.layout.item_goods_grid_tag2,3);
        // 显示图片
        String url = itmeBean.getMainImgUrl();
        // Frescoloader loads the image into the card's drawee view on every bind, replacing
        // whatever image the recycled view showed.
        FrescoLoader.newLoader().setTarget(holder.sdv)
                .setUrl(url).load();

        // The card click is only attached when a listener already exists at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the position only. No code in this adapter reads mSelectPosition.
                    mSelectPosition = position;
                    mOnItemClickListener.onItemClick(v, holder, position, itmeBean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mTimeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvGoodsName;
        TextView tvTitle;
        XTextViewPrice tvPrice;
        TagFlowLayout tagFlowLayout;
        SimpleDraweeView sdv;
        ImageView ivAddCar;

        public ViewHolder(View view) {
            super(view);

            tvGoodsName = view.findViewById(R.id.tv_goods_name);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPrice = view.findViewById(R.id.tv_price);
            tagFlowLayout = view.findViewById(R.id.tag_flow_layout);

            //获取屏幕宽度
            int screenWidth = ViewUtils.getDeviceWidth();
            // Takes half of the screen width minus 55 dp. Example: a 1080 px screen where 55 dp is
            // 165 px gives (1080 − 165) / 2 = 457 px per image.
            int wPx = (screenWidth - ViewUtils.dp2px(55.0F))/2;
            sdv = view.findViewById(R.id.image);
            ivAddCar = view.findViewById(R.id.ivAddCar);
            ViewGroup.LayoutParams para = sdv.getLayoutParams();

            // Width and height are set to the same value, so every image cell is square no matter
            // what the layout declares.
            para.width = para.height = wPx;
            sdv.setLayoutParams(para);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, GoodsMoreGridAdapter.ViewHolder holder, int position, XGoodsDetail timeBean);
    }


}
