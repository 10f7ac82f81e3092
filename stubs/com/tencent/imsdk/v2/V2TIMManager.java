// Stand-in for the Tencent IM SDK (not served by any registry here): only the members this app calls.
// No network: one-to-one conversations and their messages are kept in memory on this device, for each
// user logged in here; a message shows in both the sender's and the receiver's conversation.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    /** user -> peer -> the messages between the two (one list, shared by both users' maps). */
    private final Map<String, Map<String, List<V2TIMMessage>>> conversations = new HashMap<>();
    private String loginUser;
    private int sequence;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem();
        message.textElem.setText(text);
        return send(message, userID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem();
        message.customElem.setData(customData);
        return send(message, userID, callback);
    }

    /** The conversations of user: peer -> messages. */
    synchronized Map<String, List<V2TIMMessage>> conversations(String user) {
        return conversations.computeIfAbsent(user, k -> new HashMap<>());
    }

    private synchronized String send(V2TIMMessage message, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        message.msgID = String.valueOf(++sequence);
        message.sender = loginUser;
        List<V2TIMMessage> list = conversations(loginUser).computeIfAbsent(userID, k -> new ArrayList<>());
        conversations(userID).putIfAbsent(loginUser, list);
        list.add(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message.msgID;
    }
}
