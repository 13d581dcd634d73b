/*
 * Bottom-sheet dialog that shows a product's cover, name, price and payment summary, and lets the
 * user pick a quantity before adding to the cart or buying. The constructor inflates the layout,
 * binds the annotated views through ButterKnife, fills them from the XGoodsDetail and attaches all
 * listeners; no other setup step exists. The quantity lives only in the EditText, which the plus
 * and minus buttons and the text watcher all read and rewrite. Confirming posts the quantity text
 * on RxFlowableBus with an event code picked by mType, leaving the cart or purchase handling to
 * its subscribers.
 */
package com.veldara.shop.ui.goods;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XGoodsSkus;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;
import com.veldara.shop.view.dialog.XBottomSheetDialog;

import java.math.BigDecimal;

/**
 * 加入购物车/立即购买弹窗
 */


public class GoodsBuyShopcarDialog extends XBottomSheetDialog {
    public final static int type_add_card = 0;//加入购物车
    public final static int type_buy = 1;//立即购买

    private View container;
    @BindView(R.id.sdv_goods_cover)
    SimpleDraweeView sdvGoodsCover;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_goods_num)
    EditText etGoodsNum;
    @BindView(R.id.iv_card_add)
    ImageView ivCardAdd;
    @BindView(R.id.iv_card_minus)
    ImageView ivCardMinus;
    @BindView(R.id.tv_goods_color)
    TextView tvGoodsColor;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_price)
    XTextViewPrice tvPrice;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.vShippingTime)
    LinearLayout vShippingTime;
    @BindView(R.id.tv_shippingTime)
    TextView tvShippingTime;
    @BindView(R.id.v_finalPayment)
    LinearLayout vFinalPayment;
    @BindView(R.id.tv_finalPayment)
    TextView tvFinalPayment;
    private int mType;//0:加入购物车，1；购买

    /**
     * @param type 0 加入购物车，1 购买
     */
    public GoodsBuyShopcarDialog(Activity mActivity, XGoodsDetail goodsDetail, int type) {
        super(mActivity, R.style.BottomSheetDialog);
        this.mActivity = mActivity;
        container = View.inflate(getContext(), R.layout.goods_buy_bottom_sheet, null);
        setContentView(container);
        // Binding must follow setContentView with the inflated container, since every @BindView
        // field is looked up inside that view.
        ButterKnife.bind(this, container);
        mType = type;
        String btnSaveStr = type == type_add_card ? "加入购物车" : "立即购买";
        btnSave.setText(btnSaveStr);
        // With a null goodsDetail the views keep their layout defaults. The listeners below
        // dereference goodsDetail, so they need it to be non-null.
        if (goodsDetail != null) {
            tvGoodsName.setText(goodsDetail.getName());//商品名称
            tvPrice.setTvPriceVal(goodsDetail.getPrice());//商品价格
            tvGoodsTitle.setText(goodsDetail.getTitle());//商品标题
            tvGoodsColor.setText(goodsDetail.getTitle());//商品颜色
            int finalPayment = goodsDetail.getFinalPayment();

            // Presale goods show an expected shipping month, when one is given, and a
            // deposit-plus-balance line; other goods show just the price.
            if (goodsDetail.getGoodsType().equals("PRESELL")) {//预售商品
                //预计发货时间

                String shippingTimeStr = goodsDetail.getShippingTime();
                if (Check.isNotEmpty(shippingTimeStr)) {
                    vShippingTime.setVisibility(View.VISIBLE);
                } else {
                    vShippingTime.setVisibility(View.GONE);
                }
                if (Check.isNotEmpty(shippingTimeStr)) {
                    // The T separator is replaced so the string matches the pattern yyyy-MM-dd
                    // HH:mm:ss; it is then reformatted to year and month only.
                    shippingTimeStr = shippingTimeStr.replace("T", " ");
                    String shippingTime = DateUtil.dateFormatConversion(shippingTimeStr, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月");
                    tvShippingTime.setText(shippingTime);
                }

                //定金+尾款
                String finalPaymentStr = String.format("定金%s元+尾款%s元", changeF2Y(goodsDetail.getPrice()), changeF2Y(finalPayment));
                // The price is shown as the deposit and finalPayment as the balance, both
                // converted through changeF2Y.
                tvFinalPayment.setText(finalPaymentStr);
            } else {
                String shopCarPriceStr = String.format("价格%s元", changeF2Y(goodsDetail.getPrice()));
                tvFinalPayment.setText(shopCarPriceStr);
            }
            //商品封面
            FrescoLoader.newLoader()
                    .setTarget(sdvGoodsCover)
                    .setUrl(goodsDetail.getMainImgUrl())
                    .load();
        }
        ivClose.setOnClickListener(v -> dismiss());

        etGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only STOCK goods are limited here. An empty field is reset to 1, and a value
                // above the first SKU's stock is cut down to that stock with a toast. Each setText
                // re-enters this watcher, which then finds the value in range and stops: with
                // stock 5 and input 9, the text becomes 5 on the first pass and is left alone on
                // the second.
                if (goodsDetail.getGoodsType().equals("STOCK")) {//普通商品
                    String number = s.toString().trim();
                    if (Check.isEmpty(number)) {
                        number = "1";
                        etGoodsNum.setText("1");
                    }

                    int goodsNum = Integer.parseInt(number);
                    XGoodsSkus goodsSkus = goodsDetail.getSkus().get(0);
                    int stock = goodsSkus.getStock();//库存

                    if (goodsNum > stock) {
                        etGoodsNum.setText("" + stock);
                        ((BaseActivity) C.activityMonitor().getTopActivity()).showToast("最大库存" + stock);
                    }
                }
            }
        });
        // Reads the current quantity, treating an empty field as 1. For non-presale goods already
        // above the first SKU's stock, it clamps to the stock and returns without incrementing;
        // otherwise it adds one. With stock 5, a value of 5 becomes 6, which the watcher then
        // pulls back to 5 for STOCK goods.
        ivCardAdd.setOnClickListener(v -> {
            String numStr = etGoodsNum.getText().toString();

            if (Check.isEmpty(numStr)) {
                numStr = "1";
                etGoodsNum.setText("1");
            }
            int num = Integer.parseInt(numStr);

            XGoodsSkus goodsSkus = goodsDetail.getSkus().get(0);
            int stock = goodsSkus.getStock();//库存
            if (!goodsDetail.getGoodsType().equals("PRESELL") && num > stock) {
                etGoodsNum.setText("" + stock);
                ((BaseActivity) C.activityMonitor().getTopActivity()).showToast("最大库存" + stock);
                ((BaseActivity) C.activityMonitor().getTopActivity()).showToast("商品数量超出库存上限,最大库存" + stock);
                return;
            }
            num = num + 1;
            etGoodsNum.setText("" + num);
        });
        ivCardMinus.setOnClickListener(v -> {
            String numStr = etGoodsNum.getText().toString();
            // Decrementing does nothing when the field is empty or reads 1 or less, so the
            // quantity does not go below 1 by this button.
            if (Check.isEmpty(numStr) || numStr.equals("1")) {
                return;
            }
            int num = Integer.parseInt(numStr);
            // Also stops on text such as 01 or 0, which passes the string check above but parses
            // to 1 or less.
            if (num <= 1) {
                return;
            }
            num = num - 1;
            etGoodsNum.setText("" + num);
        });

        btnSave.setOnClickListener(v -> {
            // Adding to the cart and buying post different event codes. The payload is the raw
            // field text, which may be empty, not a parsed number.
            int rxBusType = mType == type_add_card ? 128 : 125;
            String numStr = etGoodsNum.getText().toString();
            //购买的数量
            RxFlowableBus.inst().post(new RxEvent(rxBusType, "" + numStr));
        });
    }

    /**
     * Divides by 100 exactly with BigDecimal: 12345 gives 123.45, 1200 gives 12 and 5 gives 0.05.
     * No rounding mode is needed, since dividing by 100 always terminates.
     */
    public String changeF2Y(int amount) {
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }
}
