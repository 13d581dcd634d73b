/*
 * An event object made of an integer action code taken from the constants below, plus an optional
 * payload whose type depends on that code. The code is the only tag an event carries, so every
 * constant needs its own value. Checked one by one, no two constants here share a value. Events
 * are built through one of two constructors, with or without a payload.
 */
package com.veldara.shop.models.data;

public class RxEvent {

    /**
     * Codes are neither contiguous nor in order: 9 is declared before 8 and 14 before 13. Values
     * 7, 19 to 99 and 133 are unused, and the highest is 150, so a new constant's value must be
     * checked against the whole list.
     */
    public static final int ACTION_LOGIN_SUCCESS = 1;// 登录成功
    public static final int ACTION_CAMERA = 2;// 拍照
    public static final int ACTION_MAIN_TAB_SHOW = 3;// 显示底部导航
    public static final int ACTION_MAIN_TAB_HIDDEN = 4;// 隐藏底部导航
    public static final int ACTION_LOCATION = 5;// 定位请求
    public static final int ACTION_LOCATION_SUCCESS = 6;// 定位完成
    public static final int ACTION_SKIP_ADVERT = 9;// 跳过广告
    public static final int ACTION_CALL_PHONE_SUCCESS = 8;// 拨打电话成功
    public static final int ACTION_GO_HOME = 10;// 返回首页
    /**
     * Storage permission has two separate code pairs, 11/12 here and 107/108 further down; because
     * the values differ, an event sent with one pair never matches a comparison against the other.
     */
    public static final int ACTION_SDCARD_PERMISSION = 11;// 存储权限
    public static final int ACTION_SDCARD_PERMISSION_SUCCESS = 12;// 存储权限授权成功
    public static final int ACTION_GO_FAMILY = 14;// 跳转到家家人页面
    public static final int ACTION_LOGOUT = 13;// 退出登录
    public static final int ACTION_HW_RECEIVED_DATA = 15;// 华为消息通道接收到消息中的跳转地址
    public static final int ACTION_HW_RECEIVED_BODY = 16;// 华为消息通道接收到消息中的内容
    public static final int ACTION_HW_TOKEN = 17;// 华为推送获取到token
    public static final int ACTION_CANCEL_PUSH_NOTIFICATION = 18;// 清除所有推送通知
    public static final int ACTION_TITLE_BACK_CONFIRM_FINISH = 0;// 标题栏返回按钮点击确认退出
    public static final int ACTION_USER_INFO = 118; //登录获取到用户信息成功后，重新赋值
    public static final int ACTION_REQUEST_CODE_OPEN_GRALLY = 119; //调用相化
    public static final int ACTION_REQUEST_CODE_TAKE_PHOTO = 120; //调用相机
    public static final int ACTION_USER_INFO_SUCCESS = 121;
    public static final int ACTION_ADD_CAR_OR_SHIP_SUCCESS = 122;// 添加车辆到订单
    public static final int ACTION_CANCEL_ORDER = 123;// 取消订单弹框点击
    public static final int ACTION_GOODS_COVER_URL = 124;// 选择的颜色和商品代表的图片
    public static final int ACTION_GOODS_BUY = 125;// 点击购买
    public static final int ACTION_GO_CART_PAGE = 126;
    public static final int ACTION_ORDER_DETAIL_COUNTDOWN = 127;//用于确认订单提醒的倒计时
    public static final int ACTION_GOODS_ADD_CARD=128;//加车
    public static final int ACTION_GOODS_COLLECT=129;//收藏
    public static final int ACTION_GOODS_COLLECT_UN=130;//取消收藏
    public static final int ACTION_MODIFY_USER_NICE = 131;//修改昵称
    public static final int ACTION_ORDER_CONFIRM_COUPONS_ITEM = 132;//确认订单选择优惠劵 -已选择
    public static final int ACTION_ORDER_CONFIRM_COUPONS_ITEM_NO = 137;//确认订单选择优惠劵 -未选择
    public static final int ACTION_ORDER_ORDERS_RECEIVE=138 ;
    public static final int ACTION_WX_PAY_ON_RESP = 136;
    public static final int ACTION_SELECT_ADDRESS = 134;//选择/切换地址成功
    public static final int ACTION_ADDRESS_ADD_SUCCESS = 135;//地址添加成功
    public static final int ACTION_CANCEL_ORDER_SUCCESS = 140;//取消成功
    public static final int ACTION_WX_PAY_SUCCESS = 142;//微信支付 成功支付回调
    public static final int ACTION_INFORMATION_THUMB_SUC = 143;//资讯点赞成功刷新列表
    public static final int ACTION_INFORMATION_CANCEL_THUMB_SUC = 144;//资讯取消点赞成功刷新列表
    public static final int ACTION_GOODS_ADD_CARD_SKU_ID=145;

    public static final int ACTION_SHOP_CAR_ET_NUM_LISTENING=146;//监听购物车列表数量

    public static final int ACTION_WX_PAY_FAILURE = 147;//微信支付 失败

    public static final int ACTION_SEARCH_HOME = 148;//头条搜索

    public static final int ACTION_H5_TITLE = 149;//h5 标题
    public static final int ACTION_H5_SHARE = 150;//h5 分享

    public static final int ACTION_GO_MAIN = 141; // 清除导航到首页

    public static final int ACTION_SHIP_ARRIVAL_TIME = 100;
    public static final int ACTION_SHIP_ARRIVAL_TIME_LONG = 101;
    public static final int ACTION_CAR_ARRIVAL_TIME = 102;// 点击到货时间
    public static final int ACTION_CAR_ARRIVAL_TIME_LONG = 103;// 长按到货时间
    public static final int ACTION_SUBMIT_ORDER_SUCCESS = 104;// 提交订单

    public static final int ACTION_GET_CAR_PZ = 105; //获取车票

    public static final int ACTION_GET_SHIP_PZ = 106; //获取船票

    public static final int ACTION_PERMISSION_SD = 107; //请求图片文件权限

    public static final int ACTION_PERMISSION_SD_SUCCESS = 108; //图片文件权限成功回调

    public static final int ACTION_PINGZHENG_IMG_URL = 109; //显示获取的票信息
    public static final int ACTION_MODIFY_PHONE_SUCCESS = 110;//修改手机号码成功

    public static final int ACTION_COUPON_ID = 111;

    public static final int ACTION_INVOICE_SUPPLY_SUCCESS = 112;

    public static final int ACTION_MODIFY_HEAD_PHOTO_SUCCESS = 113;//设置头像用户信息成功返回

    public static final int ACTION_CALL_PHONE = 114;//拨打电话提示

    public static final int ACTION_READ_MSG = 115;//阅读消息

    public static final int ACTION_DEL_COMMENT_IMG = 139;//评论图片移除
    
    public static final int ACTION_DOWN_BITMAP_TO_PHOTO_ALBUM = 116;//保存图片到媒体库

    public static final int ACTION_CZ_SUCCESS_RECHARGE_NOTIFY=117;



    /**
     * Set by both constructors, and public, so it can still be changed after construction.
     */
    public int action;
    /**
     * Untyped payload; a receiver has to cast it to whatever type the sender used for that action
     * code.
     */
    public Object data;

    /**
     * Leaves data null, so an event built this way carries no payload.
     */
    public RxEvent(int action) {
        this.action = action;
    }

    public RxEvent(int action, Object data) {
        this.action = action;
        this.data = data;
    }
}
