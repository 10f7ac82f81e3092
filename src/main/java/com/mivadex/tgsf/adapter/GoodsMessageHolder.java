/*
 * Shows a product message from the chat as a tappable bubble. The constructor looks up the cover,
 * name and price views. The chat kit gets the bubble layout from getVariableLayout and calls
 * layoutVariableViews each time a message is bound. That call fills the views from a
 * GoodsMessageBean and sets a tap handler that opens ProductDetailsActivity for that product.
 */
package com.mivadex.tgsf.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivadex.tgsf.bean.GoodsMessageBean;
import com.mivadex.tgsf.ui.ProductDetailsActivity;
import com.mivadex.tgsfkotlin.Unit.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class GoodsMessageHolder extends MessageContentHolder {

    public ImageView coverImage;
    public TextView nameText;
    public TextView extraText;
    public TextView priceText;

    /**
     * Layout resource that MessageContentHolder places in the bubble's variable area; imgCov,
     * tvName and tvPrice are looked up from the item view.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.item_goods_message;
    }

    public GoodsMessageHolder(View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.imgCov);
        nameText = itemView.findViewById(R.id.tvName);
        priceText = itemView.findViewById(R.id.tvPrice);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Returns without touching any view for every other bean type.
        if (!(msg instanceof GoodsMessageBean)) {
            return;
        }
        final GoodsMessageBean goods = (GoodsMessageBean) msg;
        nameText.setText(goods.getGoodsName());
        priceText.setText(goods.getGoodsPrice());
        msgContentFrame.setClickable(true);
        // Glide loads the image asynchronously into coverImage, tied to the item view's context.
        Glide.with(itemView.getContext()).load(goods.getGoodsImageUrl()).into(coverImage);
        // The listener is replaced on every bind, so a reused holder opens the product of the
        // message bound last; goods is final so the anonymous class can capture it.
        msgContentFrame.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The intent starts from the application context rather than an activity,
                        // which is why FLAG_ACTIVITY_NEW_TASK is added before startActivity.
                        Intent intent = new Intent(TUIChatService.getAppContext(), ProductDetailsActivity.class);
                        // getGoodsId() must be non-null because toString() is called on it; the id
                        // is sent as a string extra.
                        intent.putExtra("intent_key_into_id", goods.getGoodsId().toString());
                        // This bubble always sends 0 for intent_key_into_yhq_id.
                        intent.putExtra("intent_key_into_yhq_id", 0);
                        intent.putExtra("intent_key_into_merchant_id", goods.getMerchantID());
                        intent.putExtra("intent_key_into_merchant_name", goods.getMerchantName());
                        intent.putExtra("intent_key_into_merchant_tag", goods.getIsOpenEasePay());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        TUIChatService.getAppContext().startActivity(intent);

                    }
                }
        );

    }
}
