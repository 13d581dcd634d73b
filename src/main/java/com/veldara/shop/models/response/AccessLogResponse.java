package com.veldara.shop.models.response;

/**
 * One access-log entry (app/access-logs): a viewed or liked article, or a viewed goods item.
 * The id is text and parsed to a long for deletion; select is the row's check state on screen.
 */
public class AccessLogResponse {

    private String id;
    private InformationResponse information;
    private XGoodsDetail goods;
    private boolean select;

    public String getId() {
        return id;
    }

    public InformationResponse getInformation() {
        return information;
    }

    public XGoodsDetail getGoods() {
        return goods;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
