// Stand-in for TUIKit's TUIChat (not served by any registry here): only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;

import java.util.ArrayList;
import java.util.List;

public class TUIChatConfigClassic {
    private static ChatInputMoreDataSource chatInputMoreDataSource;

    public static void setChatInputMoreDataSource(ChatInputMoreDataSource dataSource) {
        chatInputMoreDataSource = dataSource;
    }

    public static ChatInputMoreDataSource getChatInputMoreDataSource() {
        return chatInputMoreDataSource;
    }

    public interface ChatInputMoreDataSource {
        default List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo chatInfo) {
            return new ArrayList<>();
        }

        /** The built-in "more" items to hide; the stand-in has none of its own. */
        default List<Integer> inputBarShouldHideItemsInMoreMenuOfInfo(ChatInfo chatInfo) {
            return new ArrayList<>();
        }
    }
}
