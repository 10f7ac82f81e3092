/*
 * Reads IM custom messages whose JSON "type" is exactly "creat_order_message" and holds the goods
 * and order fields they carry as strings. onProcessMessage is the single entry point that fills
 * the bean, writing through the setters in a fixed key order. Getters and the display string
 * return whatever that pass managed to store, and null for the rest. Replies quoting this message
 * use the image quote bean class.
 */
package com.mivadex.tgsf.bean;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.ImageReplyQuoteBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodMessagePlaceBean extends TUIMessageBean {

    /*
     * 判断消息是否是下单消息
     * */
    private String type;
    private String businessID;
    private String goodsId;
    private String goodsName;
    private String goodsImageUrl;
    private String orderNo;
    private String orderStatus;
    /**
     * Kept as the raw "orderAmount" string from the payload; no conversion to a number takes
     * place.
     */
    private String orderAmount;

    public String getBusinessID() {
        return businessID;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return ImageReplyQuoteBean.class;
    }

    public String getType() {
        return type;
    }

    @Override
    public String onGetDisplayString() {
        // Prefixes the stored goods name with the order tag; e.g. goodsName "Cup" gives "[订单消息]
        // Cup", and a missing name appears as "null".
        return "[订单消息] " + getGoodsName();
    }


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        //自定义消息处理
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
            // The custom element's bytes are decoded with the default charset, then handed to the
            // JSON parser.
            String customStr = new String(v2TIMCustomElem.getData());
            try {
                JSONObject jsonObject = new JSONObject(customStr);
                // The type must match this literal exactly, including its spelling; otherwise the
                // method leaves all fields as they were.
                if ("creat_order_message".equals(jsonObject.getString("type"))){
                    setType(jsonObject.getString("type"));
                    // A missing key makes getString throw JSONException, which stops extraction
                    // there; fields read before it stay set.
                    setGoodsId(jsonObject.getString("goodsId"));
                    setGoodsName(jsonObject.getString("goodsName"));
                    setGoodsImageUrl(jsonObject.getString("goodsImageUrl"));
                    setOrderNo(jsonObject.getString("orderNo"));
                    setOrderStatus(jsonObject.getString("orderStatus"));
                    setOrderAmount(jsonObject.getString("orderAmount"));
                    // Only reached when all seven keys were present; "Cup" produces "订单消息:Cup" for
                    // the base class.
                    setExtra("订单消息:"+getGoodsName());
                }

            } catch (
                    JSONException e) {
                // Errors are only logged, so callers cannot tell a failed parse from a skipped one
                // except by checking for null fields.
                e.printStackTrace();
            }
        }
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

}
