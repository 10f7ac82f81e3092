/*
 * Chat screen built on the TUIKit classic C2C chat page that adds a product entry to the input
 * bar's more menu for users whose session type is "2". The two accounts read from the launching
 * intent are passed on when that entry opens ChatChooseShopActivity. The menu source is a
 * process-wide setting in TUIChatConfigClassic. It is installed before the parent onCreate runs
 * and again on every resume. On destroy it is cleared only if it is still this activity's own.
 */
package com.mivadex.tgsf.ui;

import android.content.Intent;
import android.os.Bundle;

import app.api.UserSession;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.util.List;

public class MyTUIC2CChatActivity extends TUIC2CChatActivity {
    /**
     * Starts empty, but becomes null if the intent lacks the extra, since getStringExtra returns
     * null for a missing key.
     */
    public String fromAccount = "";
    public String toAccount = "";
    /**
     * Stays null unless the user type is "2"; onResume and onDestroy check for null to skip every
     * config change.
     */
    private TUIChatConfigClassic.ChatInputMoreDataSource moreDataSource;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            fromAccount = intent.getStringExtra("INTENT_KEY_FROM_ACCOUNT");
            toAccount = intent.getStringExtra("INTENT_KEY_TO_ACCOUNT");
        }
        // The comparison calls equals on UserSession.userType itself, so that field must be
        // non-null when this screen is created.
        if(UserSession.userType.equals("2")) {
            moreDataSource = new TUIChatConfigClassic.ChatInputMoreDataSource() {
                @Override
                public List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo chatInfo) {
                    InputMoreItem chooseShopItem = new InputMoreItem() {
                        @Override
                        public void onAction(String conversationId, int type) {
                            // 跳转到商品列表
                            Intent intentChatShops = new Intent(MyTUIC2CChatActivity.this, ChatChooseShopActivity.class);
                            // The fields are read when the item is tapped, not when it is built,
                            // so they carry whatever onCreate stored from the intent.
                            intentChatShops.putExtra("intent_key_from_account", fromAccount);
                            intentChatShops.putExtra("intent_key_to_account", toAccount);
                            startActivity(intentChatShops);
                        }
                    };
                    chooseShopItem.setName("产品");
                    chooseShopItem.setPriority(10);
                    chooseShopItem.setIconResId(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_shop);
                    // Returns an immutable one-element list, so the product entry is the only item
                    // this source adds.
                    return List.of(chooseShopItem);
                }

                @Override
                public List inputBarShouldHideItemsInMoreMenuOfInfo(ChatInfo chatInfo) {
                    // Delegates to the interface's default method, so hiding behaves as if this
                    // method were not overridden.
                    return TUIChatConfigClassic.ChatInputMoreDataSource.super.inputBarShouldHideItemsInMoreMenuOfInfo(chatInfo);
                }
            };
            TUIChatConfigClassic.setChatInputMoreDataSource(moreDataSource);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A chat opened on top installed its own source and cleared it on destroy.
        if (moreDataSource != null) TUIChatConfigClassic.setChatInputMoreDataSource(moreDataSource);
    }

    @Override
    public void onDestroy() {
        // The identity check leaves alone a source that a later chat installed, so closing this
        // screen does not remove another screen's menu entry.
        if (moreDataSource != null && TUIChatConfigClassic.getChatInputMoreDataSource() == moreDataSource) {
            TUIChatConfigClassic.setChatInputMoreDataSource(null);
        }
        super.onDestroy();
    }

}
