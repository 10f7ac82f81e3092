// Stand-in for the Tencent IM SDK (not served by any registry here): only the members this app calls.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String userID;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.lastMessage = lastMessage;
    }

    public String getUserID() {
        return userID;
    }

    /** The stand-in keeps no profiles, so a conversation shows its peer's user ID. */
    public String getShowName() {
        return userID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
