/*
 * Binds a goods message into a chat list row. The constructor looks up the cover image, name and
 * price views once. layoutVariableViews then fills them from a GoodsMessageBean on each bind and
 * loads the cover with Glide. A tap on the content frame has no effect.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GoodsMessageBean;

public class GoodsMessageHolder extends MessageContentHolder {
    private TextView goodsDesTextView;

    private final ImageView goodsImageView;
    private final TextView goodsNameTextView;
    private final TextView goodsPriceTextView;

    public GoodsMessageHolder(View itemView) {
        super(itemView);


        goodsImageView = itemView.findViewById(R.id.imgCov);
        goodsNameTextView = itemView.findViewById(R.id.tvName);
        goodsPriceTextView = itemView.findViewById(R.id.tvPrice);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_goods_message;         //返回的是layout的id
    }




    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other message type returns before touching the views, so they keep whatever they
        // last showed.
        if (!(msg instanceof GoodsMessageBean)) {
            return;
        }
        GoodsMessageBean goodsMessageBean = (GoodsMessageBean) msg;              //父类转子类，向下转型



        goodsNameTextView.setText(goodsMessageBean.getGoodsName());
        goodsPriceTextView.setText(goodsMessageBean.getGoodsPrice());


        msgContentFrame.setClickable(true);


        // Glide ties the request to the item's context and replaces any earlier request on the
        // same ImageView, so a reused row shows this message's image.
        Glide.with(itemView.getContext()).load(goodsMessageBean.getGoodsImageUrl()).into(goodsImageView);

        // 点击消息框时不做任何处理
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
