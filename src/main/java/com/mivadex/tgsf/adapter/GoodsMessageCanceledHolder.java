/*
 * Shows a chat message holding a GoodMessageCanceledBean as an order card with goods name, order
 * number, amount, status label and goods image. The base MessageContentHolder gets the card layout
 * from getVariableLayout and calls layoutVariableViews to bind each message. The card's views are
 * looked up once in the constructor. Messages of any other type return before anything is set. A
 * tap on the content frame opens the merchant order screen for user type "2" and the user's own
 * order screen otherwise, and both screens receive the same two extras.
 */
package com.mivadex.tgsf.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivadex.tgsf.bean.GoodMessageCanceledBean;
import com.mivadex.tgsf.ui.MerchantOrderActivity;
import com.mivadex.tgsf.ui.MyOrderActivity;
import com.mivadex.tgsfkotlin.Unit.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import app.api.UserSession;

public class GoodsMessageCanceledHolder extends MessageContentHolder {
    public TextView statusText;
    public TextView nameText;
    public TextView orderNoText;
    public TextView priceText;
    public ImageView goodsImage;


    /**
     * Looks up the card views by id once, so binding only changes their contents.
     */
    public GoodsMessageCanceledHolder(View itemView) {
        super(itemView);
        goodsImage = itemView.findViewById(R.id.imgCov);
        nameText = itemView.findViewById(R.id.tvName);
        orderNoText = itemView.findViewById(R.id.tvNo);
        priceText = itemView.findViewById(R.id.tvPrice);
        statusText = itemView.findViewById(R.id.tvStatus);
    }

    @Override
    public int getVariableLayout() {
        // Gives the base holder the layout to use for the order card.
        return R.layout.item_goods_message_canceled;
    }
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // A message of any other type returns early, so recycled views keep whatever they showed
        // before.
        if (!(msg instanceof GoodMessageCanceledBean)) {
            return;
        }

        final GoodMessageCanceledBean bean = (GoodMessageCanceledBean) msg;

        nameText.setText(bean.getGoodsName());
        // The fixed Chinese label is joined by string concatenation, so a null order number or
        // amount appears as the text "null".
        orderNoText.setText("订单号："+bean.getOrderNo());
        priceText.setText("订单金额："+bean.getOrderAmount());

        // Only the codes 1, 2 and 5 set a label; any other code clears statusText.
        if(bean.getOrderStatus().equals("1"))
        {
            statusText.setText("待支付");
        }else if(bean.getOrderStatus().equals("2"))
        {
            statusText.setText("已支付");
        }else if(bean.getOrderStatus().equals("5"))
        {
            statusText.setText("已取消");
        }else
        {
            statusText.setText("");
        }

        // Makes the content frame accept taps so that the listener set below is called.
        msgContentFrame.setClickable(true);
        // Loads the goods image with the item view's context into the view found in the
        // constructor.
        Glide.with(itemView.getContext()).load(bean.getGoodsImageUrl()).into(goodsImage);
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // user type "2" opens the merchant order list
                if("2".equals(UserSession.userType)){
                    Intent intent = new Intent();
                    intent.setClass(v.getContext(), MerchantOrderActivity.class);
                    // Both branches put the same two extras, each set to 0; only the target screen
                    // differs.
                    intent.putExtra("intent_key_is_choose", 0);
                    intent.putExtra("intent_key_is_type", 0);
                    v.getContext().startActivity(intent);
                }else{
                    // Any other userType, including null, reaches this branch, because
                    // "2".equals(null) is false.
                    Intent intent = new Intent();
                    intent.setClass(v.getContext(), MyOrderActivity.class);
                    intent.putExtra("intent_key_is_choose", 0);
                    intent.putExtra("intent_key_is_type", 0);
                    v.getContext().startActivity(intent);
                }
            }
        });
    }
}
