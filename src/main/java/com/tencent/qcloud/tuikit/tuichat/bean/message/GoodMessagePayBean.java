/*
 * Holds a chat message whose custom payload describes a paid goods order. onProcessMessage reads
 * the custom element's bytes as JSON. Only when its type field is "pay_order_message" does it copy
 * the goods and order fields in through the setters and set the extra text. The getters then
 * expose those values, and onGetDisplayString builds the conversation preview from the goods name.
 * Each value is read with getString, so numeric JSON values arrive in their string form.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.ImageReplyQuoteBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodMessagePayBean extends TUIMessageBean {

    /**
     * Not filled from the payload. Only setBusinessID assigns it, so it stays null after
     * onProcessMessage unless set on its own.
     */
    private String businessID;

    private String type;
    private String goodsId;
    private String goodsName;
    private String goodsImageUrl;
    private String orderNo;
    private String orderStatus;
    private String payAmount;

    public String getBusinessID(){
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getType() {
        return type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }


    public String getOrderNo() {
        return orderNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return ImageReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        // If goodsName was never set, string concatenation appends the text "null".
        return "[订单消息] " + getGoodsName();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // A non-custom message leaves every field untouched.
        if (v2TIMMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
        // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
        String payload = new String(elem.getData());
        try {
            JSONObject payloadObject = new JSONObject(payload);
            // getString throws JSONException when a key is missing, and the catch then ends
            // processing. Fields already assigned keep their values, while the rest and the extra
            // text stay unset. For example, a payload lacking orderNo sets only type, goodsId,
            // goodsName and goodsImageUrl.
            String type = payloadObject.getString("type");
            if ("pay_order_message".equals(type)) {
                setType(payloadObject.getString("type"));
                setGoodsId(payloadObject.getString("goodsId"));
                setGoodsName(payloadObject.getString("goodsName"));
                setGoodsImageUrl(payloadObject.getString("goodsImageUrl"));
                setOrderNo(payloadObject.getString("orderNo"));
                setOrderStatus(payloadObject.getString("orderStatus"));
                setPayAmount(payloadObject.getString("payAmount"));
                setExtra("订单消息:" + getGoodsName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
