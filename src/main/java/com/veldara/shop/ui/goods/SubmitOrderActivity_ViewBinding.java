/*
 * Binds sixteen views of the submit-order activity into the activity's fields and later clears
 * them. One constructor searches the window's decor view. The other searches any given root view
 * and does the lookups. Each lookup is a required ButterKnife lookup, so a missing id or a view of
 * the wrong class stops binding with an exception. The quoted field name is used in that
 * exception's message. unbind() nulls the same sixteen fields and must be called at most once per
 * binding.
 */
package com.veldara.shop.ui.goods;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.SubmitOrderItemView;
import com.veldara.shop.view.TitleBarView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
    private SubmitOrderActivity target;

    /**
     * Uses the activity's whole window as the search root, so the layout must already be set on
     * the activity before this runs.
     */
    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills every field in turn from source. If any lookup throws, the fields assigned before it
     * stay set and the rest stay untouched.
     */
    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
        this.target = target;

        target.soivOrderType = Utils.findRequiredViewAsType(source, R.id.soiv_orderType, "field 'soivOrderType'", SubmitOrderItemView.class);
        target.soivCargoType = Utils.findRequiredViewAsType(source, R.id.soiv_cargoType, "field 'soivCargoType'", SubmitOrderItemView.class);
        target.soivExpectedCargoWeight = Utils.findRequiredViewAsType(source, R.id.soiv_expectedCargoWeight, "field 'soivExpectedCargoWeight'", SubmitOrderItemView.class);
        target.soivExpectedTruckAmount = Utils.findRequiredViewAsType(source, R.id.soiv_expectedTruckAmount, "field 'soivExpectedTruckAmount'", SubmitOrderItemView.class);
        target.soivExpectedShipAmount = Utils.findRequiredViewAsType(source, R.id.soiv_expectedShipAmount, "field 'soivExpectedShipAmount'", SubmitOrderItemView.class);
        target.soivExpectedShipArrivalTime = Utils.findRequiredViewAsType(source, R.id.soiv_expectedShipArrivalTime, "field 'soivExpectedShipArrivalTime'", SubmitOrderItemView.class);
        target.soivExpectedShipStayHours = Utils.findRequiredViewAsType(source, R.id.soiv_expectedShipStayHours, "field 'soivExpectedShipStayHours'", SubmitOrderItemView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.tvTextMoney = Utils.findRequiredViewAsType(source, R.id.tv_text_money, "field 'tvTextMoney'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvSubmitOrder = Utils.findRequiredViewAsType(source, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        target.vBottom = Utils.findRequiredViewAsType(source, R.id.v_bottom, "field 'vBottom'", RelativeLayout.class);
        target.soivExpectedStoreDayAmount = Utils.findRequiredViewAsType(source, R.id.soiv_expectedStoreDayAmount, "field 'soivExpectedStoreDayAmount'", SubmitOrderItemView.class);
        target.soivExpectedTruckArrivalTime = Utils.findRequiredViewAsType(source, R.id.soiv_expectedTruckArrivalTime, "field 'soivExpectedTruckArrivalTime'", SubmitOrderItemView.class);
        target.soivTotalPrice = Utils.findRequiredViewAsType(source, R.id.soiv_totalPrice, "field 'soivTotalPrice'", SubmitOrderItemView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing this.target, so the clearing below still
        // reaches the activity while a later unbind finds null.
        SubmitOrderActivity target = this.target;
        // A second unbind on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first lets the activity be collected even while this binding
        // object is still held.
        this.target = null;

        target.soivOrderType = null;
        target.soivCargoType = null;
        target.soivExpectedCargoWeight = null;
        target.soivExpectedTruckAmount = null;
        target.soivExpectedShipAmount = null;
        target.soivExpectedShipArrivalTime = null;
        target.soivExpectedShipStayHours = null;
        target.titleBar = null;
        target.tvTextMoney = null;
        target.tvTotalPrice = null;
        target.tvSubmitOrder = null;
        target.vBottom = null;
        target.soivExpectedStoreDayAmount = null;
        target.soivExpectedTruckArrivalTime = null;
        target.soivTotalPrice = null;
        target.tvBalance = null;
    }
}
