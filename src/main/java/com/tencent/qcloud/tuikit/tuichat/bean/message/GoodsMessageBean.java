package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.ImageReplyQuoteBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a chat message whose custom payload describes a goods item offered by a merchant.
 * onProcessMessage checks for a custom element, parses its bytes as JSON and, only for type
 * "goods_message", copies the goods, merchant and payment-option fields in through the setters.
 * The type value itself is not stored here. The extra text and onGetDisplayString are both built
 * from the goods name. NewGoodsMessageEvent wraps one such bean so it can be handed to other code
 * as a single object.
 */
public class GoodsMessageBean extends TUIMessageBean {

    private String goodsId;
    private String goodsName;
    private String goodsImageUrl;
    private String goodsDes;
    private String goodsPrice;
    private String merchantID;
    private String merchantName;
    /**
     * Kept as a string, not a boolean. getString turns a JSON true into "true".
     */
    private String isOpenEasePay;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public String getGoodsDes() {
        return goodsDes;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getIsOpenEasePay() {
        return isOpenEasePay;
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

    public void setGoodsDes(String goodsDes) {
        this.goodsDes = goodsDes;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setIsOpenEasePay(String isOpenEasePay) {
        this.isOpenEasePay = isOpenEasePay;
    }

    /**
     * Holds the bean it was built with and returns that same reference from getMessageBean.
     */
    public static class NewGoodsMessageEvent {
        private GoodsMessageBean messageBean;

        public NewGoodsMessageEvent(GoodsMessageBean messageBean) {
            this.messageBean = messageBean;
        }

        public GoodsMessageBean getMessageBean() {
            return messageBean;
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Quoted replies to a goods message use the image quote bean class.
        return ImageReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        // When goodsName is null, the preview ends with the text "null".
        return "[商品消息] " + getGoodsName();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Returns early for any element that is not custom, leaving all fields unchanged.
        if (v2TIMMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
        // Decodes with the platform default charset, UTF-8 on Android.
        String payload = new String(elem.getData());
        try {
            JSONObject payloadObject = new JSONObject(payload);
            // Read only to choose the branch. Unlike the order beans, this class has no field for
            // it.
            String type = payloadObject.getString("type");

            // Any other type is ignored after parsing, so the bean keeps whatever values it
            // already had.
            if ("goods_message".equals(type)) {
                // The setters run in this order, and getString throws on the first missing key.
                // Fields before it stay set, fields after it stay unset, and the extra text is
                // skipped. For example, a payload without merchantID sets only the five goods
                // fields.
                setGoodsId(payloadObject.getString("goodsId"));
                setGoodsName(payloadObject.getString("goodsName"));
                setGoodsImageUrl(payloadObject.getString("goodsImageUrl"));
                setGoodsDes(payloadObject.getString("goodsDes"));
                setGoodsPrice(payloadObject.getString("goodsPrice"));
                setMerchantID(payloadObject.getString("merchantID"));
                setMerchantName(payloadObject.getString("merchantName"));
                setIsOpenEasePay(payloadObject.getString("isOpenEasePay"));
                setExtra("商品消息:" + getGoodsName());
            }

        } catch (JSONException e) {
            // Malformed JSON, or a missing key, is printed and otherwise swallowed. The caller
            // gets no signal that processing stopped.
            e.printStackTrace();
        }
    }
}
