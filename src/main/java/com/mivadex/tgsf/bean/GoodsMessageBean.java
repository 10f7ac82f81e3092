/*
 * Extracts a product card from an IM custom message whose JSON "type" is "goods_message": goods
 * details, price, merchant and a pay flag, all kept as strings. The chat kit drives
 * onProcessMessage, which parses the payload and fills the fields through the setters. The getters
 * and the display string only reflect what that pass stored. The type value is checked but not
 * kept, so the bean has no getType.
 */
package com.mivadex.tgsf.bean;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.ImageReplyQuoteBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsMessageBean extends TUIMessageBean {

    /*
    * 判断消息是否是商品消息
    * */
    private String isOpenEasePay;
    private String goodsId;
    private String goodsName;
    private String goodsImageUrl;
    private String goodsDes;
    /**
     * Kept as the payload's "goodsPrice" text, with no numeric parsing or formatting.
     */
    private String goodsPrice;
    private String merchantID;
    private String merchantName;

    public String getGoodsDes() {
        return goodsDes;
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

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getIsOpenEasePay() {
        return isOpenEasePay;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public String getMerchantName() {
        return merchantName;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return ImageReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        // Uses the goods tag, unlike the order beans' tag; e.g. goodsName "Lamp" gives "[商品消息]
        // Lamp", and an unset name gives "[商品消息] null".
        return "[商品消息] "+getGoodsName();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        //自定义消息处理
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
            // Converts the bytes with the default charset before JSON parsing.
            String customStr = new String(v2TIMCustomElem.getData());
            try {
                JSONObject jsonObject = new JSONObject(customStr);
                // Only the goods type fills the bean; any other type value is ignored without
                // error.
                if ("goods_message".equals(jsonObject.getString("type"))){
                    // Eight keys are read in this order, and the first missing one throws, so
                    // later fields such as merchantName or isOpenEasePay can stay null.
                    setGoodsId(jsonObject.getString("goodsId"));
                    setGoodsName(jsonObject.getString("goodsName"));
                    setGoodsImageUrl(jsonObject.getString("goodsImageUrl"));
                    setGoodsDes(jsonObject.getString("goodsDes"));
                    setGoodsPrice(jsonObject.getString("goodsPrice"));
                    setMerchantID(jsonObject.getString("merchantID"));
                    setMerchantName(jsonObject.getString("merchantName"));
                    setIsOpenEasePay(jsonObject.getString("isOpenEasePay"));
                    // Runs only after all eight keys were read; "Lamp" yields "商品消息:Lamp".
                    setExtra("商品消息:"+getGoodsName());
                }

            } catch (
                    JSONException e) {
                // Bad or incomplete JSON is logged and the method returns normally, keeping the
                // fields already set.
                e.printStackTrace();
            }
        }
    }


    public void setGoodsDes(String goodsDes) {
        this.goodsDes = goodsDes;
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

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setIsOpenEasePay(String isOpenEasePay) {
        this.isOpenEasePay = isOpenEasePay;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
