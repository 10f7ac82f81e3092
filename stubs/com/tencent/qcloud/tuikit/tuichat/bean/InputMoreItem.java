// Stand-in for TUIKit's TUIChat (not served by any registry here): only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.bean;

public abstract class InputMoreItem {
    private String name;
    private int priority;

    /** The stand-in "more" menu lists the items' names only. */
    public void setIconResId(int iconResId) {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** Called when the item is chosen in the input bar's "more" menu of the chat with chatId. */
    public abstract void onAction(String chatId, int chatType);
}
