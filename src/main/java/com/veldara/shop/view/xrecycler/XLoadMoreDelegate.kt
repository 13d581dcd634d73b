/*
 * Builds the load-more footer for a RecyclerView and drives its bottom-reached trigger. A scroll
 * listener calls the callback near the bottom. The optional loading stream, disposed with the
 * lifecycle owner, switches that trigger off or on. Each new footer holder is tinted with the
 * current color.
 */
package com.veldara.shop.view.xrecycler

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.veldara.shop.R
import com.veldara.shop.arch.data.LoadingData
import com.veldara.shop.arch.loadmore.LoadMoreDelegate
import com.veldara.shop.arch.loadmore.LoadMoreVH
import com.veldara.shop.arch.loadmore.OnBottomCallback
import com.veldara.shop.arch.loadmore.OnBottomListener
import com.veldara.shop.utils.RXUtils

import io.reactivex.Observable

class XLoadMoreDelegate(
  fragment: Fragment,
  recyclerView: RecyclerView,
  callback: OnBottomCallback,
  loadingData: Observable<LoadingData>?, lifecycleOwner: LifecycleOwner
) : LoadMoreDelegate(loadingData) {
  private val onBottomListener = OnBottomListener(recyclerView, callback)
  private var mainColor: Int
  private var fragment: Fragment  = fragment

  init {
    recyclerView.addOnScrollListener(onBottomListener)
    // Stop loading more once there is no further page; re-enable when a first page arrives
    loadingData?.`as`(RXUtils.autoDispose(lifecycleOwner))
        ?.subscribe { loadingData ->
          if (loadingData.isNoMore() || loadingData.isOnlyOnePage()) {
            // Once disabled, only a later first page or an explicit setEnable call turns the
            // listener back on.
            onBottomListener.setEnable(false)
          } else if (loadingData.isFirstPage()) {
            onBottomListener.setEnable(true)
          }
        }
    // Black is the tint until setColor is called.
    mainColor = Color.BLACK
  }

  override fun getLayoutRes(): Int {
    return R.layout.item_load_more
  }

  override fun onCreateVH(parent: ViewGroup, layoutRes: Int): LoadMoreVH {
    val vh = XLoadMoreVH(fragment,parent, layoutRes, loadingData)
    // The color is read when the holder is created, so setColor affects only holders created after
    // it, and existing footers keep their tint.
    vh.progressImage.indeterminateDrawable.setColorFilter(mainColor, PorterDuff.Mode.MULTIPLY)
    vh.stateText.setTextColor(mainColor)
    return vh
  }

  fun setEnable(enable: Boolean) {
    onBottomListener.setEnable(enable)
  }

  fun setColor(color: Int) {
    mainColor = color
  }
}
