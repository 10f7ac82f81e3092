// Stand-in for TUIKit's TIMCommon (not served by any registry here): only the members this app calls.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIReplyQuoteBean {
}
