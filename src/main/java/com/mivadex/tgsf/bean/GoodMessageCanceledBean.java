/*
 * Turns an IM custom message whose JSON payload has type "canceled_order_message" into a chat bean
 * that holds goods and order details as plain strings. onProcessMessage is the only place that
 * parses the payload, and it fills the fields through the public setters. Until it has run, every
 * field is null. The getters, onGetDisplayString and toString only read what that pass stored, so
 * they give useful values only after processing. Quoting this message in a reply uses the
 * image-style quote bean.
 */
package com.mivadex.tgsf.bean;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.ImageReplyQuoteBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodMessageCanceledBean extends TUIMessageBean {

    /*
     * 判断消息是否是取消订单消息
     * */
    private String type;
    private String businessID;
    private String goodsId;
    private String goodsName;
    private String goodsImageUrl;
    private String orderNo;
    private String orderStatus;
    /**
     * Raw text from the payload's "orderAmount" key; no numeric parsing or range check is done
     * here.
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
        // With a stored goodsName of "Tea" this yields "[订单消息] Tea"; when no name was stored, Java
        // string concatenation prints the null as the text "null".
        return "[订单消息] " + getGoodsName();
    }


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        //自定义消息处理
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
            // The bytes are decoded with the platform default charset before JSON parsing, so the
            // payload must be in that encoding to parse correctly.
            String customStr = new String(v2TIMCustomElem.getData());
            try {
                JSONObject jsonObject = new JSONObject(customStr);
                // The type is checked first, so payloads meant for the other order beans leave
                // this one unchanged; if the "type" key is missing, getString throws and control
                // goes to the catch.
                if ("canceled_order_message".equals(jsonObject.getString("type"))){
                    setType(jsonObject.getString("type"));
                    // Each getString throws JSONException when its key is absent. Fields are
                    // filled in this order up to the first missing key, later fields stay null,
                    // and setExtra is skipped.
                    setGoodsId(jsonObject.getString("goodsId"));
                    setGoodsName(jsonObject.getString("goodsName"));
                    setGoodsImageUrl(jsonObject.getString("goodsImageUrl"));
                    setOrderNo(jsonObject.getString("orderNo"));
                    setOrderStatus(jsonObject.getString("orderStatus"));
                    setOrderAmount(jsonObject.getString("orderAmount"));
                    // Reached only after all seven keys were read; for a name "Tea" it passes
                    // "订单消息:Tea" to the base class.
                    setExtra("订单消息:"+getGoodsName());
                }

            } catch (
                    JSONException e) {
                // Malformed or incomplete JSON is only logged. The method still returns normally,
                // and the bean keeps whatever fields were set before the failure.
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


    @NonNull
    @Override
    public String toString() {
        // Joins each field with "--" separators; on an unprocessed bean every value prints as
        // "null", e.g. "type=null--goodsId=null--…".
        return "type=" + getType() + "--goodsId=" + getGoodsId() + "--goodsName=" + getGoodsName() + "--goodsImageUrl=" + getGoodsImageUrl() + "--orderNo=" + getOrderNo() + "--orderStatus=" + getOrderStatus() +"--orderAmount="+getOrderAmount();
    }
}
