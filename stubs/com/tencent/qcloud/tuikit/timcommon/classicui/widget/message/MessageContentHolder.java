// Stand-in for TUIKit's TIMCommon (not served by any registry here): only the members this app calls.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected FrameLayout msgContentFrame;

    /** itemView is the row (a ViewGroup); the bubble frame is added to it and getVariableLayout() inflated into the frame. */
    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = new FrameLayout(itemView.getContext());
        ((ViewGroup) itemView).addView(msgContentFrame);
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
