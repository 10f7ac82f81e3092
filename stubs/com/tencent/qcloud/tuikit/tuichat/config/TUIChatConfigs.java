// Stand-in for TUIKit's TUIChat (not served by any registry here): only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import java.util.HashMap;
import java.util.Map;

public class TUIChatConfigs {
    private static final Map<String, Class<?>[]> customMessages = new HashMap<>();

    /** A custom message whose JSON has this "businessID" is parsed into beanClass and shown with holderClass. */
    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                             Class<? extends MessageContentHolder> holderClass) {
        customMessages.put(businessID, new Class<?>[] {beanClass, holderClass});
    }

    /** {bean class, holder class} registered for businessID, or null. */
    public static Class<?>[] getCustomMessage(String businessID) {
        return customMessages.get(businessID);
    }
}
