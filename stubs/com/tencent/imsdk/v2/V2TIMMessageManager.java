// Stand-in for the Tencent IM SDK (not served by any registry here): only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {
    /** Newest first, up to count messages older than lastMsg (all when lastMsg is null). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (V2TIMManager.getInstance()) {
            V2TIMManager manager = V2TIMManager.getInstance();
            List<V2TIMMessage> list = manager.conversations(manager.getLoginUser()).get(userID);
            if (list != null) {
                int end = lastMsg == null ? list.size() : list.indexOf(lastMsg);
                result.addAll(list.subList(Math.max(0, end - count), Math.max(0, end)));
            }
        }
        Collections.reverse(result);
        callback.onSuccess(result);
    }
}
