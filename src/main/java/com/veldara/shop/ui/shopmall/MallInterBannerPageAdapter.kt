/*
 * Supplies the pages of a looping banner pager, each page a SimpleDraweeView as wide as the screen
 * and as tall as its container. bindView picks which image URL field of the bound
 * MallInterBannerBean to load (cover, aover, bover or dover) from the inherited lastItemPosition
 * value 0 to 3. Tapping any page posts ACTION_GOODS_COVER_URL with that banner's cover URL on
 * RxFlowableBus.
 */
package com.veldara.shop.ui.shopmall

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.veldara.shop.application.RxFlowableBus
import com.veldara.shop.models.data.RxEvent
import com.veldara.shop.models.response.MallInterBannerBean
import com.veldara.shop.utils.FrescoLoader
import com.veldara.shop.utils.ViewUtils
import com.veldara.shop.view.LoopingPagerAdapter

/**
 * Describe:轮播适配器
 */
class MallInterBannerPageAdapter(context: Context, var banners: List<MallInterBannerBean>, isInfinite: Boolean)
    : LoopingPagerAdapter<MallInterBannerBean>(context, banners, isInfinite) {

    /**
     * A new view is built on every call. viewType and listPosition do not affect it.
     */
    override fun inflateView(viewType: Int, container: ViewGroup?, listPosition: Int): View? {
        // 创建网络图片view
        val view = SimpleDraweeView(context)

        val hierarchy = view.hierarchy
        // FIT_XY stretches the image to fill the view in both directions, ignoring its aspect
        // ratio.
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
        // 设置view的布局
        val width = ViewUtils.getScreenWidth()
        val layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        view.layoutParams = layoutParams
        return view
    }

    override fun bindView(convertView: View?, listPosition: Int, viewType: Int) {
        // lastItemPosition selects the image field. If it is outside 0 to 3, no load is started
        // and the view keeps whatever it showed before. Each branch casts convertView, so a null
        // or non-Drawee view would throw there.
        if (lastItemPosition == 0) {
            //网络图片加载 图片的URL地址
            FrescoLoader.newLoader()
                    .setTarget(convertView as SimpleDraweeView)
                    .setUrl(banners.get(listPosition).cover)
                    .load()
        } else if (lastItemPosition == 1) {
            FrescoLoader.newLoader()
                    .setTarget(convertView as SimpleDraweeView)
                    .setUrl(banners.get(listPosition).aover)
                    .load()
        } else if (lastItemPosition == 2) {
            FrescoLoader.newLoader()
                    .setTarget(convertView as SimpleDraweeView)
                    .setUrl(banners.get(listPosition).bover)
                    .load()
        } else if (lastItemPosition == 3) {
            FrescoLoader.newLoader()
                    .setTarget(convertView as SimpleDraweeView)
                    .setUrl(banners.get(listPosition).dover)
                    .load()
        }

        // The listener is replaced on every bind, so it always refers to the current listPosition.
        // It sends cover even when aover, bover or dover is the image being shown.
        convertView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //返回点击的图片
                RxFlowableBus.inst().post(RxEvent(RxEvent.ACTION_GOODS_COVER_URL, banners.get(listPosition).cover))
            }
        })

    }
}
