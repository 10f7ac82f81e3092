// Stand-in for the Tencent IM SDK (not served by any registry here): only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    /** The logged-in user's one-to-one conversations kept on this device, latest message first, in one page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (V2TIMManager.getInstance()) {
            V2TIMManager manager = V2TIMManager.getInstance();
            for (Map.Entry<String, List<V2TIMMessage>> e : manager.conversations(manager.getLoginUser()).entrySet()) {
                list.add(new V2TIMConversation(e.getKey(), e.getValue().get(e.getValue().size() - 1)));
            }
        }
        list.sort((a, b) -> Integer.parseInt(b.getLastMessage().msgID) - Integer.parseInt(a.getLastMessage().msgID));
        callback.onSuccess(new V2TIMConversationResult(list));
    }
}
