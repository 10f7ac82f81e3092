/*
 * Parsing happens in onProcessMessage, which decodes the custom element's bytes, checks the JSON
 * type and then copies nine keys into the fields through the setters. Unlike the other order
 * beans, this one also reads businessStatus and businessID from the payload. The getters,
 * onGetDisplayString and the extra text set on the base class all derive from that one pass.
 * Quoting in replies goes through the image quote bean.
 */
package com.mivadex.tgsf.bean;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.ImageReplyQuoteBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat bean for custom messages whose JSON "type" is "refund_apply_order_message": the order fields,
 * a businessID and the refund's businessStatus. Fields stay null until such a payload is parsed.
 */
public class GoodMessageRefundBean extends TUIMessageBean {

    /*
     * 判断消息是否是退款成功消息
     * */
    private String type;
    private String businessID;
    private String goodsId;
    private String goodsName;
    private String goodsImageUrl;
    private String orderNo;
    private String orderStatus;
    private String payAmount;
    /**
     * Holds the payload's "businessStatus" text as is; nothing here interprets or checks its
     * value.
     */
    private String businessStatus;

    public String getBusinessID() {
        return businessID;
    }

    public String getBusinessStatus() {
        return businessStatus;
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

    public String getPayAmount() {
        return payAmount;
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
        // Uses the same order tag as the other order beans, so e.g. goodsName "Shoes" displays as
        // "[订单消息] Shoes", and an unset name displays as "null".
        return "[订单消息] " + getGoodsName();
    }


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        //自定义消息处理
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
            // Decoding relies on the platform default charset; bytes in another encoding may fail
            // JSON parsing and land in the catch.
            String customStr = new String(v2TIMCustomElem.getData());
            try {
                JSONObject jsonObject = new JSONObject(customStr);
                // Payloads of any other type are skipped without error, so this bean stays
                // all-null for them.
                if ("refund_apply_order_message".equals(jsonObject.getString("type"))){
                    setType(jsonObject.getString("type"));
                    // The nine keys are read in this order, and the first one missing throws. For
                    // example, a payload without "businessID" still sets goodsId through
                    // businessStatus but leaves businessID, payAmount and extra unset.
                    setGoodsId(jsonObject.getString("goodsId"));
                    setGoodsName(jsonObject.getString("goodsName"));
                    setGoodsImageUrl(jsonObject.getString("goodsImageUrl"));
                    setOrderNo(jsonObject.getString("orderNo"));
                    setOrderStatus(jsonObject.getString("orderStatus"));
                    setBusinessStatus(jsonObject.getString("businessStatus"));
                    // Of the order beans shown, only this one fills businessID from the payload.
                    setBusinessID(jsonObject.getString("businessID"));
                    setPayAmount(jsonObject.getString("payAmount"));
                    // Set last, so its presence implies every one of the nine keys was read;
                    // "Shoes" gives "订单消息:Shoes".
                    setExtra("订单消息:"+getGoodsName());
                }

            } catch (
                    JSONException e) {
                // A JSONException is printed and swallowed, leaving a partly filled bean rather
                // than propagating the error.
                e.printStackTrace();
            }
        }
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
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

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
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
