/*
 * Shows an order-payment message as a chat bubble. It fills the product name, order number, paid
 * amount and a status label from a GoodMessagePayBean, and loads the cover with Glide. A tap opens
 * either the merchant order list or the customer order list, chosen from UserSession.userType at
 * the moment of the tap. The chat kit supplies the layout through getVariableLayout and binds each
 * message through layoutVariableViews.
 */
package com.mivadex.tgsf.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivadex.tgsf.bean.GoodMessagePayBean;
import com.mivadex.tgsf.ui.MerchantOrderActivity;
import com.mivadex.tgsf.ui.MyOrderActivity;
import com.mivadex.tgsfkotlin.Unit.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import app.api.UserSession;

public class GoodsMessagePayHolder extends MessageContentHolder {

    public ImageView coverImage;
    public TextView nameText;
    public TextView orderNoText;
    public TextView statusText;
    public TextView priceText;

    /**
     * Layout for the bubble content; it must contain imgCov, tvName, tvNo, tvPrice and tvStatus
     * for the constructor's lookups.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.item_goods_message_pay;
    }

    public GoodsMessagePayHolder(View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.imgCov);
        nameText = itemView.findViewById(R.id.tvName);
        orderNoText = itemView.findViewById(R.id.tvNo);
        priceText = itemView.findViewById(R.id.tvPrice);
        statusText = itemView.findViewById(R.id.tvStatus);
    }

    /**
     * The lint warning is suppressed because fixed label prefixes are joined to bean values in
     * setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other bean type leaves the views unchanged.
        if (!(msg instanceof GoodMessagePayBean)) {
            return;
        }
        final GoodMessagePayBean goods = (GoodMessagePayBean) msg;
        nameText.setText(goods.getGoodsName());
        // The number and amount are concatenated as they come, so a null value appears as the text
        // "null".
        orderNoText.setText("订单号：" + goods.getOrderNo());
        priceText.setText("订单金额：" + goods.getPayAmount());
        // Only statuses "1" and "2" set a label. Any other value clears the text.
        if (goods.getOrderStatus().equals("1")) {
            // Reached for status "1"; getOrderStatus() must not return null, since equals is
            // called on it directly.
            statusText.setText("待支付");
        } else if (goods.getOrderStatus().equals("2")) {
            statusText.setText("已支付");
        } else {
            statusText.setText("");
        }

        msgContentFrame.setClickable(true);
        Glide.with(itemView.getContext()).load(goods.getGoodsImageUrl()).into(coverImage);
        // A new listener is set on each bind, and each tap builds a fresh intent.
        msgContentFrame.setOnClickListener(
                new View.OnClickListener() {
                    // userType is read when the tap happens; "2".equals(...) also handles a null
                    // userType, which falls through to MyOrderActivity.
                    @Override
                    public void onClick(View v) {
                        // user type "2" opens the merchant's order list
                        if ("2".equals(UserSession.userType)) {
                            // Both branches send the same two extras with value 0 and differ only
                            // in the target activity. They start from the tapped view's context
                            // and add no new-task flag.
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), MerchantOrderActivity.class);
                            intent.putExtra("intent_key_is_choose", 0);
                            intent.putExtra("intent_key_is_type",0);
                            v.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), MyOrderActivity.class);
                            intent.putExtra("intent_key_is_choose", 0);
                            intent.putExtra("intent_key_is_type",0);

                            v.getContext().startActivity(intent);
                        }
                    }
                }
        );

    }
}
