// Stand-in for TUIKit's TIMCommon (not served by any registry here): only the members this app calls.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    /** The stand-in chat list shows no message summaries, so the text is not kept. */
    public void setExtra(String extra) {
    }
}
