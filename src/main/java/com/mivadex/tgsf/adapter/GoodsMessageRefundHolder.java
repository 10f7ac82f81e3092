/*
 * Shows a refund message as a chat bubble. It fills the product name, order number, paid amount
 * and a refund-status label from a GoodMessageRefundBean, and loads the cover with Glide. A tap
 * opens the merchant or customer order list depending on UserSession.userType when tapped. The
 * chat kit uses getVariableLayout for the layout and calls layoutVariableViews on every bind.
 */
package com.mivadex.tgsf.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivadex.tgsf.bean.GoodMessageRefundBean;
import com.mivadex.tgsf.ui.MerchantOrderActivity;
import com.mivadex.tgsf.ui.MyOrderActivity;
import com.mivadex.tgsfkotlin.Unit.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import app.api.UserSession;

public class GoodsMessageRefundHolder extends MessageContentHolder {

    public ImageView coverImage;
    public TextView nameText;
    public TextView orderNoText;
    public TextView statusText;
    public TextView priceText;

    @Override
    public int getVariableLayout() {
        // Layout for the bubble content, holding imgCov, tvName, tvNo, tvPrice and tvStatus for
        // the constructor's lookups.
        return R.layout.item_goods_message_refund;
    }

    public GoodsMessageRefundHolder(View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.imgCov);
        nameText = itemView.findViewById(R.id.tvName);
        orderNoText = itemView.findViewById(R.id.tvNo);
        priceText = itemView.findViewById(R.id.tvPrice);
        statusText = itemView.findViewById(R.id.tvStatus);
    }


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Bound messages of any other type are skipped, and the views keep their earlier contents.
        if (!(msg instanceof GoodMessageRefundBean)) {
            return;
        }
        final GoodMessageRefundBean goods = (GoodMessageRefundBean) msg;
        nameText.setText(goods.getGoodsName());
        orderNoText.setText("订单号：" + goods.getOrderNo());
        // As in the pay bubble, the amount shown is getPayAmount(); a null value is rendered as
        // "null" by the concatenation.
        priceText.setText("订单金额：" + goods.getPayAmount());
        // Business statuses "7" through "10" map to the four refund labels. Any other value clears
        // the text.
        if (goods.getBusinessStatus().equals("7")) {
            // getBusinessStatus() must be non-null because each branch calls equals on it. The
            // comparison is exact string matching, so "07" or " 7" fall to the empty-label branch.
            statusText.setText("退款待审核");
        } else if (goods.getBusinessStatus().equals("8")) {
            statusText.setText("退款审核失败");
        } else if (goods.getBusinessStatus().equals("9")) {
            statusText.setText("退款中");
        } else if (goods.getBusinessStatus().equals("10")) {
            statusText.setText("已退款");
        } else {
            statusText.setText("");
        }

        msgContentFrame.setClickable(true);
        // Glide loads the cover image asynchronously into coverImage.
        Glide.with(itemView.getContext()).load(goods.getGoodsImageUrl()).into(coverImage);
        // Each bind installs a new listener, so a recycled holder reacts for its current message
        // only.
        msgContentFrame.setOnClickListener(
                new View.OnClickListener() {
                    // userType is read on each tap; "2".equals(...) means null or any other value
                    // selects MyOrderActivity.
                    @Override
                    public void onClick(View v) {
                        // user type "2" opens the merchant's order list
                        if ("2".equals(UserSession.userType)) {
                            // Both intents carry 0 for the two extras and are started from the
                            // tapped view's context without a new-task flag.
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), MerchantOrderActivity.class);
                            intent.putExtra("intent_key_is_choose", 0);
                            intent.putExtra("intent_key_is_type", 0);
                            v.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), MyOrderActivity.class);
                            intent.putExtra("intent_key_is_choose", 0);
                            intent.putExtra("intent_key_is_type", 0);
                            v.getContext().startActivity(intent);
                        }
                    }
                }
        );

    }
}
