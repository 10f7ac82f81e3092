// Stand-in for TUIKit's TUIChat (not served by any registry here): only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class ImageReplyQuoteBean extends TUIReplyQuoteBean {
}
