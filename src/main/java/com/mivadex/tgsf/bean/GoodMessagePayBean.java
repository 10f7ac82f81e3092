/*
 * Maps an IM custom message whose JSON "type" is "pay_order_message" onto a bean of goods, order
 * and payment strings. The chat kit calls onProcessMessage, which parses the custom element's
 * bytes and stores each field through its setter. The getters and onGetDisplayString depend on
 * that call having happened first; before it, they see only nulls. Any other element type or type
 * value leaves the bean unfilled.
 */
package com.mivadex.tgsf.bean;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.ImageReplyQuoteBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodMessagePayBean extends TUIMessageBean {

    /*
     * 判断消息是否是支付成功通知消息
     * */
    private String type;
    private String businessID;
    private String goodsId;
    private String goodsName;
    private String goodsImageUrl;
    private String orderNo;
    private String orderStatus;
    /**
     * Taken verbatim from the "payAmount" key, where the other order beans read "orderAmount"; it
     * stays a string with no numeric validation.
     */
    private String payAmount;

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
        // Reads the stored name, so a bean whose payload had goodsName "Pen" shows "[订单消息] Pen",
        // while an unparsed one shows "[订单消息] null".
        return "[订单消息] " + getGoodsName();
    }


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        //自定义消息处理
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
            // new String(byte[]) uses the platform default charset, so the sender's encoding has
            // to match it for the JSON to parse.
            String customStr = new String(v2TIMCustomElem.getData());
            try {
                JSONObject jsonObject = new JSONObject(customStr);
                // Only this exact type string triggers field extraction; other types are ignored
                // silently, with no exception and no state change.
                if ("pay_order_message".equals(jsonObject.getString("type"))){
                    setType(jsonObject.getString("type"));
                    // Keys are read one by one, and a missing key throws at that point, so earlier
                    // fields are kept while later ones, including extra, remain unset.
                    setGoodsId(jsonObject.getString("goodsId"));
                    setGoodsName(jsonObject.getString("goodsName"));
                    setGoodsImageUrl(jsonObject.getString("goodsImageUrl"));
                    setOrderNo(jsonObject.getString("orderNo"));
                    setOrderStatus(jsonObject.getString("orderStatus"));
                    setPayAmount(jsonObject.getString("payAmount"));
                    // Runs only when every preceding key was present; e.g. goodsName "Pen" gives
                    // "订单消息:Pen".
                    setExtra("订单消息:"+getGoodsName());
                }

            } catch (
                    JSONException e) {
                // Parse failures are printed rather than rethrown, so a bad payload yields a
                // partly filled bean instead of a crash.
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
