/*
 * Lists the given coupons in a RecyclerView inside a centred dialog that is screen-wide and about
 * two-thirds of the screen tall. Tapping a row toggles that coupon's isSelect flag and clears
 * every other flag, so at most one coupon is selected by taps. On save, the dialog scans the same
 * list for a selected coupon and posts either ACTION_ORDER_CONFIRM_COUPONS_ITEM with that coupon,
 * or ACTION_ORDER_CONFIRM_COUPONS_ITEM_NO, then dismisses. The isSelect flags are changed in place
 * on the list object passed in, so the caller's list and the adapter see the same state.
 */
package com.veldara.shop.ui.order

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldara.shop.R
import com.veldara.shop.application.RxFlowableBus
import com.veldara.shop.models.data.RxEvent
import com.veldara.shop.models.response.XOrderConfirmCoupons
import com.veldara.shop.utils.ViewUtils

class OrderCouponsSelectDialog(context: Activity, private var mCoupons: List<XOrderConfirmCoupons.MemberCouponsBean>) :
        AppCompatDialog(context, R.style.CouponsDialog) {

    private lateinit var rootView: View
    private lateinit var item: XOrderConfirmCoupons.MemberCouponsBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = View.inflate(context, R.layout.dialog_coupons_select, null)
        setContentView(rootView)
        initView()
    }

    fun initView() {
        val window = getWindow()!!
        val wl = window.attributes
        wl.width = ViewUtils.getScreenWidth()
        // Integer division happens before the multiplication. For example, 1920 / 3 * 2 = 1280,
        // and 1000 / 3 * 2 = 666.
        wl.height = ViewUtils.getScreenHeight() / 3 * 2
        wl.gravity = Gravity.CENTER
        getWindow()!!.setAttributes(wl)
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        setData()
    }

    /**
     * 设置数据
     * */
    private fun setData() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rootView.findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(layoutManager)
        // The adapter is given mCoupons itself, so flag changes made in the click listener appear
        // after notifyDataSetChanged.
        val adapter = CouponnotAdapter(R.layout.item_dialog_coupons, mCoupons)
        rootView.findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
        rootView.findViewById<TextView>(R.id.tv_save).setOnClickListener {
            var result=false
            // If several coupons arrive already selected, the last one in list order wins. The
            // lateinit item is read only when result is true, so it is never accessed unset.
            for (i in mCoupons.indices) {
                val parent = mCoupons.get(i)
                if (parent.isSelect) {
                    item=parent
                    result=parent.isSelect
                }
            }
            if (result){
                val event = RxEvent(RxEvent.ACTION_ORDER_CONFIRM_COUPONS_ITEM, item)
                RxFlowableBus.inst().post(event)
            }else{
                val event = RxEvent(RxEvent.ACTION_ORDER_CONFIRM_COUPONS_ITEM_NO)
                RxFlowableBus.inst().post(event)
            }


            dismiss()
        }
        //设置Item点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = mCoupons[position]
            for (i in mCoupons.indices) {
                val parent = mCoupons.get(i)
                // Matching is by id. Tapping the selected coupon deselects it, which leaves none
                // selected. Coupons that share an id all toggle together.
                if (item.id == parent.id) {
                    parent.isSelect = !parent.isSelect
                } else {
                    parent.isSelect = false
                }
            }
            // A full refresh is used because any row's flag may have changed.
            adapter.notifyDataSetChanged()
        }
    }
}
