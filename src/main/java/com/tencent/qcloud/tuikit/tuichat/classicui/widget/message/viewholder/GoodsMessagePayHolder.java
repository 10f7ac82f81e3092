/*
 * Binds an order-payment goods message into a chat list row. The constructor looks up the cover,
 * name, order number, amount and status views. layoutVariableViews fills them from a
 * GoodMessagePayBean, turns the order status code into a label and loads the cover with Glide.
 * Taps on the content frame do nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GoodMessagePayBean;

public class GoodsMessagePayHolder extends MessageContentHolder {
    private final TextView goodsDesTextView;

    private final ImageView goodsImageView;
    private final TextView goodsNameTextView;
    private final TextView goodsPriceTextView;

    public GoodsMessagePayHolder(View itemView) {
        super(itemView);


        goodsImageView = itemView.findViewById(R.id.imgCov);
        goodsNameTextView = itemView.findViewById(R.id.tvName);
        goodsDesTextView = itemView.findViewById(R.id.tvNo);
        goodsPriceTextView = itemView.findViewById(R.id.tvPrice);
        goodsStatusTextView =itemView.findViewById(R.id.tvStatus);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_goods_message_pay;
    }





    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // A message of another type returns early and leaves every view as it was.
        if (!(msg instanceof GoodMessagePayBean)) {
            return;
        }
        GoodMessagePayBean goodsMessageBean = (GoodMessagePayBean) msg;              //父类转子类，向下转型



        goodsNameTextView.setText(goodsMessageBean.getGoodsName());
        // The order number and pay amount are prefixed with fixed labels, so an amount of 99 shows
        // as 订单金额：99. Java string concatenation writes a null value as the text null after the
        // label.
        goodsDesTextView.setText("订单号："+goodsMessageBean.getOrderNo());
        goodsPriceTextView.setText("订单金额："+goodsMessageBean.getPayAmount());

        // Only status "1" (pending) and "2" (paid) set the label. Any other value clears the
        // label.
        if(goodsMessageBean.getOrderStatus().equals("1")){
            goodsStatusTextView.setText("待支付");
        }
        else if(goodsMessageBean.getOrderStatus().equals("2")){
            goodsStatusTextView.setText("已支付");
        }
        else {
            goodsStatusTextView.setText("");
        }


        // Setting the listener below also makes the view clickable, so this call and the empty
        // listener together turn a tap on the frame into a no-op.
        msgContentFrame.setClickable(true);


        Glide.with(itemView.getContext()).load(goodsMessageBean.getGoodsImageUrl()).into(goodsImageView);

        // 点击消息框时不做任何处理
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }



    /**
     * Declared after the methods but still final; the constructor above assigns it like the other
     * views.
     */
    private final TextView goodsStatusTextView;

}
