/*
 * Lists circle posts in two row layouts, text-only and picture-with-text, picked by each item's
 * type. Both layouts share the content, comment count, like count and date fields, and those are
 * bound for every row. setData either replaces or extends the shared backing list, depending on
 * the page number.
 */
package com.veldara.shop.ui.circle.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.utils.FrescoLoader;

import java.util.List;

public class AlbumDetailListAdapter extends BaseMultiItemQuickAdapter<CircleDetailBean, BaseViewHolder> {


    public static final int COMMENT_LEVEL_ONE = 1;//纯文本
    public static final int COMMENT_LEVEL_TWO = 2;//图文
    private List<CircleDetailBean> data;


    public AlbumDetailListAdapter(List<CircleDetailBean> data) {
        super(data);
        // Keeps the same list passed to the base adapter, so changes made through setData are what
        // the adapter shows.
        this.data = data;
        addItemType(COMMENT_LEVEL_ONE, R.layout.item_album_text);
        addItemType(COMMENT_LEVEL_TWO, R.layout.item_album_picture_and_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleDetailBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getTitle());
                break;
            case 2:
                // A type-2 item needs at least one image, because the first URL is read with
                // get(0).
                FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.sdv_img)).setUrl(item.getImgUrls().get(0).getImgUrls()).load();
                break;
        }

        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_comment_count, item.getUserCommentCount() + "");
        helper.setText(R.id.tv_thumbs_count, item.getUserLikeCount() + "");
        // Keeps the first ten characters of the date string, so it must be at least ten long.
        helper.setText(R.id.tv_time, item.getCreatedDate().substring(0, 10));

    }

    /**
     * Page 0 clears the list before adding, so a refresh replaces the rows while later pages
     * append.
     */
    public void setData(List<CircleDetailBean> data, int page) {
        if (page == 0) {
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();

    }
}
