/*
 * Feeds banner pages to a looping pager, where each page shows either a cover image or a cover
 * video. inflateView builds a bare item view, and bindView fills it by position from banners. An
 * image page loads the picture and posts its position on the event bus when tapped. A video-only
 * page attaches a controller and starts playback when tapped.
 */
package com.veldara.shop.ui.goods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.veldara.shop.R
import com.veldara.shop.application.component.C
import com.veldara.shop.application.RxFlowableBus
import com.veldara.shop.common.collection.Check
import com.veldara.shop.models.data.RxEvent
import com.veldara.shop.models.response.XGoodsDetailBanner
import com.veldara.shop.utils.FrescoLoader
import com.veldara.shop.view.LoopingPagerAdapter
import com.veldara.shop.view.video.MyBasisVideoController
import com.yc.video.player.VideoPlayer

class BannerPageAdapter(context: Context, var banners: List<XGoodsDetailBanner>, isInfinite: Boolean) : LoopingPagerAdapter<XGoodsDetailBanner>(context, banners, isInfinite) {

    override fun inflateView(viewType: Int, container: ViewGroup?, listPosition: Int): View {
        // The layout is inflated with the activity the activity monitor reports as top, not with
        // the adapter's context.
        val activity = C.activityMonitor().topActivity
        // With a null parent, the root's layout params are not resolved against container.
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_banner, null, false)
        val sdv = itemView.findViewById<SimpleDraweeView>(R.id.sdv)
        return itemView
    }

    override fun bindView(convertView: View?, listPosition: Int, viewType: Int) {
        val coverImg = banners[listPosition].coverImg
        val coverVideo = banners[listPosition].coverVideo
        // convertView must be non-null and contain both views, or these casts throw.
        val sdv = convertView?.findViewById<View>(R.id.sdv) as SimpleDraweeView
        val player = convertView?.findViewById<View>(R.id.video_player) as VideoPlayer<*>
        // The image takes precedence, so the video branch runs only when coverImg is empty. If
        // both are empty, the page stays as it was inflated.
        if (Check.isNotEmpty(coverImg)) {
            sdv.visibility = View.VISIBLE
            player.visibility = View.GONE
            FrescoLoader.newLoader().setTarget(sdv).setUrl(coverImg).load()
            // Event 124 carries the position of the tapped banner image
            convertView!!.setOnClickListener { RxFlowableBus.inst().post(RxEvent(RxEvent.ACTION_GOODS_COVER_URL, listPosition)) }
        } else if (Check.isNotEmpty(coverVideo)) {
            sdv.visibility = View.GONE
            player.visibility = View.VISIBLE
            // A new controller is built on every bind, and Glide sets the launcher icon as its
            // thumbnail.
            val thumbView = MyBasisVideoController(convertView!!.context)
            val imageView = thumbView.thumb
            Glide.with(convertView.context).load(R.mipmap.ic_launcher).into(imageView)

            player.setController(thumbView)
            player.setUrl(coverVideo)
            convertView.setOnClickListener { v ->
                val player1 = v?.findViewById<View>(R.id.video_player) as VideoPlayer<*>
                player1.start()
            }
        }
    }
}
